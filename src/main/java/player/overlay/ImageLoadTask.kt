/*
 * Downloads an image from the first URL passed to execute on a background thread, and sets it on
 * the ImageView once done.
 */
package player.overlay

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import java.net.URL

class ImageLoadTask(val imageView: ImageView) :
    AsyncTask<String?, Any?, Bitmap?>() {

    override fun doInBackground(vararg urls: String?): Bitmap? {
        val urlString = urls[0]
        var bitmap: Bitmap? = null
        try {
            URL(urlString).openStream().use { `in` ->
                bitmap = BitmapFactory.decodeStream(`in`)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onPostExecute(result: Bitmap?) {
        // A null result clears the view instead of leaving the previous image in place.
        if(result != null) {
            imageView.setImageBitmap(result)
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
