// Stand-in for the shared IPN SDK's remote config component (not in the tree or a registry): it registers nothing; the shared module's remote config is StandInRemoteConfig.
package app.remoteconfig

import app.services.ComponentSpec
import app.services.ServiceRegistry

class RemoteConfigModule private constructor() : ComponentSpec<Unit>("remoteconfig") {
    override fun create() = Unit

    override fun render(context: ServiceRegistry, component: Unit) = Unit

    companion object {
        val instance = RemoteConfigModule()
    }
}
