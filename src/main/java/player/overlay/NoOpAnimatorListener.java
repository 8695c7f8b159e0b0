package player.overlay;

import android.animation.AnimatorListenerAdapter;

/**
 * No-op animator listener.
 */
public final class NoOpAnimatorListener extends AnimatorListenerAdapter {}
