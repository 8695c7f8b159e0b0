package com.ixtafen.weeronline.screen

import androidx.navigation.NavDirections

import com.ixtafen.weeronline.R

import directions.ActionWeatherTextFragmentToMainFragment

class BlankFragmentDirections private constructor() {
	companion object {
		/**
		 * ActionWeatherTextFragmentToMainFragment here only carries the blankFragment-to-nav_main
		 * action id.
		 */
		fun actionBlankFragmentToNavMain(): NavDirections = ActionWeatherTextFragmentToMainFragment(R.id.action_blankFragment_to_nav_main)
	}
}
