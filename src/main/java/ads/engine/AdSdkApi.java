/*
 * Entry points of the ad SDK: initialization with or without a Context, showing an ad for a slot
 * through showAd or showAdAsync (both take the same parameters), touch forwarding and a version
 * string.
 */
package ads.engine;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdSdkApi {
    ListenableFuture initialize();
    ListenableFuture initializeWith(Context context);
    ListenableFuture showAd(Context context, String slotId, View view, Activity activity);

    void onTouch(MotionEvent motionEvent);
    ListenableFuture showAdAsync(Context context, String slotId, View view, Activity activity);
    String getVersion();
}
