/*
 * Declares one call that, given a FragmentActivity, yields a Maybe of the selected place.
 */
package com.ixtafen.weeronline.screen.search

import android.support.v4.app.FragmentActivity
import com.ixtafen.weeronline.screen.SelectedPlace
import io.reactivex.Maybe

interface SearchHelper {
  fun searchPlace(activity: FragmentActivity): Maybe<SelectedPlace>
}
