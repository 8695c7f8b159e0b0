/*
 * Lays out scaffold content in a column that fills the available size, padded by the received
 * PaddingValues, with children stacked from the top and centered horizontally. The column node is
 * emitted by hand: a reusable node is started, created or reused, given its measure policy,
 * locals, key hash and modifier, and then the stored content runs inside it.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import content.ContentLambda
import app.ui.helpers.Arrangements
import layout.ColumnPolicies
import app.ui.helpers.PaddingModifiers
import app.ui.helpers.SizeModifiers
import node.UiNodeOps
import runtime.ComposeErrors
import updates.NodeUpdates

class ScaffoldPaddingContent(
    val content: ContentLambda,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(values: PaddingValues, composer: Composer, intValue: Int) {
        // If the bits under mask 6 are clear, 4 is added when values changed and 2 otherwise; for
        // example, flags 16 with unchanged values become 18, which masked by 0x13 stays 18, so a
        // skipping composer jumps to the group end, while changed values give 20, masked 16, and
        // the column is rebuilt.
        if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(values)) 4 else 2) else intValue) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, values)
            val alignment = Alignment.CenterHorizontally
            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.Top, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.f_2.c(composer, modifier)
            val factory = UiNodeOps.nodeFactory
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // Emits the column node and applies its policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            io.ktor.utils.io.w_2.e(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            io.ktor.utils.io.w_2.e(composer, localMap, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is rewritten only on insertion or when the remembered value differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            io.ktor.utils.io.w_2.e(composer, materialized, UiNodeOps.setModifier)
            val content = this.content
            val integer = 0
            // Content runs after the node is created or reused and before endNode, so whatever it
            // emits becomes children of this column.
            content(composer, integer)
            composer.endNode()
        }
    }
}
