/*
 * Forwards lifecycle events to a RainRadarCardView. ON_PAUSE calls pauseMap and ON_RESUME calls
 * resumeMap; every other event is ignored.
 */
package com.ixtafen.weeronline.screen.main.city.card;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class RainRadarCardView_LifecycleAdapter implements GeneratedAdapter {
  final RainRadarCardView view;

  RainRadarCardView_LifecycleAdapter(RainRadarCardView view) {
    this.view = view;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once, because no method here is tied to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With no logger the method runs unconditionally. With a logger, it runs only when logger.a
      // returns true for the method's name.
      if (!hasLogger || logger.a("pauseMap")) {
        view.pauseMap();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.a("resumeMap")) {
        view.resumeMap();
      }
      return;
    }
  }
}
