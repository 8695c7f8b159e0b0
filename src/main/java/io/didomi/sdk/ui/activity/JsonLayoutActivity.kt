/*
 * Shows a Compose screen built from the JSON layout held by ConfigurationRepository, and keeps the
 * visible layer's name in Compose state so that the screen redraws when it changes. onCreate
 * injects dependencies and then picks a layer, either from saved state or from intent extras.
 * Every layer chosen by those paths or by the screen's callbacks goes through showLayer, which
 * updates the name and hands the layer's components to LayerDisplay. Back presses are resolved by
 * NavigationHelper, and onDestroy resets the provider's display flags.
 */
package io.didomi.sdk.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import f0.W0_2
import io.didomi.sdk.Didomi
import io.didomi.sdk.JsonLayout
import io.didomi.sdk.JsonLayoutScreen
import io.didomi.sdk.Layer
import io.didomi.sdk.LaunchedAs
import io.didomi.sdk.Log
import io.didomi.sdk.LayoutUtils
import io.didomi.sdk.ConfigurationRepository
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.UiProvider
import io.didomi.sdk.LanguageUtils
import io.didomi.sdk.LayerDisplay
import io.didomi.sdk.LocalLanguageCode
import io.didomi.sdk.config.ui.LayoutComponent
import io.didomi.sdk.core.injection.annotation.Inject

/**
 * Activity that renders a Didomi CMP view from a JSON layout using Compose.
 * Only available on the JSON layout path (when the ConfigurationRepository returns a non-null layout).
 */
