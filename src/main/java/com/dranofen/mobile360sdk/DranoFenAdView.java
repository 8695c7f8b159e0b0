package com.dranofen.mobile360sdk;

import android.content.Context;
import android.widget.Button;

import com.dranofen.mobile360sdk.core.BaseAdView;
import com.dranofen.mobile360sdk.core.UserLocation;

/**
 * Ad view.
 */
public class DranoFenAdView extends BaseAdView {

    public DranoFenAdView(Context context) {
        super(context);
    }

    /**
     * Load ad.
     */
    @Override
    public final void loadAd() {
        // The lifecycle overrides are final, so subclasses cannot change loadAd, destroy, pause or
        // resume.
        super.loadAd();
    }

    /**
     * Free the resources used by this ad view.
     */
    @Override
    public final void destroy() {
        super.destroy();
    }

    /**
     * Get the placement id.
     *
     * @return the placement id.
     */
    @Override
    public Integer getPlacementId() {
        return super.getPlacementId();
    }

    /**
     * Set the placement id.
     *
     * @param placementId the placement id.
     */
    @Override
    public void setPlacementId(Integer placementId) {
        super.setPlacementId(placementId);
    }

    /**
     * Pause the ad view.
     */
    @Override
    public final void pause() {
        super.pause();
    }

    /**
     * Resume the ad view.
     */
    @Override
    public final void resume() {
        super.resume();
    }

    /**
     * Add callback handler object for ad view events.
     *
     * @param eventHandler the event callback handler object.
     */
    public final void addEventHandler(EventHandler eventHandler) {
        // Handlers accumulate; adding one leaves earlier handlers registered.
        super.getEventManager().handlers.add(eventHandler);
    }


    /**
     * Add callback listener object for ad view events with Listener interface.
     *
     * @param listener the event callback listener object.
     */
    public final void addViewEventListener(ViewEventListener listener) {
        super.getEventManager().viewEventListeners.add(listener);
    }

    /**
     * Set handler for playVideo event.
     *
     * @param playVideoEventHandler to be set.
     */
    public void setPlayVideoEventHandler(PlayVideoEventHandler playVideoEventHandler) {
        // A single slot: a later call replaces the earlier handler rather than adding to it.
        getEventManager().playVideoEventHandler = playVideoEventHandler;
    }

    /**
     * Updates a custom close button
     */
    @Override
    public void setCustomCloseButton(Button button) {
        super.setCustomCloseButton(button);
    }

    /**
     * Returns the current close button
     */
    @Override
    public Button getCustomCloseButton() {
        return super.getCustomCloseButton();
    }

    /**
     * Get the user's location.
     *
     * @return the user's location.
     */
    @Override
    public UserLocation getUserLocation() {
        return super.getUserLocation();
    }

    /**
     * Set custom user location.
     *
     * @param location the user's location.
     */
    public void setCustomLocation(UserLocation location) {
        // The public name differs from the base method, which is setCustomUserLocation.
        super.setCustomUserLocation(location);
    }

    /**
     * Forwards to setAdWidth; the value is passed through without bounds checks.
     */
    public void setTargetWidth(int width) {
        super.setAdWidth(width);
    }

    /**
     * Forwards to setAdHeight; the value is passed through without bounds checks.
     */
    public void setTargetHeight(int height) {
        super.setAdHeight(height);
    }

    /**
     * Set user's gender.
     */
    @Override
    public void setUserGender(int value) {
        super.setUserGender(value);
    }

    /**
     * Set user's age, clamped to the range 0 to 150.
     * @param userAge to set.
     */
    @Override
    public void setUserAge(Integer userAge) {
        // Null passes through unchanged; other values are clamped, e.g. -5 becomes 0 and 200
        // becomes 150.
        userAge = userAge != null ? Math.min(Math.max(userAge, 0), 150) : null;
        super.setUserAge(userAge);
    }

    /**
     * Set animating type
     */
    @Override
    public void setAnimatingType(int animatingType) {
        super.setAnimatingType(animatingType);
    }

    /**
     * Set animating duration
     */
    @Override
    public void setAnimatingDuration(int animatingDuration) {
        super.setAnimatingDuration(animatingDuration);
    }

    /**
     * Set custom log event handler.
     *
     * @param logEventHandler the log event handler.
     */
    public void setLogEventHandler(LogEventHandler logEventHandler) {
        // A single slot like the play video handler; a later call replaces the earlier one.
        super.getEventManager().logEventHandler = logEventHandler;
    }
}
