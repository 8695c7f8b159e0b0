// Stand-in for the shared SDK's remote config service (its module isn't in the tree): answers from the app's Firebase Remote Config, whose stand-in holds the in-app defaults.
package dalvatia.network.remoteconfig

import app.remoteconfig.ValueSource
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentKeysProvider
import com.ixtafen.weeronline.support.RemoteConfig as AppRemoteConfig

/** The remote values, read through the app's Firebase Remote Config. */
class StandInRemoteConfig : RemoteConfig {
    private val config get() = AppRemoteConfig.getRemoteConfig()

    override fun getString(key: String): String = config.getString(key)

    override fun getBoolean(key: String): Boolean = config.getBoolean(key)

    override fun getLong(key: String): Long = config.getLong(key)

    /** Nothing is fetched: a value with an in-app default comes from there, any other is the static one. */
    override fun getObject(key: String): ValueSource = if (config.getString(key).isNotEmpty()) ValueSource.Default else ValueSource.Static
}

/** The experiment keys among the remote config's keys (the tree's RemoteConfigExperimentKeysProvider reads Firebase internals). */
class StandInExperimentKeysProvider : ExperimentKeysProvider {
    override fun experimentKeys(): Set<String> =
        AppRemoteConfig.getRemoteConfig().getKeysByPrefix(ExperimentKeysProvider.EXPERIMENT_KEY_PREFIX)
}
