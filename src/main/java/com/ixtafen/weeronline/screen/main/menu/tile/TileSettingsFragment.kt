/*
 * Shows the tile settings as a list in a RecyclerView that the user can reorder and check, and
 * hands the result back to the view model to save. On each resume the view model reloads the items
 * and emits them through tileSettingItems, and each emission replaces the adapter's list. Check
 * changes write straight into the items, and drags swap adapter positions. When the screen pauses,
 * the adapter's current list, with all these edits, goes to savePreferences.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentTileSettingsBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.addNavigationBarPadding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TileSettingsFragment : BaseDetailFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads in onViewCreated depend on
     * running between those two calls.
     */
    private var binding: FragmentTileSettingsBinding? = null

    private val viewModel: TileSettingsViewModel by viewModels(factoryProducer = {
        viewModelFactory
    })

    /**
     * Created once per fragment instance rather than per view, so the same adapter and its list
     * are reused when the view is recreated.
     */
    private val tileSettingsAdapter by lazy {
        TileSettingsAdapter(
            TileSettingsAdapter.Callback(
                onShowManageTilesPromoDialog = { viewModel.onLockedTileClicked() },
                onStartDrag = { viewHolder -> tileSettingsTouch.startDrag(viewHolder) },
                onItemCheckChanged = { tileSettingItem, isChecked -> tileSettingItem.isShown = isChecked },
                isAdFree = { viewModel.isAdFree() },
                onSubscriptionPromoClicked = { viewModel.onSubscriptionPromoClicked() },
            ),
        )
    }
    private val tileSettingsTouch: ItemTouchHelper by lazy {
        ItemTouchHelper(TileSettingsDragHelper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTileSettingsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onPause() {
        // Runs each time the screen leaves the foreground and passes on whatever order and check
        // states the adapter holds at that moment.
        viewModel.savePreferences(tileSettingsAdapter.tileSettingItems)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
        // The loaded items arrive asynchronously through the tileSettingItems collection started
        // in onViewCreated, not as a return value.
        viewModel.getPreferencesItems(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        binding!!.preferenceCardList.addNavigationBarPadding()

        binding!!.preferenceCardList.isNestedScrollingEnabled = false
        binding!!.preferenceCardList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable lookup returns null, the decoration keeps its default divider.
                context.getDrawable(R.drawable.list_divider)?.let { setDrawable(it) }
            },
        )
        binding!!.preferenceCardList.layoutManager = LinearLayoutManager(context)
        binding!!.preferenceCardList.adapter = tileSettingsAdapter
        tileSettingsTouch.attachToRecyclerView(binding!!.preferenceCardList)

        // flowWithLifecycle pauses collection while the view is below STARTED, and collectLatest
        // swaps in each new list wholesale.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tileSettingItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { tileSettingItems -> tileSettingsAdapter.tileSettingItems = tileSettingItems }
        }
    }

    /**
     * Allows only vertical drags, and the swipe flags of 0 turn off swiping.
     */
    inner class TileSettingsDragHelper : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * Long-press dragging is off, so a drag begins only when the adapter calls onStartDrag.
         */
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Refuses any move whose target is position 0, so no dragged item can take the first
            // row's place.
            if (target.bindingAdapterPosition == 0) {
                return false
            }

            // Each onMove call swaps the dragged item with the row it crossed, so dragging from 4
            // to 2 arrives as swaps 4↔3, then 3↔2.
            tileSettingsAdapter.swap(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            /* not used */
        }
    }
}
