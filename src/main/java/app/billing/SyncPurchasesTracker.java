/*
 * Reports how a purchase sync ended to the diagnostics sink. trackSyncPurchasesResult takes the
 * error code and message from the error, measures the time since the start date with the tracker's
 * own clock, and sends them as one SYNC_PURCHASES_RESULT event. Only the sink and clock fields are
 * read here.
 */
package app.billing;

import backend.BillingApi;
import backend.TimeUtils;
import diagnostics.DiagnosticsTracker;
import diagnostics.EventType;
import java.util.Date;
import java.util.Map;
import kotlin.Pair;
import kotlin.time.Duration;
import mapping.MapConverter;
import support.StringSupplier;
import app.util7.AppUtils;

/** Tracks outcome of purchase synchronisation attempts. */
public final class SyncPurchasesTracker {
    public final BillingApi apiClient;
    public final StringSupplier tracker;
    public final Session session;
    public final AppSettings preferences;
    public final DiagnosticsTracker eventSink;
    public final AppUtils clock;

    public SyncPurchasesTracker(BillingApi billingApi, StringSupplier stringSupplier, Session session, AppSettings appSettings, DiagnosticsTracker errorHand) {
        // The clock is created here from AppUtils(6), not injected, so every elapsed time is
        // measured with it.
        AppUtils appUtils = new AppUtils(6);
        this.apiClient = billingApi;
        this.tracker = stringSupplier;
        this.session = session;
        this.preferences = appSettings;
        this.eventSink = errorHand;
        this.clock = appUtils;
    }

    /** Emits a sync-purchases result event with optional error details and elapsed time. */
    public static final void trackSyncPurchasesResult(SyncPurchasesTracker syncTracker, BillingError billingError, Date date) {
        DiagnosticsTracker sink = syncTracker.eventSink;
        // Without a sink, nothing is computed or sent.
        if (sink != null) {
            Integer errorCode = null;
            // A successful sync passes a null error, which leaves both error_code and
            // error_message null in the event.
            if (billingError != null && billingError.code != null) {
                errorCode = billingError.code.getValue();
            }
            String errorMessage = billingError != null
                    ? billingError.code.getMessage()
                    : null;
            // Milliseconds from the given start date to now; they go through Duration.f and are
            // stored under response_time_millis.
            long millis = TimeUtils.between(date, syncTracker.clock.currentDate());
            EventType type = EventType.SYNC_PURCHASES_RESULT;
            Pair[] pairs = new Pair[]{
                    new Pair("error_code", errorCode),
                    new Pair("error_message", errorMessage),
                    new Pair("response_time_millis",
                            Long.valueOf(Duration.f(millis)))
            };
            // The pairs, null values included, go through Eh.E_2.N and then MapConverter.convert.
            Map metadata = MapConverter.convert(Eh.E_2.N(pairs));
            sink.track(type, metadata);
        }
    }
}
