/*
 * Supplies a PPIDGenerator by calling the no-argument providesPPIDGenerator on the AdBuilder it
 * holds, then null-checking the result. Each get() calls the module again and nothing is cached.
 */
package com.ixtafen.weeronline.ads;

import dagger.internal.Preconditions;

import dalvatia.network.ads.ppid.PPIDGenerator;

import dagger.internal.Factory;

public final class AdBuilder_ProvidesPPIDGeneratorFactory implements Factory<PPIDGenerator> {
  public final AdBuilder adBuilder;

  public AdBuilder_ProvidesPPIDGeneratorFactory(AdBuilder adBuilder) {
    this.adBuilder = adBuilder;
  }

  @Override
  public PPIDGenerator get() {
    return providesPPIDGenerator(adBuilder);
  }

  public static AdBuilder_ProvidesPPIDGeneratorFactory create(AdBuilder adBuilder) {
    return new AdBuilder_ProvidesPPIDGeneratorFactory(adBuilder);
  }

  /**
   * Throws a NullPointerException through checkNotNull when the module returns null.
   */
  public static PPIDGenerator providesPPIDGenerator(AdBuilder instance) {
    PPIDGenerator generator = instance.providesPPIDGenerator();
    // The provided value must not be null
    Preconditions.checkNotNull(generator);
    return generator;
  }
}
