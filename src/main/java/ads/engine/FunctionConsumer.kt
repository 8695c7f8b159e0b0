/*
 * Adapts a ys0 to a Java Consumer, invoking it with each accepted value.
 */
package ads.engine

import dramerex.ys0
import java.util.function.Consumer

internal class FunctionConsumer(private val function: ys0) : Consumer<Any?> {
    override fun accept(`object`: Any?) {
        function.invoke(`object`)
    }
}
