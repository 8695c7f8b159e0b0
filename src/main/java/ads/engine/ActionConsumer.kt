/*
 * Adapts a ws0 to a Java Consumer, passing each accepted value to it.
 */
package ads.engine

import dramerex.ws0
import java.util.function.Consumer

internal class ActionConsumer(private val function: ws0) : Consumer<Any?> {
    override fun accept(`object`: Any?) {
        function.invoke(`object`)
    }
}
