/*
 * Shows an image post in an ImageView sized to the full screen width, loads its picture, and opens
 * it in an outside viewer when tapped. Recycled views are bound again for each item, so the
 * clipping, minimum height and click listener are all set anew on every bind.
 */
package com.ixtafen.weeronline.screen.details.news

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.ixtafen.weeronline.data.models.ImagePostContent
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.util.loadImage
import com.ixtafen.weeronline.util.setSupportClipToOutline

import kotlin.math.roundToInt

class ImageContentViewHolder(view: View) : NewsContentViewHolder(view) {
    override fun bind(postContent: PostContent) {
        if (postContent is ImagePostContent) {
            with(itemView as ImageView) {
                setSupportClipToOutline(true)

                val imageData = postContent.imageData

                // Scale image to fit window
                val aspectRatio = imageData.width.toDouble() / imageData.height.toDouble()
                val adjScreenWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble()
                // Uses the system display width, not the parent's width. Example: a 1200x800 image
                // on a 1080 px wide screen gives a ratio of 1.5 and a minimum height of 720 px. A
                // height of 0 makes the ratio infinite, so the minimum height becomes 0.
                minimumHeight = (adjScreenWidth / aspectRatio).roundToInt()

                loadImage(imageData.src)

                setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(imageData.src), "image/*")
                    try {
                        itemView.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can view this image; leave the tap without effect.
                    }
                }
            }
        }
    }
}
