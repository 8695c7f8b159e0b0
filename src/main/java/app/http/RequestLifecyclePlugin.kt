/*
 * Defines a client plugin with no configuration that runs each request setup through
 * requestLifecycleHandler, passing the request, the plugin and the continuation.
 */
package app.http

import logging.Logger
import logging.LoggerFactory
import pluginapi.ClientPlugin
import pluginapi.SetupRequest
import pluginfactory.createClientPlugin

val requestLifecycleLogger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRequestLifecycle")

val RequestLifecyclePlugin: ClientPlugin<Unit> = createClientPlugin(
    "RequestLifecycle",
    {},
) {
    on(SetupRequest) { request, proceed -> requestLifecycleHandler(request, this@createClientPlugin, proceed) }
}
