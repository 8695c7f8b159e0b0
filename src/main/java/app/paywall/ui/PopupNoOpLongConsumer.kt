/*
 * The position-tracking loop passes this as its frame callback; it converts the frame value to
 * Long and keeps nothing.
 */
package app.paywall.ui

object PopupNoOpLongConsumer : (Number) -> Unit {

    override fun invoke(frame: Number) {
        frame.toLong()
    }
}
