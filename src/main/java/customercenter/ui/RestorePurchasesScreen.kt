/*
 * Builds the Material 3 alert dialogs for the restore-purchases flow. RestoreStateContent picks
 * one dialog from the RestoreState value. It starts the restore while the restoring dialog is
 * showing, then shows either a recovered dialog or a not-found dialog. All texts come from the
 * given Localization, and the button composables are shared between the dialogs.
 */
package customercenter.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData.Localization.CommonLocalizedString

// ---------------------------------------------------------------------------
// Shared button composables
// ---------------------------------------------------------------------------

@Composable
internal fun RestoreConfirmButton(
    onRestore: (() -> Unit)?,
    localization: CustomerCenterConfigData.Localization,
) {
    // When onRestore is null the button is still shown, but a tap does nothing.
    TextButton(onClick = { onRestore?.invoke() }) {
        ButtonLabel(localization)
    }
}

@Composable
internal fun DismissButton(
    onCancel: () -> Unit,
    localization: CustomerCenterConfigData.Localization,
) {
    TextButton(onClick = onCancel) {
        ButtonLabel(localization)
    }
}

/**
 * Every button in these dialogs uses this label, so they all show the same localized text in the
 * labelLarge style.
 */
@Composable
internal fun ButtonLabel(localization: CustomerCenterConfigData.Localization) {
    Text(
        text = localization.a(CommonLocalizedString.DISMISS),
        style = MaterialTheme.typography.labelLarge,
    )
}

// ---------------------------------------------------------------------------
// PurchasesNotFoundScreen
// ---------------------------------------------------------------------------

@Composable
fun PurchasesNotFoundScreen(
    localization: CustomerCenterConfigData.Localization,
    onDismiss: () -> Unit,
    onRestore: (() -> Unit)?,
) {
    // A back press or a tap outside calls onDismiss, the same as the dismiss button. The confirm
    // button runs onRestore only when it is non-null.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            RestoreConfirmButton(onRestore, localization)
        },
        dismissButton = {
            DismissButton(onDismiss, localization)
        },
        title = { PurchasesNotFoundTitle(localization) },
        text = { PurchasesNotFoundText(localization) },
    )
}

// ---------------------------------------------------------------------------
// PurchasesRecoveredScreen
// ---------------------------------------------------------------------------

@Composable
fun PurchasesRecoveredScreen(
    localization: CustomerCenterConfigData.Localization,
    onDismiss: () -> Unit,
) {
    // This dialog has only one button, and it closes the dialog in the same way as dismissing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                ButtonLabel(localization)
            }
        },
        title = {
            Text(
                text = localization.a(CommonLocalizedString.PURCHASES_RECOVERED),
                style = MaterialTheme.typography.headlineSmall,
            )
        },
        text = {
            Text(
                text = localization.a(CommonLocalizedString.PURCHASES_RECOVERED_EXPLANATION),
                style = MaterialTheme.typography.bodyLarge,
            )
        },
    )
}

// ---------------------------------------------------------------------------
// RestoreStateContent and RestoringScreen
// ---------------------------------------------------------------------------

@Composable
fun RestoreStateContent(
    state: RestoreState,
    localization: CustomerCenterConfigData.Localization,
    onDismiss: () -> Unit,
    onRestore: () -> Unit,
    onNotFoundConfirm: (() -> Unit)?,
) {
    // Any state other than the three handled here renders no dialog at all.
    when (state) {
        RestoreState.RESTORING -> {
            RestoringScreen(localization)
            // The restore is started once when the restoring dialog enters composition
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so recomposing while still RESTORING does not call
                // onRestore again. If the state leaves RESTORING and later returns to it, the
                // effect enters composition again and calls onRestore once more.
                onRestore()
            }
        }

        RestoreState.PURCHASES_RECOVERED -> {
            PurchasesRecoveredScreen(localization, onDismiss)
        }

        RestoreState.PURCHASES_NOT_FOUND -> {
            // onNotFoundConfirm becomes the confirm action of this dialog, while onDismiss closes
            // it.
            PurchasesNotFoundScreen(localization, onDismiss, onNotFoundConfirm)
        }

        else -> {}
    }
}

@Composable
fun RestoringScreen(
    localization: CustomerCenterConfigData.Localization,
) {
    // The dismiss handler is empty, so a back press or an outside tap cannot close this dialog,
    // and the empty confirmButton shows no button. The dialog goes away only when the state
    // changes.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {
            Text(
                text = localization.a(CommonLocalizedString.PURCHASES_RESTORING),
                style = MaterialTheme.typography.headlineSmall,
            )
        },
        text = {},
    )
}
