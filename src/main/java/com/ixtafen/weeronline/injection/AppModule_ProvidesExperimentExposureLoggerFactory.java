package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger;

import nf.b_2;

public final class AppModule_ProvidesExperimentExposureLoggerFactory implements b_2<ExperimentExposureLogger> {
  public final AppModule appModule;

  public AppModule_ProvidesExperimentExposureLoggerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ExperimentExposureLogger get() {
    return providesExperimentExposureLogger(appModule);
  }

  public static AppModule_ProvidesExperimentExposureLoggerFactory create(AppModule appModule) {
    return new AppModule_ProvidesExperimentExposureLoggerFactory(appModule);
  }

  /**
   * Each call invokes the module method again. A logger created here is shared between callers
   * only if AppModule returns the same one.
   */
  public static ExperimentExposureLogger providesExperimentExposureLogger(AppModule instance) {
    ExperimentExposureLogger logger = instance.providesExperimentExposureLogger();
    D_2.r(logger);
    return logger;
  }
}
