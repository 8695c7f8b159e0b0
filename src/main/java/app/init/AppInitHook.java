/*
 * Application lifecycle hooks: three callbacks that each take the Application, two of them with a
 * raw List.
 */
package app.init;

import android.app.Application;

import java.util.List;

public interface AppInitHook {
    void onInitialize(Application application, List list);

    void onStart(Application application);

    void onConfigure(Application application, List list);
}
