/*
 * Runs one of six bodies chosen by caseIndex, each casting the stored payload to the type it
 * needs: a Configuration, TextClassification, AdState, CenteredActionBarController, t0.f_2 or r_2.
 * The secondary constructors fix the index from the payload's type; a caller passing an index
 * directly must pair it with a matching payload, or the cast throws ClassCastException.
 */
package app.koin.definitions

import B0.q_2
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.mainkmp.Logger
import com.ixtafen.weeronline.screen.details.wintersport.AdSection
import com.ixtafen.weeronline.support.app.CenteredActionBarController
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.support.actionbar.CenteredActionBar
import kotlin.jvm.internal.k_2
import m1.r_2

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class ConfigActionBarLambda(@JvmField val caseIndex: Int, @JvmField val payload: Any?) : Function2<Any?, Any?, Any?> {

    // The index argument is ignored; this constructor always selects the ad section body.
    constructor(i: Int, adState: AdState) : this(2, adState as Any?)

    /**
     * As with the AdState constructor, the Int argument is ignored and index 4 is always chosen.
     */
    constructor(content: t0.f_2, i: Int) : this(4, content as Any?) {
        f0.n_2.a
        f0.n_2.a
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val self = payload
        return when (caseIndex) {
        0 -> {
            val logger = Logger
            // Returns the Logger object itself after switching it on or off from
            // Configuration.logging; p1 and p2 are ignored.
            logger.setEnabled((self as Configuration).logging)
            logger
        }

        1 -> {
            val composer = p1 as Composer
            composer.X(950061013)
            val label: CharSequence? = (self as TextClassification).label
            // A null label becomes the string "null" here, because Kotlin's toString on a null
            // reference returns that text.
            val text = label.toString()
            composer.R()
            text
        }

        2 -> {
            val composer = p1 as Composer
            val flags = k_2.E(1)
            AdSection(self as AdState, composer, flags)
            Unit
        }

        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                val state = self as CenteredActionBarController
                // The place name is null when place or its inner place is null, and isGps is
                // compared with true, so a missing place counts as false.
                CenteredActionBar(
                  state.title,
                  null,
                  state.place?.place?.name,
                  state.place?.isGps == true,
                  0L,
                  state.onBackClick,
                  state.actions,
                  composer,
                  0,
                  18,
                )
            } else {
                composer.N()
            }
            Unit
        }

        4 -> {
            val composer = p1 as Composer
            val flags = k_2.E(439)
            f0.n_2.a
            f0.n_2.a
            f0.n_2.b(self as t0.f_2, composer, flags)
            Unit
        }

        else -> {
            val first = p1 as RectF
            val second = p2 as RectF
            val firstRect = q_2.D(first)
            val secondRect = q_2.D(second)
            (self as r_2).a(firstRect, secondRect)
        }
        }
    }
}
