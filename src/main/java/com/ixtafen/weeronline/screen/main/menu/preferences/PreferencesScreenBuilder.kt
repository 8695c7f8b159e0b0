/*
 * Creates a PreferencesViewModel around the given UserRepository, and the ViewModelKey annotation
 * tags the method with that view model class.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences

import android.arch.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey

class PreferencesScreenBuilder {

    @ViewModelKey(PreferencesViewModel::class)
    fun proviesPreferencesViewModel(userRepository: UserRepository): ViewModel {
        return PreferencesViewModel(userRepository)
    }
}
