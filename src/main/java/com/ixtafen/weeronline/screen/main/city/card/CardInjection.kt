package com.ixtafen.weeronline.screen.main.city.card

import android.view.View
import com.ixtafen.weeronline.injection.view.HasViewInjector
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Injects a tile from its activity: through ViewInjection when the activity has a view injector,
 * else through the activity's Dagger injector (MainActivity registers the tiles there). A host
 * without either (a bare test activity) leaves the tile's members as they are.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> T.injectFromActivity() where T : View, T : ViewContext {
    when (val activity = runCatching { activity }.getOrNull()) {
        is HasViewInjector -> ViewInjection.inject(this)
        // maybeInject: a host that registers no injector for this tile leaves it as it is.
        is HasAndroidInjector -> when (val injector = activity.androidInjector()) {
            is DispatchingAndroidInjector<*> -> (injector as DispatchingAndroidInjector<Any>).maybeInject(this)
            else -> injector.inject(this)
        }
        else -> Unit
    }
}
