/*
 * Holds the privacy manager's views as typed fields. Most of these classes have no factory and are
 * filled through their constructors. Several nest the binding of an included layout (header,
 * navigation, tab bar, title, IAB text) in place of its separate views, so those views are reached
 * through the nested field. Both bind functions search only under the view they are given. A
 * missing child throws the NullPointerException built by missing, which names the resource.
 */
package databinding

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.util.AutoFitTextView
import com.selmemex.mobilesdk.util.CustomLinkActionTextView

/*
 * View bindings of the privacy manager's layouts (lr_privacy_manager_*.xml): each holds the views
 * its screen uses. The screens look the views up themselves; the two bind() functions serve the
 * included title and IAB layouts.
 */

private fun missing(view: View, id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

/**
 * Nested inside ParentHomeBinding as its header, next to the navigation binding.
 */
internal class HomeScreenHeaderBinding(
    private val rootView: ConstraintLayout,
    val pmHeaderCloseIv: ImageView,
    val pmHeaderLogoIv: ImageView,
) : ViewBinding {
    // Each getRoot here returns the concrete root type it was built with, so callers need no cast.
    override fun getRoot(): ConstraintLayout = rootView
}

internal class HomeScreenNavigationBinding(
    private val rootView: ConstraintLayout,
    val pmFirstTv: AutoFitTextView,
    val pmHsFirstNavLink: TextView,
    val pmHsSecondNavLink: TextView,
    val pmSecondTv: AutoFitTextView,
    val pmShadowOfHelp: View,
    val pmThirdTv: AutoFitTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * The navigation and header views are reached through the two nested bindings, not through fields
 * of their own.
 */
internal class ParentHomeBinding(
    private val rootView: ConstraintLayout,
    val clHomeScreenNavigation: HomeScreenNavigationBinding,
    val pmHsHeaderLayout: HomeScreenHeaderBinding,
    val pmHsParentLayout: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * Nested in FragmentManagePreferencesBinding as its tab bar, next to the ViewPager.
 */
internal class PmTabLayoutBinding(
    private val rootView: ConstraintLayout,
    val grayTabIndicator: View,
    val purposeTab: TextView,
    val tabIndicator: View,
    val vendorTab: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

internal class FragmentManagePreferencesBinding(
    private val rootView: ConstraintLayout,
    val tabLayout: PmTabLayoutBinding,
    val viewPager: ViewPager,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * Used as the title layout by both PurposesListBinding and PrivacyInformationBinding, with a
 * separate instance for each.
 */
internal class PmPInfoTitleLayoutBinding(
    private val rootView: View,
    val pmTitleTv: TextView,
    val pmTitleDescTv: CustomLinkActionTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Both texts are searched for only under view, so the same ids elsewhere on the screen are
         * not picked up. Either one missing throws before the binding is built.
         */
        fun bind(view: View): PmPInfoTitleLayoutBinding = PmPInfoTitleLayoutBinding(
            view,
            ViewBindings.findChildViewById(view, R.id.pmTitleTv) ?: throw missing(view, R.id.pmTitleTv),
            ViewBindings.findChildViewById(view, R.id.pmTitleDescTv) ?: throw missing(view, R.id.pmTitleDescTv),
        )
    }
}

/**
 * Nested in PurposesListBinding as its IAB explanation layout.
 */
internal class PmPlIabLayoutBinding(
    private val rootView: View,
    val pmPurposeExplanationText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The explanation text must be a child of view, or bind throws.
         */
        fun bind(view: View): PmPlIabLayoutBinding = PmPlIabLayoutBinding(
            view,
            ViewBindings.findChildViewById(view, R.id.pmPurposeExplanationText) ?: throw missing(view, R.id.pmPurposeExplanationText),
        )
    }
}

/**
 * Holds two labelled lists and nests the title and IAB bindings. Only those nested parts have bind
 * functions here, so whoever builds this passes every view in.
 */
internal class PurposesListBinding(
    private val rootView: ConstraintLayout,
    val pmPlConsentAllTv: TextView,
    val pmPlFirstLabel: TextView,
    val pmPlFirstRv: RecyclerView,
    val pmPlIabLayout: PmPlIabLayoutBinding,
    val pmPlParentLayout: ConstraintLayout,
    val pmPlSecondLabel: TextView,
    val pmPlSecondRv: RecyclerView,
    val pmPlTitleLayout: PmPInfoTitleLayoutBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * Pairs one RecyclerView with the shared title binding.
 */
internal class PrivacyInformationBinding(
    private val rootView: ConstraintLayout,
    val pmPInfoParentLayout: ConstraintLayout,
    val rvManagePrivacy: RecyclerView,
    val pmPInfoTitleLayout: PmPInfoTitleLayoutBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * Holds a single WebView under a ConstraintLayout root.
 */
internal class WebviewBinding(
    private val rootView: ConstraintLayout,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
