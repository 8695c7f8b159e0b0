/*
 * Adapts a us0 to a Java Consumer, invoking it with each value.
 */
package ads.engine

import dramerex.us0
import java.util.function.Consumer

internal class InvokeConsumer(private val function: us0) : Consumer<Any?> {
    override fun accept(`object`: Any?) {
        function.invoke(`object`)
    }
}
