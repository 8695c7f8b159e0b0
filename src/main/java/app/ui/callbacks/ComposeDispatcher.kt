/*
 * Runs one of several composition bodies, each taking a Composer and an Int of changed flags; kind
 * picks the body and captured supplies the data or fragment it renders. The bodies are a column of
 * CMS content items, a UV sun-graph tile, a banner ad for the 24-hour sun graph, precipitation
 * content, a language picker row wired to a menu fragment, or any captured two-argument body.
 * Kinds 1 and 3 ignore p2. Every other branch first tests composer.u with bits of the flags and,
 * when that is false, only calls composer.N(). All branches return Unit.
 */
package app.ui.callbacks

import actions.FragmentActionCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Precipitation
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment
import com.ixtafen.weeronline.screen.details.twoweeks.PrecipitationContent
import com.ixtafen.weeronline.screen.main.city.card.SunGraphUvContent
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdPlacement
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdPlacements
import com.ixtafen.weeronline.ui.ads.ipn.IpnBannerAd
import com.ixtafen.weeronline.ui.cms.CmsContentItem
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.screens.settings.LanguagePickerRow
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import io.ktor.utils.io.w_2
import app.ui.helpers.Arrangements
import app.ui.helpers.ColumnLayout
import app.ui.helpers.PaddingModifiers
import app.ui.helpers.SizeModifiers
import node.ComposeNodes
import resources.CharCaseUtil
import runtime.ComposeErrors
import selection.FragmentSelectCallback
import tasks.FragmentTaskCallback
import java.util.Locale
import kotlin.jvm.internal.k_2

/**
 * Two-argument (composer, changed flags) callback whose body is chosen by [kind];
 * [captured] holds the object the body works on.
 */
class ComposeDispatcher(
    val kind: Int,
    val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops its first Int, so a three-argument call builds the same dispatcher as calling with
     * just kind and captured.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is the lowest flag bit, and the second is whether the lowest two
            // bits differ from 2. For example, changed = 2 passes 0 and false, while changed = 3
            // passes 1 and true.
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                // Emits a column node holding one item per CMS content model
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.defaultVertical, Alignment.a_2.m, composer, 0)
                val keyHash = composer.p().hashCode()
                val localMap = composer.s()
                val modifier = f_2.c(composer, Modifier)
                val factory = ComposeNodes.Setters.nodeFactory
                // When composer.k() returns null, ComposeErrors.invalidApplier() is called and a
                // NullPointerException is thrown, so none of the node calls below run.
                if (composer.k() == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.K()
                if (composer.g()) {
                    composer.M(factory)
                } else {
                    composer.t()
                }
                w_2.e(composer, measurePolicy, ComposeNodes.Setters.setMeasurePolicy)
                w_2.e(composer, localMap, ComposeNodes.Setters.setLocalMap)
                w_2.e(composer, keyHash, ComposeNodes.Setters.setKeyHash)
                w_2.d(composer, ComposeNodes.Setters.onKeyHashChanged)
                w_2.e(composer, modifier, ComposeNodes.Setters.setModifier)
                // The item loop runs between X with this fixed key and R, followed by x; moving an
                // item call outside that span changes what those calls enclose.
                composer.X(-1206334289)
                // captured must be a List in which every element is a CmsContentUiModel. An empty
                // list emits the column with no items, and an element of any other type throws.
                for (item in captured as List<*>) {
                    CmsContentItem(item as CmsContentUiModel, null, null, null, null, null, composer, 0, 62)
                }
                composer.R()
                composer.x()
            } else {
                composer.N()
            }
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            // p2 is ignored here and the flags from k_2.E(1) are passed instead; the same holds
            // for kind 3.
            SunGraphUvContent(captured as SunTileDetail.Uv, composer, k_2.E(1))
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                val sunGraph24h = IpnAdPlacements.sunGraph24h
                val fragment = captured as SunGraph24hFragment
                // The ad fills the full width; of the four padding values, only the fourth is
                // non-zero, and it comes from R.dimen.grid_8_x_2.
                IpnBannerAd(
                    sunGraph24h,
                    fragment.ipnAdsSettings,
                    fragment.ipnAdTargeting,
                    PaddingModifiers.paddingWithMask(
                        SizeModifiers.fillWidth(Modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        CharCaseUtil.dimension(composer, R.dimen.grid_8_x_2),
                        7
                    ),
                    composer,
                    IpnAdPlacement.`$stable`,
                    0
                )
            } else {
                composer.N()
            }
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            PrecipitationContent(captured as Precipitation, Modifier, composer, k_2.E(1))
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                val fragment = captured as MenuFragment
                val compat = AppCompatDelegate.getApplicationLocales()
                val localeList = compat.a.a
                // Uses the first application locale when any are set, otherwise the default
                // locale's language. The language can be null when that first entry is null.
                val language: String? = if (localeList.isEmpty) {
                    Locale.getDefault().language
                } else {
                    localeList.get(0)?.language
                }
                // A language that matches no LanguageSetting code, or a null one, falls back to
                // NL.
                val setting = LanguageSetting.entries.firstOrNull { it.code == language } ?: LanguageSetting.NL
                val expanded = fragment.languagePickerExpanded.value as Boolean
                val empty = Composer.a_2.a

                // Each of the three callbacks is rebuilt and passed to v only when G(fragment) is
                // true or E() returns the empty sentinel; otherwise the object from E() is reused.
                val rowClickChanged = composer.G(fragment)
                var rowClick = composer.E()
                if (rowClickChanged || rowClick === empty) {
                    rowClick = FragmentActionCallback(11, fragment)
                    composer.v(rowClick)
                }
                val languageSelectedChanged = composer.G(fragment)
                var languageSelected = composer.E()
                if (languageSelectedChanged || languageSelected === empty) {
                    languageSelected = FragmentSelectCallback(4, fragment)
                    composer.v(languageSelected)
                }
                val pickerActionChanged = composer.G(fragment)
                var pickerAction = composer.E()
                if (pickerActionChanged || pickerAction === empty) {
                    pickerAction = FragmentTaskCallback(8, fragment)
                    composer.v(pickerAction)
                }
                // These casts to function types are unchecked, so the callback objects must really
                // implement the matching arities or the failure surfaces only when they are
                // called.
                LanguagePickerRow(
                    setting,
                    expanded,
                    rowClick as () -> Unit,
                    languageSelected as (LanguageSetting) -> Unit,
                    pickerAction as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.N()
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                (captured as Function2<Composer, Int, Any?>).invoke(composer, 0)
            } else {
                composer.N()
            }
            Unit
        }
    }
}
