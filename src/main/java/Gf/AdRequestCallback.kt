/*
 * Packs two unrelated callbacks behind one function type: a provider-failure reporter used by
 * AdRequestAssembler, and a composable body that draws a TipsTile. Each public constructor fixes
 * kind and puts its arguments into first, second and third in its own order, so invoke must cast
 * them back in that same order.
 */
package Gf

import app.ads.AdEvent
import androidx.compose.runtime.Composer
import coil.ImageLoader
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsTile
import kotlin.jvm.internal.Ref

/** Two-argument callbacks sharing one class; [kind] selects the body that runs. */
class AdRequestCallback private constructor(
    private val kind: Int,
    private val label: String,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 1: the slots hold the model, the click handler and the image loader, in that order.
     */
    constructor(
        label: String,
        model: TipsUiModel,
        onClick: (String) -> Unit,
        imageLoader: ImageLoader,
    ) : this(1, label, model, onClick, imageLoader)

    /**
     * Kind 0: label carries placementId, first holds the shared flag, second the assembler and
     * third the adUnit.
     */
    constructor(
        providerFailed: Ref.BooleanRef,
        assembler: AdRequestAssembler,
        placementId: String,
        adUnit: String,
    ) : this(0, placementId, providerFailed, assembler, adUnit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val providerName = p1 as String
                val cause = p2 as String
                (first as Ref.BooleanRef).element = true
                val assembler = second as AdRequestAssembler
                val events = assembler.events
                val timestamp = assembler.clock.now().toEpochMilliseconds()
                events.send(AdEvent.Failure(label, third as String, providerName, cause, timestamp))
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The tile is drawn only when the composer says this call must run; otherwise the
                // whole group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TipsTile(label, first as TipsUiModel, second as (String) -> Unit, third as ImageLoader, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
