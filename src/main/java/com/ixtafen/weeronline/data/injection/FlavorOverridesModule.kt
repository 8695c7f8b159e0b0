/*
 * Provides the CMS locale provider; RepositoryModule includes this module, so one instance is
 * shared by the forecast and news repositories.
 */
package com.ixtafen.weeronline.data.injection

import com.ixtafen.weeronline.data.CmsLocaleProvider

import dagger.Module
import dagger.Provides

@Module
class FlavorOverridesModule {

	@Provides
	@DataScope
	fun providesCmsLocaleProvider() = CmsLocaleProvider()
}
