/*
 * Holds the welcome screen's location state. enableLocationFetching subscribes to the location
 * provider and posts each result, or false on error, to a LiveData that the screen observes.
 * completedOnBoarding records finished onboarding in the user repository. Subscriptions are handed
 * to the base class so they end when the view model is cleared.
 */
package com.ixtafen.weeronline.screen.welcome

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v7.app.AppCompatActivity
import com.ixtafen.weeronline.common.BaseViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.location.LocationProvider

class WelcomeViewModel(
    private val locationProvider: LocationProvider,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val mutableLocationAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private val locationAvailable: LiveData<Boolean> = mutableLocationAvailable

    /**
     * Only the read-only view is exposed, so only this class can change the value.
     */
    fun isLocationAvailable(): LiveData<Boolean> = locationAvailable

    fun enableLocationFetching(activity: AppCompatActivity) {
        val disposable = locationProvider.enableLocationFetching(activity)
            .subscribe(
                {
                    // postValue works from any thread. If several values arrive before the main
                    // thread runs, only the latest is delivered.
                    mutableLocationAvailable.postValue(it)
                },
                {
                    mutableLocationAvailable.postValue(false)
                }
            )
        // Each call adds another subscription, and all of them are disposed together when the view
        // model is cleared.
        disposeOnCleared(disposable)
    }

    fun completedOnBoarding() {
        userRepository.setDidCompleteOnBoarding(true)
    }
}
