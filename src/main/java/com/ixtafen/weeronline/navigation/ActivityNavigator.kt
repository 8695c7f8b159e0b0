/*
 * Starts the activity for the given NavContainer, copying each Parcelable extra into the intent
 * under its key, and can replace the current task instead of stacking on it.
 */
package com.ixtafen.weeronline.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity

fun ComponentActivity.navigateToContainer(
  container: NavContainer,
  extras: Map<String, Parcelable> = emptyMap(),
  closeCurrent: Boolean = false
) {
  val destination = when (container) {
    NavContainer.Main -> MainActivity::class.java
    NavContainer.OnBoarding -> OnBoardingActivity::class.java
  }

  val bundle = Bundle().apply {
    for ((key, value) in extras) {
      putParcelable(key, value)
    }
  }

  // With closeCurrent set, CLEAR_TASK combined with NEW_TASK empties the existing task, so the new
  // activity becomes its root and Back cannot return to the caller; otherwise no flags are added.
  val flags = if (closeCurrent) {
    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
  } else {
    0
  }

  startActivity(
    Intent(this, destination).also {
      it.putExtras(bundle)
      it.addFlags(flags)
    }
  )
}
