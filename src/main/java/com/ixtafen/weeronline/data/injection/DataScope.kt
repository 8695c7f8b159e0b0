/*
 * Scope marker: bindings annotated with it are created once per component carrying it.
 */
package com.ixtafen.weeronline.data.injection

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DataScope
