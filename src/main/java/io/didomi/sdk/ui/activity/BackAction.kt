package io.didomi.sdk.ui.activity

/** Résultat de la décision back : fermer (Dismiss), ignorer (Ignored, layer marqué dismissOnBack=false) ou naviguer vers un layer cible (NavigateTo). */
sealed class BackAction {
    /** Fermer l'activité JSON-layout. */
    object Dismiss : BackAction()

    /** Back ignoré : layer courant marqué dismissOnBack=false. */
    object Ignored : BackAction()

    /** Naviguer vers le layer cible. */
    data class NavigateTo(val targetLayerName: String) : BackAction()
}
