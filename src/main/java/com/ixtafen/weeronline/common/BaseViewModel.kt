/*
 * ViewModel base that holds Rx subscriptions registered through disposeOnCleared and clears them
 * when the ViewModel is cleared or when clearDisposables is called.
 */
package com.ixtafen.weeronline.common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    protected fun Disposable.disposeOnCleared() {
        disposables.add(this)
    }

    protected fun clearDisposables() {
        disposables.clear()
    }
}
