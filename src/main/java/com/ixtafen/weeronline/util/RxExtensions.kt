package com.ixtafen.weeronline.util

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.a.b.a_2

/**
 * T : Any rules out a null receiver, which just would reject.
 */
fun <T : Any> T.toObservable(): Observable<T> = Observable.just(this)

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

/**
 * subscribeOn picks where upstream runs; observeOn moves downstream delivery.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(io.reactivex.g.a_2.b())
        .observeOn(a_2.a())
