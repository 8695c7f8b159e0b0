/*
 * A suspend function object that passes the a value of its argument to write on the owner, cast to
 * ChannelWriter.Writer.
 */
package engine.android

import content.ChannelWriter
import io.ktor.utils.io.N_2

public class ChannelWriteCoroutine(public val owner: ChannelWriter) : suspend (N_2) -> Unit {
    public override suspend fun invoke(scope: N_2) {
        val channel = scope.a
        (owner as ChannelWriter.Writer).write(channel)
    }
}
