/*
 * Runs one of seventeen small no-argument actions, chosen by kind, casting target to the type that
 * branch needs. Most branches either fire a click or view-model call and return Unit, or read a
 * value from the target and return it. The last branch turns a map of millisecond values into
 * Instant values. A target of the wrong type throws ClassCastException at the cast, and any kind
 * above 15 falls through to the CustomerInfo branch.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment
import com.ixtafen.weeronline.screen.search.SearchFragment
import com.ixtafen.weeronline.ui.AppResources
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.time.Instant

// Runs one of several small actions on [target], chosen by [kind].
class MultiAction0(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = target as Transition<*>
                // True when the first two values differ, when g.g() returns anything but
                // Long.MIN_VALUE, or when h holds true; evaluation stops at the first true
                // operand, and the last cast throws if h is not a Boolean.
                return receiver.d.value != receiver.a.c.value || receiver.g.g() != Long.MIN_VALUE || receiver.h.value as Boolean
            }
            1 -> {
                val receiver = target as D.B0_2
                receiver.c2()
                return Unit
            }
            2 -> {
                val receiver = target as ki.c_2
                return ki.n_2.a(receiver.i()) as F.d0_2.a_2?
            }
            3 -> {
                val receiver = target as IAPStatus
                return receiver.plusEnabled.value as Boolean
            }
            4 -> {
                val receiver = target as RainGraphCardView
                val it = receiver.onCardClick
                // A null onCardClick is skipped by the safe call, so a card with no handler does
                // nothing and still returns Unit.
                it?.invoke()
                return Unit
            }
            5 -> {
                val receiver = target as LiveBlogCardView
                receiver.callOnClick()
                return Unit
            }
            6 -> {
                val receiver = target as b0.g_2
                val handler = receiver.s.w
                val index = receiver.w.e
                (handler.b as S.p0_2).r.b(index)
                // Returns true whatever the call on r does.
                return true
            }
            7 -> {
                val receiver = target as bc.a_2.a_3
                receiver.a.await()
                return Unit
            }
            8 -> {
                val receiver = target as PremiumCancelledDialogFragment
                // Kinds 8, 10, 11 and 12 hand back the fragment's viewModelFactory without
                // building anything.
                return receiver.viewModelFactory
            }
            9 -> {
                val receiver = target as TileSettingsFragment
                receiver.viewModel.onLockedTileClicked()
                return Unit
            }
            10 -> {
                val receiver = target as PriceIncreaseNoticeFragment
                return receiver.viewModelFactory
            }
            11 -> {
                val receiver = target as LocationOnBoardingFragment
                return receiver.viewModelFactory
            }
            12 -> {
                val receiver = target as SearchFragment
                return receiver.viewModelFactory
            }
            13 -> {
                val receiver = target as SearchResultItemState
                // Unknown or null type strings fall back to the location icon, so "poi" gives
                // ic_poi while "city" gives ic_location.
                return when (receiver.c) {
                    "location" -> AppResources.drawable.ic_location
                    "country" -> AppResources.drawable.ic_country
                    "region" -> AppResources.drawable.ic_region
                    "poi" -> AppResources.drawable.ic_poi
                    else -> AppResources.drawable.ic_location
                }
            }
            14 -> {
                val receiver = target as Animatable<*, *>
                // Any Number works, e.g. a Double 0.5 becomes 0.5f; a non-Number value throws at
                // the cast.
                return (receiver.e() as Number).toFloat()
            }
            15 -> {
                val receiver = target as gj.g_2
                val classLoader = receiver.c
                // Class path roots that are plain directories
                val directoryRoots = ArrayList<Pair<Any?, Any?>>()
                // Only URLs whose protocol is file are kept; other URLs are skipped rather than
                // failing.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol == "file") {
                        Pair(receiver.d, fj.x_2.a_2.b(File(url.toURI())))
                    } else {
                        null
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Class path roots that are jar files, found through their manifests
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var root: Pair<Any?, Any?>? = null
                    if (bi.r_2.N(location, "jar:file:", false)) {
                        val separator = bi.t_2.a0("!", 6, location)
                        // A manifest URL with no "!" gives no root and is skipped.
                        if (separator != -1) {
                            // Drop the "jar:" prefix and everything from the separator on
                            val jarFile = fj.x_2.a_2.b(File(URI.create(location.substring(4, separator))))
                            // For jar:file:/x/a.jar!/META-INF/MANIFEST.MF the substring is
                            // file:/x/a.jar, which becomes the file /x/a.jar; a malformed
                            // substring makes URI.create throw. Jar roots put the gj.m.c result
                            // first, while directory roots put receiver.d first.
                            root = Pair(gj.m.c(jarFile, receiver.d, ZipEntryFilter(7)), gj.g_2.f)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots are collected before jar roots, and both lists go to Eh.t_2.I0
                // in that order.
                return Eh.t_2.I0(directoryRoots, jarRoots)
            }
            else -> {
                val receiver = target as CustomerInfo
                val source = receiver.c
                // LinkedHashMap keeps the source's key order, with initial capacity taken from the
                // source size by Eh.D_2.I.
                val instants = LinkedHashMap<Any?, Instant?>(Eh.D_2.I(source.size))
                for (entry in source.entries) {
                    // A null value stays null under the same key instead of being dropped; any
                    // other value must be a Long or the cast throws.
                    val millis = entry.value as Long?
                    instants[entry.key] = if (millis != null) Instant.a_2.a(millis) else null
                }
                return instants
            }
        }
    }
}
