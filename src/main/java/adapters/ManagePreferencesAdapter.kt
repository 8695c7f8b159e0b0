/*
 * Supplies a fixed two-page pager: getItem creates a new PurposesListScreen for position 0 and a
 * VendorsListScreen for any other position. Only the page that is showing is resumed.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmemex.mobilesdk.ui.fragment.PurposesListScreen
import com.selmemex.mobilesdk.ui.fragment.VendorsListScreen

/** The two pages of the manage-preferences screen: 0 the purposes, 1 the vendors. */
class ManagePreferencesAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = if (position == 0) PurposesListScreen() else VendorsListScreen()
}
