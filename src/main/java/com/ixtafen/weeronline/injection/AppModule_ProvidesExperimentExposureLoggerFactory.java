/*
 * Supplies an ExperimentExposureLogger straight from AppModule, taking no dependencies. get() and
 * the static providesExperimentExposureLogger run the same steps: ask the module, reject null,
 * return the logger.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger;

import dagger.internal.Factory;

public final class AppModule_ProvidesExperimentExposureLoggerFactory implements Factory<ExperimentExposureLogger> {
  public final AppModule appModule;

  public AppModule_ProvidesExperimentExposureLoggerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ExperimentExposureLogger get() {
    return providesExperimentExposureLogger(appModule);
  }

  public static AppModule_ProvidesExperimentExposureLoggerFactory create(AppModule appModule) {
    // Stores the module only; nothing is built until get() is called.
    return new AppModule_ProvidesExperimentExposureLoggerFactory(appModule);
  }

  public static ExperimentExposureLogger providesExperimentExposureLogger(AppModule instance) {
    ExperimentExposureLogger logger = instance.providesExperimentExposureLogger();
    // A null logger from the module throws here, so consumers never see null.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
