/*
 * Finds each view of the vendor details page once and keeps it as a typed field. inflate builds
 * the layout and hands the view it gets to bind. bind looks up every child through need, which
 * throws NullPointerException naming the resource when an id is absent. A layout that lacks any of
 * these views therefore fails when it is bound, not when the view is first used. The included
 * title, IAB and header layouts get small bindings of their own, and their children are looked up
 * inside their own roots.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.util.CustomLinkActionTextView

/*
 * View binding of the vendor details page (lr_privacy_manager_fragment_vendors_details.xml) and
 * of its included title, IAB and expandable section headers.
 */

private fun <T : View> View.need(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * The title texts are looked up under the included title layout's root, not under the whole page.
 */
internal class VdTitleLayoutBinding(private val rootView: View, val titleTv: TextView, val descriptionTv: CustomLinkActionTextView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/**
 * Wraps the included IAB layout and the one explanation text view that bind finds inside it.
 */
internal class VdIabLayoutBinding(private val rootView: View, val iabTv: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/**
 * One class serves all six expandable headers. Each instance finds pmExpandableTitleTv under its
 * own header, so the same child id resolves separately for each section.
 */
internal class VdExpandableTitleBinding(private val rootView: View, val titleTv: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/**
 * bind fills these parameters by position. Adding, removing or reordering a view means changing
 * this list and the constructor call in bind together.
 */
internal class FragmentVendorsDetailsBinding(
    private val rootView: ScrollView,
    val rootLayout: View,
    val pmVdTitleLayout: VdTitleLayoutBinding,
    val pmVdIabLayout: VdIabLayoutBinding,
    val pmVdNameTv: TextView,
    val pmVdViewPrivacyPolicyLink: TextView,
    val pmVdViewLegitimateInterestClaim: TextView,
    val dividerView: View,
    val pmVdVendorConsentTv: TextView,
    val svVendorConsent: SwitchCompat,
    val tvPurposeAlwaysOn: TextView,
    val pmVdLegitimeInterestTv: TextView,
    val svVendorLegitimateInterest: SwitchCompat,
    val tvLegIntAlwaysOn: TextView,
    val pmVdFirstExpandableTitle: VdExpandableTitleBinding,
    val pmVdFirstRv: RecyclerView,
    val pmVdSecondExpandableTitle: VdExpandableTitleBinding,
    val pmVdSecondRv: RecyclerView,
    val pmVdThirdExpandableTitle: VdExpandableTitleBinding,
    val pmVdThirdRv: RecyclerView,
    val pmVdDataCategoriesExpandableTitle: VdExpandableTitleBinding,
    val pmVdDataCategoriesRv: RecyclerView,
    val tvVdDataRetentionPeriodExpandableTitle: VdExpandableTitleBinding,
    val rvVdDataRetentionPeriod: RecyclerView,
    val tvVdDisclosureDesc: TextView,
    val tvVdDisclosureExpandableTitle: VdExpandableTitleBinding,
    val pbDisclosure: ProgressBar,
    val rvVdDisclosure: RecyclerView,
    val tvVdDisclosureEmptyListMessage: TextView,
) : ViewBinding {
    /**
     * Returns the ScrollView that bind cast the bound view to, so callers need no cast.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        /**
         * Inflates the vendor details layout with the given parent and flag, then binds whatever
         * view the inflater returns.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVendorsDetailsBinding =
            bind(inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_details, parent, attachToParent))

        /**
         * Every lookup runs before the constructor, so a missing view throws before any binding
         * exists. The view passed in must itself be a ScrollView, or the cast throws.
         */
        fun bind(view: View): FragmentVendorsDetailsBinding {
            // Finds an expandable header by its id, then finds its title text inside that header
            // only.
            fun section(id: Int) = view.need<View>(id).let { VdExpandableTitleBinding(it, it.need(R.id.pmExpandableTitleTv)) }
            // The included layouts are found first, so that their children can be looked up inside
            // them rather than across the page.
            val title = view.need<View>(R.id.pmVdTitleLayout)
            val iab = view.need<View>(R.id.pmVdIabLayout)
            // Each need call takes its view type from the parameter it fills, so its position in
            // this list decides both the id and the expected class.
            return FragmentVendorsDetailsBinding(
                view as ScrollView,
                view.need(R.id.rootLayout),
                VdTitleLayoutBinding(title, title.need(R.id.pmTitleTv), title.need(R.id.pmTitleDescTv)),
                VdIabLayoutBinding(iab, iab.need(R.id.pmPurposeExplanationText)),
                view.need(R.id.pmVdNameTv),
                view.need(R.id.pmVdViewPrivacyPolicyLink),
                view.need(R.id.pmVdViewLegitimateInterestClaim),
                view.need(R.id.dividerView),
                view.need(R.id.pmVdVendorConsentTv),
                view.need(R.id.svVendorConsent),
                view.need(R.id.tvPurposeAlwaysOn),
                view.need(R.id.pmVdLegitimeInterestTv),
                view.need(R.id.svVendorLegitimateInterest),
                view.need(R.id.tvLegIntAlwaysOn),
                section(R.id.pmVdFirstExpandableTitle),
                view.need(R.id.pmVdFirstRv),
                section(R.id.pmVdSecondExpandableTitle),
                view.need(R.id.pmVdSecondRv),
                section(R.id.pmVdThirdExpandableTitle),
                view.need(R.id.pmVdThirdRv),
                section(R.id.pmVdDataCategoriesExpandableTitle),
                view.need(R.id.pmVdDataCategoriesRv),
                section(R.id.tvVdDataRetentionPeriodExpandableTitle),
                view.need(R.id.rvVdDataRetentionPeriod),
                view.need(R.id.tvVdDisclosureDesc),
                section(R.id.tvVdDisclosureExpandableTitle),
                view.need(R.id.pbDisclosure),
                view.need(R.id.rvVdDisclosure),
                view.need(R.id.tvVdDisclosureEmptyListMessage),
            )
        }
    }
}
