package com.ixtafen.weeronline.screen.details.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.databinding.FragmentHealthBinding
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment
import com.ixtafen.weeronline.ui.support.DetailTabRow
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import javax.inject.Inject

/**
 * The health screen: a tab row over the hay fever, rheuma and migraine screens. It opens on the
 * tab viewed last (kept in the user repository).
 */
class HealthFragment : BaseCityDetailFragment() {

    @Inject
    lateinit var userRepository: UserRepository

    /** One tab: the screen it shows, its title and how its fragment is made. */
    class HealthScreenInfo(
        val id: HealthScreenId,
        @StringRes val title: Int,
        val create: () -> Fragment,
    )

    /** Tab order: the index of a tab is its index here, for selectedTab and showScreen. */
    val screenInfos: List<HealthScreenInfo> = listOf(
        HealthScreenInfo(HealthScreenId.HAY_FEVER, R.string.hay_fever_title, ::HayFeverFragment),
        HealthScreenInfo(HealthScreenId.RHEUMATISM, R.string.rheuma_title, ::RheumaFragment),
        HealthScreenInfo(HealthScreenId.MIGRAINE, R.string.migraine_title, ::MigraineFragment),
    )

    val selectedTab = mutableStateOf(0)

    private var binding: FragmentHealthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHealthBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.tabRowComposeView.disposeComposition()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.tabRowComposeView.setContent {
            WeerOnlineTheme {
                DetailTabRow(
                    selectedTab = selectedTab.value,
                    labels = screenInfos.map { stringResource(it.title) },
                    onTabSelected = ::showScreen,
                )
            }
        }
        val shown = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (shown == null) {
            showScreen(screenInfos.indexOfFirst { it.id == userRepository.lastViewedHealthScreen }.coerceAtLeast(0))
        } else {
            // Restored with its fragment: the tab of the restored screen is the selected one.
            selectedTab.value = screenInfos.indexOfFirst { it.id.name == shown.tag }.coerceAtLeast(0)
        }
    }

    /** Shows the screen of tab [index] and remembers it as the one viewed last. */
    fun showScreen(index: Int) {
        val info = screenInfos[index]
        selectedTab.value = index
        userRepository.lastViewedHealthScreen = info.id
        if (childFragmentManager.findFragmentByTag(info.id.name) != null) return
        childFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragment_container, info.create(), info.id.name)
        }
    }
}
