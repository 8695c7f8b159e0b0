/*
 * Lists the configured vendors as switch rows, each switched on when its id is in
 * AppConfigStore.vendorConsents. The rows are rebuilt on every resume, so consent changes made on
 * other screens show up on return. Toggling a row edits the shared consent set directly; this
 * screen does not save anything itself.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapters.SwitchCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.SwitchCategory
import config.AppConfigStore
import extensions.setBackgroundColor

/**
 * The vendors page of the manage-preferences screen (type 98 rows): every vendor the consent
 * covers, switched on when it has consent; a switch adds or removes the vendor's consent, a name
 * opens the vendor's details.
 */
class VendorsListScreen : Fragment(), SwitchCategoryAdapter.Listener {

    /**
     * Created anew on each resume and released when the view is destroyed.
     */
    private var adapter: SwitchCategoryAdapter? = null
    /**
     * Backs the adapter's rows, so the positions that the adapter reports index straight into this
     * list.
     */
    private val vendorList = mutableListOf<SwitchCategory>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_list, container, false)

    override fun onResume() {
        super.onResume()
        val view = requireView()
        view.setBackgroundColor(AppConfigStore.uiConfig?.backgroundColor)
        adapter = SwitchCategoryAdapter(
            this,
            AppConfigStore.uiConfig?.paragraphFontColor,
            true,
            regularFontName = AppConfigStore.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName.orEmpty()
        )
        // Cleared first so that a repeated resume does not append duplicate rows.
        vendorList.clear()
        // The sort key is the lowercased name, so the order ignores case and nameless vendors
        // (null key) come first: "Beta", "alpha" and a nameless vendor become nameless, "alpha",
        // "Beta".
        vendorList.addAll(AppConfigStore.vendors.sortedBy { it.name?.lowercase() }.map { vendor ->
            SwitchCategory(vendor.id, vendor.name.orEmpty(), 0, AppConfigStore.vendorConsents.contains(vendor.id), true, 98)
        })
        view.findViewById<RecyclerView>(R.id.pmVlRv)?.adapter = adapter
        adapter?.setItemList(vendorList)
    }

    override fun onSwitchItemClicked(position: Int, listType: Int, id: Int) {
        val row = vendorList[position]
        row.isTurned = !row.isTurned
        // The row flag and the shared consent set are flipped together so that they stay in step.
        if (row.isTurned) AppConfigStore.vendorConsents.add(id) else AppConfigStore.vendorConsents.remove(id)
        // Only the tapped row is redrawn.
        adapter?.notifyItemChanged(position)
    }

    override fun onItemNameClicked(position: Int, listType: Int, id: Int) {
        // Passes the vendor id and the row position to the details destination.
        findNavController().navigate(R.id.vendorsDetailsScreen, bundleOf("vendorId" to id, "position" to position))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that the fragment keeps no adapter tied to the destroyed view.
        adapter = null
    }
}
