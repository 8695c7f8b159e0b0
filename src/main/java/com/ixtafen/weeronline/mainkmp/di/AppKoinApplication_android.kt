/*
 * Supplies the Android part of the Koin setup, which logs only Koin errors.
 */
package com.ixtafen.weeronline.mainkmp.di

import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

internal fun platformKoinAppDeclaration(): KoinApplication.() -> Unit = {
    androidLogger(Level.ERROR)
}
