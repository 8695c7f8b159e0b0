package com.ixtafen.weeronline.data.injection

/**
 * Bindings marked with this scope are created once per component instance.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DataScope
