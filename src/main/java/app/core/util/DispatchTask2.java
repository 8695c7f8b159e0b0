/*
 * Runs one of several unrelated callbacks on whatever thread executes it. Each case is chosen by
 * kind, casts target and argument to the types it needs and hands them on. Kinds 0 to 8 have their
 * own cases, and every other value falls to the player-callback case. Case 7 has logic of its own:
 * it checks that a new grouped-source state extends the current one, grows the holder table and
 * then refreshes the source.
 */
package app.core.util;

import dramerex.mu0;

import analytics.EventData;

import android.graphics.Bitmap;
import android.media.metrics.PlaybackErrorEvent;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import checks.StringResources;

import config.SdkConfig;

import events.EventForwarder;

import io.didomi.sdk.tj_2;

import java.util.Arrays;

import metrics.PlaybackMetricsListener;

import org.chromium.net.UrlResponseInfo;

import platform.DeviceInfo;

import playback.GroupState;
import playback.MediaEntry;

import player.overlay.PlayerCallback;

import app.listeners.PlayerApi;

import app.events.Dispatcher;

import source.GroupedSource;

import tasks.Action;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the case in run; target and argument must have the types that case casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ProfilingSessionManager manager = (ProfilingSessionManager) this.target;
                manager.updateSession((String) this.argument, Boolean.FALSE);
                return;
            case 1:
                ((WebViewCompat.WebViewStartUpCallback) this.target).onSuccess((WebViewStartUpResult) this.argument);
                return;
            case 2:
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) this.target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                metricsListener.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 3:
                Integer priority = (Integer) this.target;
                Runnable runnable = (Runnable) this.argument;
                SdkConfig sdkConfig = mu0.a;
                // The priority is recorded through an Action before it is applied; the runnable
                // then runs on this thread at that priority, and the thread keeps that priority
                // after the runnable returns.
                mu0.a(new Action(3, priority));
                android.os.Process.setThreadPriority(priority.intValue());
                runnable.run();
                return;
            case 4:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 5:
                tj_2.d((View) this.target, (io.didomi.sdk.a_2) this.argument);
                return;
            case 6:
                org.chromium.net.impl.i_2.b_2 callbackWrapper = (org.chromium.net.impl.i_2.b_2) this.target;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.argument;
                org.chromium.net.impl.i_2 request = callbackWrapper.this$0;
                try {
                    // A throwing callback does not end the case: the exception goes to the
                    // request's static handler under the name onCanceled, and the metrics report
                    // and the counter decrement still follow.
                    callbackWrapper.a.onCanceled(request, urlResponseInfo);
                } catch (Exception e) {
                    org.chromium.net.impl.i_2.a(request, "onCanceled", e);
                }
                Dispatcher reportMetrics = new Dispatcher(3, callbackWrapper);
                request.d(reportMetrics, "maybeReportMetrics");
                request.s.e.decrementAndGet();
                return;
            case 7:
                GroupedSource.Listener listener = (GroupedSource.Listener) this.target;
                GroupState newState = (GroupState) this.argument;
                // A stopped listener drops the update, leaving state and holders untouched.
                if (listener.stopped) {
                    return;
                }
                GroupedSource source = listener.this$0;
                GroupState oldState = source.state;
                // With no previous state there is nothing to compare; one holder row is made per
                // group, and sharing one zero-length array across every row is harmless because it
                // holds nothing.
                if (oldState == null) {
                    int groupCount = newState.groupCount;
                    newState.prepare();
                    Arrays.fill(source.holders = new GroupedSource.Holder[groupCount][], new GroupedSource.Holder[0]);
                } else {
                    oldState.prepare();
                    newState.prepare();
                    int newCount = newState.groupCount;
                    int oldCount = oldState.groupCount;
                    int added = newCount - oldCount;
                    // The new state may only extend the previous one
                    StringResources.checkState(added >= 0);
                    // Only groups from the new state's firstGroupIndex up to the old count are
                    // compared. In each of them the item count may not shrink, the position must
                    // match, and every non-null old entry must equal the new entry at the same
                    // index. If firstGroupIndex is at or past oldCount, nothing is compared.
                    for (int index = newState.firstGroupIndex; index < oldCount; index++) {
                        GroupState.Group oldGroup = oldState.getGroup(index);
                        GroupState.Group newGroup = newState.getGroup(index);
                        int newItemCount = newGroup.count;
                        int oldItemCount = oldGroup.count;
                        StringResources.checkState(oldItemCount <= newItemCount);
                        StringResources.checkState(oldGroup.position == newGroup.position);
                        for (int item = 0; item < oldItemCount; item++) {
                            MediaEntry entry = oldGroup.items[item];
                            if (entry != null) {
                                StringResources.checkState(entry.equals(newGroup.items[item]));
                            }
                        }
                    }
                    // Grow the holder table for newly added groups
                    if (added > 0) {
                        GroupedSource.Holder[][] holders = source.holders;
                        // The table grows by the number of added groups, for example
                        // holders.length 3 and added 2 give size 5; rows 0 to 2 are copied and
                        // rows 3 and 4 start empty.
                        int size = holders.length + added;
                        GroupedSource.Holder[][] grown = new GroupedSource.Holder[size][];
                        System.arraycopy(holders, 0, grown, 0, holders.length);
                        for (int length = holders.length; length < size; length++) {
                            grown[length] = new GroupedSource.Holder[0];
                        }
                        source.holders = grown;
                    }
                }
                // The state is swapped in before updateHolders and updateInfo so both work from
                // the new state.
                source.state = newState;
                source.updateHolders();
                source.updateInfo();
                return;
            case 8:
                EventForwarder forwarder = (EventForwarder) this.target;
                // getClass serves only to fail with NullPointerException if the forwarder is null.
                forwarder.getClass();
                int sdkInt = DeviceInfo.sdkInt;
                EventData eventData = (EventData) this.argument;
                androidx.media3.exoplayer.c_2.a_2.a(forwarder.owner.this$0.eventTarget, eventData);
                return;
            default:
                // Any kind not matched above lands here. The pending request is cleared only when
                // an API is present and rejects the argument string, and is kept when there is no
                // API or the API handles the string.
                PlayerCallback playerCallbacks = (PlayerCallback) this.target;
                PlayerApi playerApi = playerCallbacks.api;
                if (playerApi != null && !playerApi.handle((String) this.argument)) {
                    playerCallbacks.pendingRequest = null;
                    return;
                }
                return;
        }
    }
}
