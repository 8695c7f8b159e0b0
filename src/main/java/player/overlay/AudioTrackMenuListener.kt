/*
 * Builds the audio-track menu on click. It clears the container, lets the fragment prepare it,
 * then inflates one track_info row for each entry of the fragment's audioTracks. Each row's tag
 * holds its list index. Each row also gets an AudioTrackClickListener over the same list, so the
 * tapped row can be mapped back to its track.
 */
package player.overlay

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class AudioTrackMenuListener(val container: LinearLayout?, val fragment: PlayerDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        container?.removeAllViews()

        fragment.prepareMenu(container)

        // A null track list leaves the container with only what prepareMenu added.
        val tracksListCopy = fragment.audioTracks
        if ( tracksListCopy != null ) {
            for ( i in tracksListCopy.indices ) {
                val view = LayoutInflater.from(fragment.context).inflate(R.layout.track_info, null)
                val videoTrackItemRelLayout = view as RelativeLayout
                videoTrackItemRelLayout.id = View.generateViewId()
                videoTrackItemRelLayout.tag = i

                val label = videoTrackItemRelLayout.findViewById<TextView>(R.id.trackinfo_label)
                // A null or empty label is shown as "?".
                label.text = tracksListCopy[i].label?.takeIf { it.isNotEmpty() }?.toString() ?: "?"

                //audio description
                if ( (tracksListCopy[i].roleFlags?.and(0x200) ?: 0) != 0) {
                    // A null roleFlags counts as 0, so the row gets no marker.
                    val marker = videoTrackItemRelLayout.findViewById<ImageView>(R.id.trackinfo_marker)
                    marker?.setImageDrawable( fragment.requireContext().getDrawable(R.drawable.ic_audiodescription) )
                    marker?.visibility = View.VISIBLE
                }

                videoTrackItemRelLayout.setOnClickListener(AudioTrackClickListener(tracksListCopy, fragment))
                container?.addView(videoTrackItemRelLayout)
            }
        }
    }
}
