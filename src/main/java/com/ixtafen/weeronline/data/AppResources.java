/*
 * Holds int ids of raw resources as public static fields: an about entry and a faq entry for each
 * of two languages.
 */
package com.ixtafen.weeronline.data;

public final class AppResources {
  /**
   * Ids of raw resources.
   */
  public static final class raw {
    public static int about_en = 2132017152;
    public static int about_nl = 2132017153;
    public static int faq_en = 2132017161;
    public static int faq_nl = 2132017162;
  }
}
