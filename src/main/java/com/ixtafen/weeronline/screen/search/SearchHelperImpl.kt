package com.ixtafen.weeronline.screen.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.ixtafen.weeronline.screen.SelectedPlace
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposables

/**
 * API for opening the search fragment
 * It returns a Maybe object which emits the place the user selects in the [SearchActivity],
 * or completes empty when no place was selected
 */
class SearchHelperImpl : SearchHelper {
  /**
   * Returns the maybe which represents the flow of obtaining a [SelectedPlace] from the
   * [SearchActivity]
   */
  override fun searchPlace(activity: FragmentActivity): Maybe<SelectedPlace> =
      SearchHelperObservable(activity)


  /**
   * Nothing starts on construction; each subscription opens a new search activity.
   */
  internal class SearchHelperObservable(private val activity: FragmentActivity) : Maybe<SelectedPlace>() {

    companion object {
      private const val SEARCH_HELPER_TAG = "SearchHelper_SearchHelperFragment"
    }

    private fun obtainFragment(): SearchHelperFragment {
      // Reuses a fragment already attached under the tag instead of adding a second one.
      var searchHelperFragment = activity.supportFragmentManager.findFragmentByTag(SEARCH_HELPER_TAG) as? SearchHelperFragment

      if (searchHelperFragment == null) {
        searchHelperFragment = SearchHelperFragment()
        activity.supportFragmentManager.beginTransaction().add(searchHelperFragment,
            SEARCH_HELPER_TAG).commit()
        // Runs the add immediately so the fragment is attached before it starts the activity.
        activity.supportFragmentManager.executePendingTransactions()
      }
      return searchHelperFragment
    }

    public override fun subscribeActual(observer: MaybeObserver<in SelectedPlace>) {
      // Replaces any earlier listener, so only the latest subscriber gets the result. After it
      // emits, the fragment is removed, and the next search adds a fresh one.
      val fragment = obtainFragment()
      observer.onSubscribe(Disposables.empty())
      fragment.onPlaceSelected = {
        if (it != null) {
          observer.onSuccess(it)
        } else {
          observer.onComplete()
        }
        fragment.fragmentManager?.beginTransaction()?.remove(fragment)?.commit()
      }
      obtainFragment().startSearchActivityForResult(activity)
    }
  }

  /**
   * Object responsible for providing the functionality of starting the [SearchActivity] as well as
   * giving the result of the activity via a listener
   */
  class SearchHelperFragment : Fragment() {

    companion object {
      private const val SEARCH_ACTIVITY_REQUEST_CODE = 101
    }

    /**
     * Gets null when the search was cancelled, returned no data, or answered another request.
     */
    var onPlaceSelected: ((SelectedPlace?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Kept across configuration changes, so the listener survives and the result still reaches
      // the subscriber.
      retainInstance = true
    }

    fun startSearchActivityForResult(context: Context) {
      startActivityForResult(SearchActivity.intent(context, SearchMode.FOR_RESULT),
          SEARCH_ACTIVITY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)

      // Any other request code, a non-OK result or missing data is reported as null.
      if (requestCode == SEARCH_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
        onPlaceSelected?.invoke(SearchActivity.getSelectedPlaceFromIntent(data))
      } else {
        onPlaceSelected?.invoke(null)
      }
    }
  }
}
