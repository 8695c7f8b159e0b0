/*
 * Dagger scope: bindings marked with it are created once per component.
 */
package com.ixtafen.weeronline.injection

import javax.inject.Scope

@Scope
annotation class AppScope
