/*
 * Several lambda bodies sit behind one class, chosen by kind. Kinds 0 to 2 draw a text label with
 * G3_2.d, taking the text from a PickerItem resource, a plain string or a TileMenuItem resource.
 * Kind 3 shows WhatsNewContent with a stored callback. Any other kind treats the first argument as
 * a set of changed objects and the item as a G0_2, and records matching scopes into it under a
 * lock. Each kind casts item to the type it expects, so a mismatch between kind and item fails
 * with a cast exception.
 */
package settings

import E0.g_2
import J.s0_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.lazy.RememberUtils
import com.ixtafen.weeronline.ui.screens.settings.DropdownSpacing
import com.ixtafen.weeronline.ui.screens.settings.PickerItem
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewContent
import com.ixtafen.weeronline.ui.support.TileMenuItem
import com.ixtafen.weeronline.ui.theme.WolTheme
import f0.G3_2
import f0.Q3
import f0.W_2
import f0.X_2
import coroutines.internal.i_2
import coroutines.internal.j_2
import j0.G0_2
import k0.e_2
import kotlin.jvm.internal.k_2
import y0.A_2

class PickerContentLambda(
    val kind:Int,
    val item:Any?
) :Function2<Any?,Any?,Unit> {

    /**
     * Builds a kind-3 instance around the dismiss callback; the changed value is not stored.
     */
    constructor(onDismiss: Function0<Unit>, changed: Int) : this(3, onDismiss)

    override fun invoke(first: Any?, second: Any?) {
        when(kind){

           0->{
               val composer = first as Composer
               val int = second as Int
               val n = DropdownSpacing
               // Kinds 0 to 2 share this gate: composer.u gets bit 0 of int and whether the low
               // two bits differ from 2 (for int = 2 both are false). When the gate fails, only
               // composer.N runs.
               if (composer.u(int and 1,int and 3 != 2)) {
                   val labelResource = WolTheme
                   // The label text comes from the item's labelResId through g_2.J. The label uses
                   // WolTheme's labelLarge style and content color.
                   val s = g_2.J(composer,(item as PickerItem).labelResId)
                   val labelLarge = labelResource.getTypography(composer, 6).labelLarge
                   G3_2.d(
                       s,
                       null,
                       RememberUtils.contentColor(labelResource, composer, 6),
                       0L,
                       null,
                       0L,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       labelLarge,
                       composer,
                       0,
                       0,
                       131066
                   )

               } else {
                   composer.N()
               }

           }
            1->{
                val composer = first as Composer
                val int = second as Int
                if (composer.u(int and 1,int and 3 != 2)) {
                    // Unlike kind 0, the style and color are read through composer.q with Q3.a and
                    // X_2.a, and the string item is used as given with a modifier from s0_2.g.
                    val labelLarge=(composer.q(Q3.a) as Typography).k
                    val updateModifier=s0_2.g(Modifier, 16f, 8f)
                    val q=(composer.q(X_2.a) as W_2).q
                    G3_2.d(

                        item as String,
                        updateModifier,
                        q,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelLarge,
                        composer,
                        48,
                        0,
                        131064
                    )
                }
            else {
                composer.N()
            }

           }
            2 -> {
                val composer = first as Composer
                val int = second as Int
                if (composer.u(int and 1,int and 3 != 2)) {
                    // This path matches kind 0, except that the label comes from a TileMenuItem
                    // and FontWeight.h is passed as the weight argument.
                    val labelResId = (item as TileMenuItem).label
                    val n2 = WolTheme
                    val p2 = FontWeight.h
                    val s2 = g_2.J(composer, labelResId)
                    val labelLarge = n2.getTypography(composer, 6).labelLarge
                    G3_2.d(
                        s2,
                        null,
                        RememberUtils.contentColor(n2, composer, 6),
                        0L,
                        p2,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelLarge,
                        composer,
                        1572864,
                        0,
                        131002
                    )
                }
                else {
                    composer.N()
                }
            }
            3 -> {
                val composer = first as Composer
                // Kind 3 ignores the second argument and passes the stored function with k_2.E(1).
                val i2 = k_2.E(1)
                WhatsNewContent(item as Function0<Unit>, composer, i2)

            }
            else->{
                // In this path the first argument is a set of changed objects, and the scopes it
                // selects are added to g.h.
                val g=item as G0_2
                val set = first as Set<*>
                // The lock on g.c covers both the state check and the recording of scopes. The
                // block yields the result of g.B(), or null.
                val continuation: i_2<Unit>? = synchronized(g.c){

                    // Work proceeds only when g.u's value compares at or after Idle. Before Idle,
                    // nothing is recorded and nothing is resumed.
                    if ((g.u.value as G0_2.d_2).compareTo(G0_2.d_2.Idle) in 0..Integer.MAX_VALUE) {

                        val invalidations = g.h
                        // An e_2 set is scanned through its backing arrays: slots.a holds the
                        // metadata words and slots.b holds the elements. Any other set is iterated
                        // normally.
                        if (set is e_2<*>) {
                            val slots = set.a
                            val reference = slots.b
                            val elements = slots.a
                            // n2 is the index of the last word scanned. With 3 words n2 is 1, so
                            // words 0 and 1 are visited; with fewer than 2 words nothing is
                            // scanned.
                            val n2 = elements.size - 2
                            // Walks the packed metadata words, one control byte per slot; a byte below 0x80 marks a full slot.
                            if (n2 >= 0) {
                                var i4 = 0
                                while (true) {
                                    var size = elements[i4]
                                    // A word that fails this bit test is skipped without being
                                    // walked byte by byte.
                                    if ((size.inv() shl 7) and size and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before n2 and 7 at n2. For i4
                                        // = n2, 0.inv() is -1, whose top bit gives 1.
                                        val count = 8 - (i4 - n2).inv().ushr(31)
                                        for (j in 0 until count) {
                                            if (size and 0xFFL < 128L) {
                                                // Slot j of word i4 maps to element index i4 * 8 +
                                                // j; for example, word 2, byte 3 gives index 19.
                                                val scope = reference[(i4 shl 3) + j]
                                                // A scope that is not an A_2 is always recorded, and
                                                // an A_2 only when l(1) returns true. The plain loop
                                                // below applies the same rule.
                                                if (scope !is A_2 || scope.l(1)) {
                                                    invalidations.d(scope)
                                                }
                                            }
                                            // Shifting by 8 moves the next slot's control byte
                                            // into the low bits.
                                            size = size shr 8
                                        }
                                        // A word walked with fewer than 8 slots is the last one,
                                        // so the scan stops there.
                                        if (count != 8) break
                                    }
                                    if (i4 == n2) break
                                    ++i4
                                }
                            }
                        } else {
                            for (scope2 in set) {
                                if (scope2 is A_2 && !scope2.l(1)) continue
                                invalidations.d(scope2)
                            }
                        }
                        g.B()
                    } else {
                        null
                    }
                }
                // Resumption happens only after the lock on g.c has been released.
                if (continuation != null) {
                    (continuation as j_2<Unit>).resumeWith(Result.success(Unit))
                }
            }

        }
    }
}