class JsonLayoutActivity : ComponentActivity() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var uiProvider: UiProvider

    @Inject
    lateinit var languagesHelper: LanguagesHelper

    /**
     * The name is backed by mutable state because RootContent reads it, so each assignment to the
     * name recomposes the screen.
     */
    private val layerNameState = mutableStateOf("")
    private var layerName: String
        get() = layerNameState.value
        set(value) { layerNameState.value = value }

    private var layout: JsonLayout? = null
    /**
     * NOTICE holds until openFromIntent or restoreState assigns a value. On onNewIntent it is not
     * re-derived, so the value from the first launch is kept.
     */
    private var launchedAs: LaunchedAs = LaunchedAs.NOTICE
    private val languageCode: String
        get() = LanguageUtils.getLanguageCode(languagesHelper)

    /** Fallback provider used only if lateinit [uiProvider] was never initialized (e.g. error paths). */
    private fun fetchUiProvider(): UiProvider? = try {
        Didomi.getInstance().uiProvider
    } catch (_: Throwable) {
        // Any failure while reaching the singleton becomes null, so onDestroy can skip the flag
        // reset instead of throwing.
        null
    }

    @Composable
    private fun RootContent() {
        // Nothing is composed while the layout is null. onCreate either assigns the layout before
        // setContent or finishes first.
        val currentLayout = layout ?: return
        // While this is composed, system back goes to handleBack instead of finishing the activity
        // directly.
        BackHandler { handleBack() }
        CompositionLocalProvider(LocalLanguageCode provides languageCode) {
            // The first callback switches layer by name. The next four all finish the activity.
            // The last two route custom actions and redirect URLs.
            JsonLayoutScreen(
                currentLayout,
                layerName,
                { switchLayer(it) },
                { dismiss() },
                { dismiss() },
                { dismiss() },
                { dismiss() },
                { handleCustomAction(it) },
                { handleRedirect(it) },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check has to come before inject, because reading the lateinit fields before they
        // are injected would throw.
        val component = Didomi.getInstance().component
        if (component == null) {
            Log.w("Didomi SDK is not correctly initialized, JSON layout cannot be displayed")
            finish()
            return
        }
        component.inject(this)

        val configLayout = configurationRepository.layout
        if (configLayout == null) {
            Log.w("Layout configuration is not available")
            finish()
            return
        }
        layout = configLayout

        // A non-null bundle means the system recreated the activity, for example on rotation, so
        // the saved layer takes priority over the intent extras.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState, configLayout)
        } else {
            openFromIntent(intent, configLayout, isFreshLaunch = true)
        }

        setContent {
            W0_2.b {
                RootContent()
            }
        }
    }

    /** Restaure le layer depuis le savedInstanceState (rotation / reconstruction système). */
    private fun restoreState(savedInstanceState: Bundle, configLayout: JsonLayout) {
        // An unknown stored name makes valueOf throw. runCatching catches this and keeps the
        // current value, NOTICE by default.
        savedInstanceState.getString(STATE_LAUNCHED_AS)?.let { name ->
            launchedAs = runCatching { LaunchedAs.valueOf(name) }.getOrDefault(launchedAs)
        }
        val savedLayer = savedInstanceState.getString(STATE_LAYER_NAME)?.let { name ->
            LayoutUtils.findLayer(configLayout, name)
        }
        // If the saved name is absent or no longer found in the layout, the activity reopens from
        // the intent as if freshly launched.
        if (savedLayer != null) {
            showLayer(savedLayer)
        } else {
            // Fallback : savedInstanceState partiel → rouvre depuis l'intent (relaunch)
            openFromIntent(intent, configLayout, isFreshLaunch = true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent means later reads, including restoreState's fallback after
        // recreation, see the newest extras.
        setIntent(intent)
        // If onCreate finished early, the layout is null and the new intent is ignored.
        val configLayout = layout ?: return
        openFromIntent(intent, configLayout, isFreshLaunch = false)
    }

    private fun openFromIntent(intent: Intent, configLayout: JsonLayout, isFreshLaunch: Boolean) {
        val targetLayerName = intent.getStringExtra("extra_layer_name")
        val initialRole = intent.getStringExtra("extra_initial_role")
        val subScreen = intent.getStringExtra("extra_sub_screen")

        // launchedAs controls back behavior (back → notice vs dismiss).
        // Without an explicit role, it defaults to Notice.
        launchedAs = NavigationHelper.resolveLaunchState(initialRole, isFreshLaunch, launchedAs)

        // An explicit layer name wins even when a role is also given. Role "preferences" with
        // subScreen "Vendors" uses a non-exact role match, and any other role uses an exact match.
        // With no extras, the notice role is used.
        val layer = when {
            targetLayerName != null -> LayoutUtils.findLayer(configLayout, targetLayerName)
            initialRole == "preferences" && subScreen == "Vendors" -> {
                LayoutUtils.findLayerByRole(configLayout, "preferences", exactMatch = false)
            }
            initialRole != null -> LayoutUtils.findLayerByRole(configLayout, initialRole)
            else -> LayoutUtils.findLayerByRole(configLayout, "notice")
        }

        // A failed lookup finishes the activity even when it comes from onNewIntent, which closes
        // a screen that is already shown.
        if (layer == null) {
            Log.w("No layer found for name='$targetLayerName' role='$initialRole' subScreen='$subScreen'")
            finish()
            return
        }

        showLayer(layer)
    }

    private fun showLayer(layer: Layer) {
        // A layer without a name is stored as an empty string.
        layerName = LayoutUtils.layerName(layer) ?: ""
        LayerDisplay.show(uiProvider, LayoutUtils.layerComponents(layer))
    }

    /** Affiche le layer demandé ; un nom absent du layout est ignoré. */
    private fun switchLayer(layerName: String) {
        val currentLayout = layout ?: return
        val layer = LayoutUtils.findLayer(currentLayout, layerName)
        if (layer == null) {
            Log.w("JsonLayoutActivity: SwitchLayer target '$layerName' not found in layout, ignoring")
            return
        }
        showLayer(layer)
    }

    /** Décide si le back doit naviguer vers Notice, être ignoré (dismissOnBack=false) ou fermer. */
    private fun handleBack() {
        // If the activity was launched as NOTICE and the current layer is not the notice, back
        // leads to the notice. Otherwise a layer with dismissOnBack false ignores back, and
        // anything else dismisses. Example: launched as NOTICE while on a layer "prefs", back goes
        // to "notice"; a second back then checks the notice's dismissOnBack.
        val action = NavigationHelper.resolveBackAction(
            layout = layout,
            currentLayerName = layerName,
            launchedAsNotice = launchedAs == LaunchedAs.NOTICE,
        )
        when (action) {
            is BackAction.NavigateTo -> navigateToLayer(action.targetLayerName)
            BackAction.Ignored -> Log.d("JsonLayoutActivity: Back press ignored on '$layerName' (dismissOnBack=false)")
            BackAction.Dismiss -> dismiss()
        }
    }

    /** Affiche le layer cible ; s'il est absent du layout, seul le nom du layer courant change. */
    private fun navigateToLayer(targetLayerName: String) {
        // A missing layout or an unknown target both yield null.
        val targetLayer = layout?.let { LayoutUtils.findLayer(it, targetLayerName) }
        if (targetLayer != null) {
            showLayer(targetLayer)
        } else {
            layerName = targetLayerName
        }
    }

    /**
     * The click only logs the button id and has no other effect.
     */
    private fun handleCustomAction(button: LayoutComponent.Button.CustomAction) {
        Log.d("JsonLayoutActivity: custom action clicked, id=${button.id}")
    }

    private fun handleRedirect(url: String) {
        // Failures from parsing or launching, such as no app handling ACTION_VIEW, are logged
        // instead of crashing the activity.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Throwable) {
            Log.e("JsonLayoutActivity: failed to open redirect URL '$url'", e)
        }
    }

    private fun dismiss() {
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // restoreState reads these two entries back after the activity is recreated.
        outState.putString(STATE_LAYER_NAME, layerName)
        outState.putString(STATE_LAUNCHED_AS, launchedAs.name)
    }

    override fun onDestroy() {
        // Remet les flags d'affichage du provider à false.
        val provider = if (::uiProvider.isInitialized) uiProvider else fetchUiProvider()
        // Both flags are set to false, and nothing is written when no provider is found.
        provider?.showingFlow?.value = false
        provider?.isLayerShowing?.value = false
        super.onDestroy()
    }

    companion object {
        /**
         * These are the bundle keys shared by onSaveInstanceState and restoreState.
         */
        private const val STATE_LAYER_NAME = "state_layer_name"
        private const val STATE_LAUNCHED_AS = "state_launched_as"
    }
}
