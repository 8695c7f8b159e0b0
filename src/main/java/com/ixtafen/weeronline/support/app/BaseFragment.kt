/*
 * Base for injected fragments that share the activity's MainViewModel, build ad state from
 * injected parameters and negotiate use of the activity's action bar. On resume a fragment claims
 * the bar with setup and clear actions, and it releases the bar when its view is destroyed.
 * Without a centered controller, setup just shows the bar and clear hides it.
 */
package com.ixtafen.weeronline.support.app

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarOwner
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
abstract class BaseFragment : DaggerFragment() {

    /**
     * Scoped to the activity, so sibling fragments share one instance. The factory is read lazily,
     * after injection has set it.
     */
    val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adHelper: AdParameters
    /**
     * Needs an attached context, because requireContext throws otherwise.
     */
    fun createAdState(adViewType: AdViewType): AdState {
        return AdState(requireContext(), adViewType, adHelper)
    }

    open val centeredActionBar: CenteredActionBarController? = null

    /**
     * When true, child BaseFragments also claim the action bar on resume.
     */
    open val nestedScreensConfigureActionBar: Boolean = false

    fun getSupportActionBar(): WolActionBar? {
        return (activity as? ActionBarOwner)?.getWolActionBar()
    }

    open fun setupActionBar(actionBar: WolActionBar?) {
        centeredActionBar?.setup(actionBar) ?: actionBar?.show()
    }

    open fun clearActionBar(actionBar: WolActionBar?) {
        centeredActionBar?.clear(actionBar) ?: actionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.let { actionBar ->
            if ((parentFragment as? BaseFragment)?.nestedScreensConfigureActionBar != false) {
                actionBar.claim(
                    owner = this,
                    setup = { setupActionBar(actionBar) },
                    clear = { clearActionBar(actionBar) },
                )
            }
        }
    }

    override fun onDestroyView() {
        getSupportActionBar()?.release(this@BaseFragment)
        super.onDestroyView()
    }

    open fun onBackPressed(): Boolean = false

    /**
     * Collection starts again at each STARTED and is cancelled with the view's lifecycle. Call
     * this only once the view exists.
     */
    fun observeAdFree(onChange: (Boolean) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.adFreeFlow.collect(onChange)
            }
        }
    }
}
