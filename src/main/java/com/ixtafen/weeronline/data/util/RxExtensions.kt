package com.ixtafen.weeronline.data.util

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes to [Observable] on I/O thread and then observes on UI thread.
 */
internal fun <T> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes to [Flowable] on I/O thread and then observes on UI thread.
 */
internal fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Observable.just wraps a value that has already been computed, emitting it once.
 */
internal fun <T : Any> T.toObservable(): Observable<T> = Observable.just(this)

/**
 * The T : Any bound keeps nulls out, because Single.just rejects null.
 */
internal fun <T : Any> T.toSingle(): Single<T> = Single.just(this)
