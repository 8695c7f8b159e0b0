/*
 * Acts as an empty start destination that immediately routes elsewhere. Once its view exists, it
 * takes the activity's navigation controller. It then goes to the notice screen when the hosting
 * ParentHomeScreen reports saved preferences, and to the manage preferences screen otherwise.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen

class HostBlankFragment : Fragment() {

    private var navController: NavController? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.lr_privacy_manager_fragment_blank, container, false)


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the controller reference does not outlive the view; it is looked up again in
        // onViewCreated.
        this.navController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        // Any other host activity yields false, which sends the user to the manage preferences
        // screen.
        val isConsentSaved = (this.activity as? ParentHomeScreen)?.isPreferencesSaved() ?: false
        if (isConsentSaved) {
            navController?.navigate(R.id.action_hostScreen_to_noticeScreen)
        } else {
            navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen)
        }
    }


}
