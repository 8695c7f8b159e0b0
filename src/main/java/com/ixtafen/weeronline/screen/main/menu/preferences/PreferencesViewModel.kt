/*
 * Holds the optional cards the user can switch on or off on the preferences screen and exposes
 * them as LiveData. getPreferencesItems sets the enabled flag on the cards the repository reports
 * as visible, then posts all five items. savePreferences writes back the card types of the items
 * that are enabled in the list it is given. The item objects are created once and reused, so any
 * flag already set stays set across loads.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.common.BaseViewModel
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.UserRepository

class PreferencesViewModel(private val userRepository: UserRepository) : BaseViewModel() {


    /**
     * Only this class posts to the mutable holder, and observers see it through the read-only
     * preferenceItems.
     */
    private val mutablePreferenceItems = MutableLiveData<List<PreferenceItem>>()
    val preferenceItems: LiveData<List<PreferenceItem>> = this.mutablePreferenceItems

    /**
     * The map is built on first access and reused after that, so every load posts the same
     * PreferenceItem instances. mapOf keeps insertion order, so the posted list follows the order
     * written here.
     */
    private val cardPreferenceItemMap by lazy {
        mapOf(
                CardType.ACTIVITIES to PreferenceItem(
                        CardType.ACTIVITIES,
                        R.string.activity_tile,
                        R.string.activities_explained,
                        iconResIdActive = R.drawable.ic_activity_cycling,
                        iconResIdInactive = R.drawable.ic_card_activities_w
                ),
                CardType.HAY_FEVER to PreferenceItem(
                        CardType.HAY_FEVER,
                        R.string.hay_fever_tile,
                        R.string.hay_fever_explained,
                        iconResIdActive = R.drawable.ic_hay_fever,
                        iconResIdInactive = R.drawable.ic_card_hayfever_w
                ),
                CardType.RHEUMA to PreferenceItem(
                        CardType.RHEUMA,
                        R.string.rheuma_tile,
                        R.string.rheuma_explained,
                        iconResIdActive = R.drawable.ic_rheuma
                ),
                CardType.MIGRAINE to PreferenceItem(
                        CardType.MIGRAINE,
                        R.string.migraine_tile,
                        R.string.migraine_explained,
                        iconResIdActive = R.drawable.ic_migraine
                ),
                CardType.WINTERSPORT to PreferenceItem(
                        CardType.WINTERSPORT,
                        R.string.wintersport_tile,
                        R.string.wintersport_explained,
                        iconResIdActive = R.drawable.ic_activity_wintersport,
                        iconResIdInactive = R.drawable.ic_card_wintersport_w
                )
        )
    }

    /**
     * Keeps only the map entries whose card type the repository lists as visible and sets those
     * items to enabled. For example, if the repository returns HAY_FEVER and MIGRAINE, those two
     * items get isEnabled set to true and all five items are posted.
     */
    fun getPreferencesItems() {
        userRepository.getVisibleOptionalCards()
                .let { visibleCardTypes ->
                    cardPreferenceItemMap.filter { visibleCardTypes.contains(it.key) }
                }.forEach {
                    it.value.isEnabled = true
                }

        // postValue hands the value to the main thread, so this method can run off it. The whole
        // list is posted, not only the enabled items.
        mutablePreferenceItems.postValue(cardPreferenceItemMap.values.toList())
    }

    /**
     * Enabled items become a vararg array of card types. If no item is enabled, the call gets an
     * empty argument list.
     */
    fun savePreferences(preferenceItems: List<PreferenceItem>) {
        userRepository.apply {
            setVisibleOptionalCards(*preferenceItems.filter { it.isEnabled }.map { it.cardType }.toTypedArray())
        }
    }
}
