/*
 * Holds an injected logger, Cos and context; the constructor fills them from Injector's
 * apiComponent, so Injector must be ready before any instance is built.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class CustomEventManager {

    private static final String logTag = CustomEventManager.class.getName();
    @Inject
    Logger logger;
    @Inject
    Cos cos;
    @Inject
    Context context;





  public CustomEventManager(){
        Injector.getInstance().apiComponent.inject(this);
  }


}
