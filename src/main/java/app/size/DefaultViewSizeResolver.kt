/*
 * Size resolver whose equality depends only on the wrapped view. subtractPadding is always true,
 * so hashing it together with the view keeps hashCode consistent with equals.
 */
package app.size

import android.view.View

class DefaultViewSizeResolver<T : View>(
    override val view: T,
) : app.size.ViewSizeResolver<T> {

    override val subtractPadding: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultViewSizeResolver<*>) return false
        if (view != other.view) return false
        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
