package io.didomi.sdk.ui.activity

import io.didomi.sdk.JsonLayout
import io.didomi.sdk.LaunchedAs
import io.didomi.sdk.LayoutUtils

/**
 * Helpers de navigation globale de la JsonLayoutActivity :
 * - Décision du back système (Notice ↔ Preferences, ou Dismiss selon dismissOnBack).
 * - Choix du `LaunchedAs` au lancement.
 */
object NavigationHelper {

    /** Décide comment le back système doit se résoudre. */
    fun resolveBackAction(
        layout: JsonLayout?,
        currentLayerName: String,
        launchedAsNotice: Boolean,
    ): BackAction {
        // With no layout there is nothing to navigate to, so back closes the activity.
        if (layout == null) return BackAction.Dismiss

        val noticeLayerName = LayoutUtils.findLayerByRole(layout, "notice")
            ?.let(LayoutUtils::layerName)

        // Lancé en tant que Notice : le back depuis un autre layer ramène à la notice.
        if (launchedAsNotice && noticeLayerName != null && currentLayerName != noticeLayerName) {
            return BackAction.NavigateTo(noticeLayerName)
        }

        // A current name that is not in the layout is dismissed. Only an explicit false blocks
        // back, so a null dismissOnBack still dismisses.
        val currentLayer = LayoutUtils.findLayer(layout, currentLayerName)
        if (currentLayer != null && LayoutUtils.dismissOnBack(currentLayer) == false) {
            return BackAction.Ignored
        }
        return BackAction.Dismiss
    }

    /** Mappe le rôle initial de l'activité vers le `LaunchedAs` interne. */
    fun resolveLaunchState(
        role: String?,
        isFreshLaunch: Boolean,
        previous: LaunchedAs,
    ): LaunchedAs = when {
        // Only a fresh launch reads the role. Any role other than "preferences", including null,
        // maps to NOTICE.
        !isFreshLaunch -> previous
        role == "preferences" -> LaunchedAs.PREFERENCES
        else -> LaunchedAs.NOTICE
    }
}
