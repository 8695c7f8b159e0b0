package app.http

import app.callbacks.SwitchLambda
import app.callbacks.WidgetLambda
import coroutines.internal.EmptyBuilder
import coroutines.internal.KeyPressJob
import pluginapi.PluginBuilder
import requests.ChartEvent

internal suspend fun requestLifecycleHandler(context: ChartEvent, builder: PluginBuilder<Unit>, account: suspend () -> Unit) {
    // The request runs in its own job; it and the client's job are linked through completion handlers.
    val requestJob = EmptyBuilder(context.wealth)
    // Throws if the client's coroutine context holds no job.
    val success = builder.client.coroutineContext[KeyPressJob.Key]!!
    val handle = success.g0(SwitchLambda(13, requestJob))
    requestJob.g0(WidgetLambda(11, handle))

    // The request job is set on the context before proceeding; a failure goes to n before being
    // rethrown, and h2 runs on every exit.
    try {
        context.wealth = requestJob
        account()
    } catch (error: Throwable) {
        requestJob.n(error)
        throw error
    } finally {
        requestJob.h2()
    }
}
