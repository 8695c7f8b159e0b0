/*
 * Supplies the action from the blank fragment to the main graph; the private constructor leaves
 * the companion factory as the only entry point.
 */
package com.ixtafen.weeronline.screen

import androidx.navigation.NavDirections

import com.ixtafen.weeronline.R

import androidx.navigation.ActionOnlyNavDirections

class BlankFragmentDirections private constructor() {
	companion object {
		/**
		 * Only carries the blankFragment-to-nav_main action id.
		 */
		fun actionBlankFragmentToNavMain(): NavDirections = ActionOnlyNavDirections(R.id.action_blankFragment_to_nav_main)
	}
}
