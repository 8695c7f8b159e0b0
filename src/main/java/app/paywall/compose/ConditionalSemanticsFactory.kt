/*
 * Adds a semantics block that does not merge descendants, whose properties are written by a
 * SemanticsEnabledSetter carrying the given flag.
 */
package app.paywall.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

internal object ConditionalSemanticsFactory : Function2<Modifier, Boolean, Modifier> {
    override fun invoke(modifier: Modifier, enabled: Boolean): Modifier {
        return modifier.semantics(mergeDescendants = false, properties = SemanticsEnabledSetter(enabled))
    }
}
