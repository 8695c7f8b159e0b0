/*
 * Sets up video output whenever the TextureView's surface is created and winds it down whenever
 * that surface is destroyed, keeping playback continuous across recreations. When the texture
 * becomes available, any old Surface is released, a new Surface wrapping the texture is posted to
 * the renderer, and the player either resumes from its saved state or prepares the video for the
 * first time. When it is destroyed, the playing flag and position are stored on the player. All
 * state lives on the shared VideoPlayerView: surface, savedPosition, wasPlaying,
 * listenerRegistered and firstFrameShown.
 */
package app.player.listeners

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import app.billing.SurfaceTask

/**
 * Hands the [TextureView]'s surface to the player's renderer and saves and
 * restores the playback state whenever that surface is recreated.
 */
class PlayerSurfaceListener(val player: VideoPlayerView) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val parent = player
        if (parent.released) return

        // The field is cleared before the old Surface is released, so the player never holds a
        // released Surface.
        val previous = parent.surface
        parent.surface = null
        val renderer = parent.renderer
        if (previous != null) renderer.releaseSurface(previous)

        val frame = Surface(surfaceTexture)
        parent.surface = frame
        renderer.post(SurfaceTask(2, renderer, frame))

        // The flag keeps the global layout listener to a single registration, however often the
        // surface is recreated.
        if (!parent.listenerRegistered) {
            parent.viewTreeObserver.addOnGlobalLayoutListener(parent.layoutListener)
            parent.listenerRegistered = true
        }
        // Prepared means the surface was recreated, so playback resumes from the values saved in
        // onSurfaceTextureDestroyed; otherwise this is the first surface, and preparation starts.
        if (parent.isPrepared) {
            parent.restorePosition(parent.savedPosition)
            if (parent.wasPlaying) parent.start()
            parent.updateVideoSize()
        } else {
            parent.prepareVideo()
        }
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        val parent = player
        val dying = parent.surface
        parent.surface = null
        // On a released player only the field is cleared, and no state is saved.
        if (!parent.released) {
            parent.wasPlaying = parent.isPlaying()
            parent.savedPosition = parent.getCurrentPosition()
            if (parent.isPrepared) parent.pause()
            parent.renderer.releaseSurface(dying)
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        player.updateVideoSize()
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        val parent = player
        // Nothing here resets firstFrameShown, so onFirstFrame runs at most once, and only after
        // preparation.
        if (parent.firstFrameShown || !parent.isPrepared) return
        parent.firstFrameShown = true
        parent.onFirstFrame?.invoke()
    }
}
