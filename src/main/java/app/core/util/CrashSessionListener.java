/*
 * Keeps a Crashlytics session id and an App Quality Sessions id together in one AnimationEndReason
 * store, and re-persists them whenever either one changes. onSessionChanged and setSessionId each
 * lock the store and compare the incoming id with the held one. When they differ, each calls
 * AnimationEndReason.persist with the new pair and only then updates the field. Whether the
 * subscriber is active is read from the SoftEmbargoView.
 */
package app.core.util;

import android.util.Log;

import java.util.Objects;

import sessions.SessionSubscriber;

import storage.FileStore;

public final class CrashSessionListener implements SessionSubscriber {

    public final SoftEmbargoView sessionState;
    public final AnimationEndReason sessionStore;

    public CrashSessionListener(SoftEmbargoView state, FileStore fis) {
        this.sessionState = state;
        this.sessionStore = new AnimationEndReason(fis);
    }

    @Override
    public boolean isSessionActive() {
        return sessionState.isActive();
    }

    @Override
    public void onSessionChanged(SessionSubscriber.SessionDetails sessionInfo) {
        String message = "App Quality Sessions session changed: " + sessionInfo;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        AnimationEndReason store = this.sessionStore;
        String qualitySessionId = sessionInfo.sessionId;
        // Locking the store makes the compare, persist and update one step relative to
        // setSessionId, which locks the same object.
        synchronized (store) {
            // Persist only when the quality session id actually changes
            if (!Objects.equals(store.qualitySessionId, qualitySessionId)) {
                // The current session id is persisted alongside the new quality id so the stored
                // pair stays matched; setSessionId does the same in the other direction.
                AnimationEndReason.persist(store.fileStore, store.sessionId, qualitySessionId);
                store.qualitySessionId = qualitySessionId;
            }
        }
    }

    @Override
    public void onSessionEnd() {
        SessionSubscriber.SubscriberName name = SessionSubscriber.SubscriberName.CRASHLYTICS;
    }

    public void setSessionId(String sessionId) {
        AnimationEndReason store = this.sessionStore;
        synchronized (store) {
            if (!Objects.equals(store.sessionId, sessionId)) {
                AnimationEndReason.persist(store.fileStore, sessionId, store.qualitySessionId);
                store.sessionId = sessionId;
            }
        }
    }
}
