/*
 * Turns a captured owner and content lambda into a composable function value that calls
 * ComposableContent.ownerScope.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.store.PackageOwner
import composition.ContentLambda
import kotlin.jvm.internal.k_2

class ContentWithItemWrapper(
    private val navigator: PackageOwner,
    private val content: ContentLambda,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Ignores changed and passes the captured flags, with bit 0 set, through k_2.E.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) : Unit = ComposableContent.ownerScope(navigator, content, composer, k_2.E(flags or 1))
}
