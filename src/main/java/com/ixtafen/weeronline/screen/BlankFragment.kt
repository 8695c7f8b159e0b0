/*
 * Acts as an empty launch destination that reads the host activity's intent in onCreate and
 * forwards to the first matching target. The targets are the my-places edit URI, the promo screen,
 * any nav id present in the graph, a news item, the intent's data URI, a deeplink string extra, or
 * otherwise the main graph. Most branches run inside runCatching, so a failed navigation is
 * dropped. Deep links with no graph destination fall back to the main graph and use DeepLink to
 * pick a bottom tab.
 */
package com.ixtafen.weeronline.screen

import timber.log.Timber

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.deeplink.DeepLink
import com.ixtafen.weeronline.screen.details.news.NewsDetailOpenedFrom
import com.ixtafen.weeronline.screen.main.MainFragmentDirections
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem

class BlankFragment : BaseFragment() {

	fun navigateToDeepLink(controller: NavController, uri: Uri) {
		val result = runCatching {
			// Popping blankFragment inclusively removes this empty screen from the back stack, so
			// pressing back from the target does not return here.
			val navOptions = navOptions {
				launchSingleTop = true
				// Pop everything up to and including blankFragment
				popUpTo(R.id.blankFragment) {
					inclusive = true
				}
			}
			controller.navigate(uri, navOptions)
		}
		result.onFailure { throwable ->
			Timber.w(
				throwable,
				"No destination for deep link $uri"
			)
			// Open the MainFragment if we can't find a destination.
			runCatching {
				controller.navigate(BlankFragmentDirections.actionBlankFragmentToNavMain())

				// Show the correct tab if we can.
				val deepLink = DeepLink(uri)
				// A URI that DeepLink maps to a news post or the news overview selects the News
				// tab, while NoDeepLink leaves the tab unchanged.
				val item = when (deepLink) {
					is DeepLink.NewsOverviewDeepLink,
					is DeepLink.NewsPostDeepLink -> HomeBottomMenuItem.News
					is DeepLink.NoDeepLink -> null
				}
				if (item != null) {
					mainViewModel.updateSelectedBottomMenu(item.index)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val controller = findNavController()
		val intent = activity?.intent
		val deeplinkUri = intent?.data
		// getIntExtra returns 0 when the extra is missing, so navId is null only when there is no
		// activity or no intent.
		val navId = intent?.getIntExtra(NAV_ID, 0)
		val newsId = intent?.getStringExtra("news_id")
		val deeplink = intent?.getStringExtra("deeplink")
		// A null URI yields null from let, and comparing that with true turns it into false.
		val openMyPlaces = deeplinkUri?.let { uri ->
			uri.scheme == "forecastapp"
			&& uri.host == "myplaces"
			&& uri.path == "/edit"
		}  == true

		// Branches are tried in order and only the first true one runs; with no earlier match, an
		// intent carrying both a news_id extra and a data URI opens the news item.
		when {
			openMyPlaces -> runCatching {
				controller.navigate(BlankFragmentDirections.actionBlankFragmentToNavMain())
				mainViewModel.updateSelectedBottomMenu(
					HomeBottomMenuItem.MyPlaces.index,
					Bundle().apply {
						putBoolean("my_places_mode", true)
					}
				)
			}
			navId == R.id.promoFragment -> runCatching {
				// Navigate to the main fragment first.
				controller.navigate(BlankFragmentDirections.actionBlankFragmentToNavMain())
				// Then the promo screen.
				controller.navigate(R.id.promoFragment)
			}
			navId != null && controller.graph.findNode(navId) != null -> {
				// The graph contains the destination, so go there directly.
				controller.navigate(
					navId,
					null,
					navOptions {
						launchSingleTop = true
						// Pop everything up to and including blankFragment
						popUpTo(R.id.blankFragment) {
							inclusive = true
						}
					})
			}

			newsId != null -> runCatching {
				controller.navigate(BlankFragmentDirections.actionBlankFragmentToNavMain())
				controller.navigate(MainFragmentDirections.actionMainFragmentToNewsDetailFragment(newsId, NewsDetailOpenedFrom.PushNotification))
			}

			deeplinkUri != null -> navigateToDeepLink(controller, deeplinkUri)

			deeplink != null -> {
				navigateToDeepLink(controller, Uri.parse(deeplink))
			}

			else -> runCatching {
				controller.navigate(BlankFragmentDirections.actionBlankFragmentToNavMain())
			}
		}
	}

	companion object {
		const val NAV_ID = "nav_id"
	}
}
