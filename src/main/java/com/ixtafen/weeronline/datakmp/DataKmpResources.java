/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.ixtafen.weeronline.datakmp;

public final class DataKmpResources {
}
