/*
 * Builds the video-track menu on click. After clearing the container and letting the fragment
 * prepare it, it inflates one track_info row for each entry of the fragment's videoTracks. Each
 * row carries its list index as its tag, plus a VideoTrackClickListener over the same list, so a
 * tap resolves to its track.
 */
package player.overlay

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class VideoTrackMenuListener(val container: LinearLayout?, val fragment: PlayerDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // Clear previous
        container?.removeAllViews()
        fragment.prepareMenu(container)

        val tracks = fragment.videoTracks
        // A null track list leaves only what prepareMenu added.
        if ( tracks != null ) {
            for ( i in tracks.indices ) {
                val view = LayoutInflater.from(fragment.context).inflate(R.layout.track_info, null)
                val videoTrackItemRelLayout = view as RelativeLayout
                videoTrackItemRelLayout.id = View.generateViewId()
                videoTrackItemRelLayout.tag = i

                val label = videoTrackItemRelLayout.findViewById<TextView>(R.id.trackinfo_label)
                // A null or empty label becomes "?", and a label of exactly "-- *" is shown as
                // "off".
                val labelText = tracks[i].label?.takeIf { it.isNotEmpty() }?.toString() ?: "?"
                label.text = if(labelText != "-- *")labelText else "off"

                //mark selected
                if (tracks[i].isSelected == true) {
                    // An isSelected of null or false gets no marker; the marker of a selected
                    // track is tagged "selected-marker".
                    val marker = videoTrackItemRelLayout.findViewById<ImageView>(R.id.trackinfo_marker)
                    marker?.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_done))
                    marker?.tag = "selected-marker"
                    marker?.visibility = View.VISIBLE
                }

                videoTrackItemRelLayout.setOnClickListener(VideoTrackClickListener(tracks, fragment))
                container?.addView(videoTrackItemRelLayout)
            }
        }
    }

}
