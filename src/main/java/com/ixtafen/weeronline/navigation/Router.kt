/*
 * Turns a stream of navigation commands into NavController calls or host callbacks. start launches
 * a coroutine in the given scope that collects navigation.commands while owner is at least STARTED
 * and dispatches each command by its type. Moves inside the graph go to the NavController, while
 * closing, opening a browser and switching containers go to the lambdas the caller passes in. An
 * argument or state exception from one command is logged, and collection carries on with the next
 * command.
 */
package com.ixtafen.weeronline.navigation

import timber.log.Timber
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Router(
    private val navigation: Navigation
) {

    fun start(
        scope: CoroutineScope,
        owner: LifecycleOwner,
        navController: NavController,
        onClose: () -> Unit,
        onOpenInternalBrowser: (String) -> Unit,
        onOpenExternalBrowser: (String) -> Unit,
        onNavigateToContainer: (NavContainer, Map<String, Parcelable>, Boolean) -> Unit
    ) {
        Timber.i("Navigation started")
        scope.launch {
            // repeatOnLifecycle cancels the collect block whenever the owner drops below STARTED
            // and runs it again each time STARTED is reached, so no command is dispatched while
            // the UI is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigation.commands.collect { command ->
                    try {
                        Timber.i("Navigate to $command")
                        when (command) {
                            is NavigationCommand.ToDestinationByDirection -> {
                                navController.navigate(command.directions)
                            }

                            is NavigationCommand.ToDestinationById -> {
                                val destinationId = command.destinationId
                                val args = command.args
                                val popUpToId = command.popUpToDestinationId
                                val inclusive = command.popUpToInclusive

                                // Each id-based navigation builds fresh options. Single-top is
                                // off, so the same destination can be stacked again, and no saved
                                // state is restored; a pop-up target is set only when the command
                                // has one, and inclusive decides whether that destination itself
                                // is removed.
                                val options = androidx.navigation.NavOptions.Builder()
                                    .setLaunchSingleTop(false)
                                    .setRestoreState(false)
                                    .apply {
                                        if (popUpToId != null) {
                                            setPopUpTo(popUpToId, inclusive)
                                        }
                                    }
                                    .build()
                                navController.navigate(destinationId, args, options)
                            }

                            NavigationCommand.Back -> {
                                val popped = navController.popBackStack()
                                if (!popped) {
                                    // Nothing left to pop, so close instead.
                                    onClose()
                                }
                            }

                            NavigationCommand.Close -> {
                                onClose()
                            }

                            is NavigationCommand.ToUri -> {
                                // A deep link that cannot be navigated hands the same URL to the
                                // internal browser callback, not the external one.
                                navigateToDeepLink(
                                    url = command.uri,
                                    navController = navController,
                                    onFailure = onOpenInternalBrowser
                                )
                            }

                            is NavigationCommand.ToContainer -> {
                                onNavigateToContainer(
                                    command.container,
                                    command.extras,
                                    command.closeCurrent
                                )
                            }

                            is NavigationCommand.ToExternalBrowser -> {
                                onOpenExternalBrowser(command.url)
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        // Only these two exception types are caught here; any other exception
                        // escapes collect and ends the collecting coroutine.
                        Timber.e(e, "Invalid navigation action or arguments: $command")
                    } catch (e: IllegalStateException) {
                        Timber.e(e, "Navigation state issue: $command")
                    }
                }
            }
        }
    }

    /**
     * Parses the string as a Uri and lets the NavController match it against the graph's deep
     * links. Any throwable from parsing or navigating is logged and leads to onFailure with the
     * unchanged url.
     */
    private fun navigateToDeepLink(url: String, navController: NavController, onFailure: (String) -> Unit) {
        runCatching {
            navController.navigate(Uri.parse(url))
        }.onFailure { error ->
            Timber.e(error, "Navigation to a deep link is failed")

            onFailure(url)
        }
    }
}
