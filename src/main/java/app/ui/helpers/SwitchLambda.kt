/*
 * Runs one of several callbacks chosen by caseIndex, each combining the call argument p1 with the
 * captured target. The cases pass consumed insets down a node tree, flag an IOException, build a
 * preferences migration list, copy a text layout result with a new style, tear down ads, fill the
 * seven-day sun list, start a purchase, or forward a converted value to the target. A p1 or target
 * of the wrong type throws ClassCastException.
 */
package app.ui.helpers

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.screen.details.RainRadarFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dItem
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.support.adapter.WolAdapter
import java.io.IOException

class SwitchLambda(
	val caseIndex: Int,
	val target: Any?
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		return when (caseIndex) {
		    0 -> {
				// Hand the insets consumed so far down to the descendant node
				val node = p1 as InsetsModifierNode
				val consumedInsets = (target as InsetsModifierNode).consumedInsets
				// Checking first means a descendant is invalidated only when the consumed insets
				// actually differ.
				if (node.ancestorConsumedInsets != consumedInsets) {
					node.ancestorConsumedInsets = consumedInsets
					node.invalidateInsets()
				}
				b1.I0_2.SkipSubtreeAndContinueTraversal
			}
		    1 -> {
				p1 as IOException
				(target as Oi.d_2).k = true
				Unit
			}
		    2 -> {
				val context = p1 as Context
				listOf(SharedPreferencesMigration(context, (target as Za.e_2).a))
			}
		    3 -> {
				val textLayoutResults = p1 as MutableList<Any?>
				val node = target as c0.o_2
				var result: m1.s_2? = null
				// Without a current layout result, nothing is added and false is returned.
				val layoutResult = node.b2().n
				if (layoutResult != null) {
					val layoutInput = layoutResult.a
					// Only the style is rebuilt, from node.p with Color.h; every other field of
					// the layout input is copied unchanged into the new input.
					val style = TextStyle.e(node.p, Color.h, 0L, null, 0L, 0, 0L, 16777214)
					val input = androidx.compose.ui.text.l_2(
						layoutInput.a,
						style,
						layoutInput.c,
						layoutInput.d,
						layoutInput.e,
						layoutInput.f,
						layoutInput.g,
						layoutInput.h,
						layoutInput.i,
						layoutInput.j
					)
					result = m1.s_2(input, layoutResult.b, layoutResult.c)
					textLayoutResults.add(result)
				}
				// True exactly when a result was appended.
				result != null
			}
		    4 -> {
				p1 as Boolean
				// Ads are destroyed and the placeholder cleared only on true, and binding must be
				// non-null at that point or !! throws.
				if (p1) {
					val fragment = target as RainRadarFragment
					(fragment.adViewContainer.value as AdViewContainer).destroyAds()
					fragment.binding!!.adPlaceholder.removeAllViews()
				}
				Unit
			}
		    5 -> {
				p1 as ForecastState.SuccessState?
				if (p1 != null) {
					val forecast14Days = p1.forecast14Days
					val dayLightInfo7Days = p1.dayLightInfo7Days
					// Both lists are needed; if either is missing, the list and adapter are left
					// untouched.
					if (forecast14Days != null && dayLightInfo7Days != null) {
						val fragment = target as Sun7dFragment
						val sun7dItems = ArrayList<Sun7dItem>()
						// At most seven forecast days are used, each paired by index with a sun
						// entry, so dayLightInfo7Days needs at least as many entries as days
						// taken. Only the first item gets true as its third argument.
						val forecastItems = forecast14Days.take(7).mapIndexed() { index, forecast7d ->
							val sunInfo = dayLightInfo7Days[index]
							Sun7dItem.DefaultSun7dItem(forecast7d, sunInfo, index == 0)
						}
						sun7dItems.addAll(forecastItems)
						if (!fragment.mainViewModel.isAdFree) {
							// The ad goes at index 2, or at the end when fewer than two items
							// exist. With 7 days it becomes the third entry, and with 1 day it
							// follows that day.
							val adPosition = if (sun7dItems.size >= 2) 2 else sun7dItems.size
							sun7dItems.add(adPosition, Sun7dItem.AdSun7dItem(fragment.adViewContainer.value as AdViewContainer))
						}
						fragment.adapter.setItems(sun7dItems)
						fragment.sunForecastLayoutManager = LinearLayoutManager(fragment.context)
						fragment.binding!!.sunForecastRecyclerview.layoutManager = fragment.sunForecastLayoutManager
						fragment.binding!!.sunForecastRecyclerview.adapter = fragment.adapter
						// The scroll target is the adapter index of the list's first element.
						fragment.toScrollPosition = (fragment.adapter as WolAdapter).getIndex(sun7dItems[0])
					}
				}
				Unit
			}
		    6 -> {
				val rcPackage = p1 as com.revenuecat.purchases.kmp.models.Package
				// Logs the start, then hands the chosen package to the view model.
				Yj.a_2.a.i("Paywall started")
				(target as SubscriptionFragment).viewModel.onPurchaseStarted(rcPackage)
				Unit
			}
		    7 -> {
				val change = p1 as V0.u_2
				(target as S.A0_2).d(Bi.l_2.r(change, false))
				change.a()
				Unit
			}
			else -> {
				val error = p1 as Dc.b1_2
				(target as nd.c_2).invoke(od.h_2.a(error))
				Unit
			}
		}
	}
}
