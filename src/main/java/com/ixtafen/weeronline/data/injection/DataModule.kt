/*
 * Supplies the Android context and shared preferences handed in at construction, plus the Firebase
 * support provider; the context feeds the HTTP cache, the Room database and the content
 * repository.
 */
package com.ixtafen.weeronline.data.injection

import android.content.Context
import android.content.SharedPreferences

import com.ixtafen.weeronline.data.support.FirebaseSupportDataProviderImpl
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider

import dagger.Module
import dagger.Provides

@Module
internal class DataModule(private val context: Context, private val sharedPreferences: SharedPreferences) {

	/**
	 * Built once per scoped graph; the implementation takes no dependencies.
	 */
	@Provides
	@DataScope
	fun providesFirebaseSupportDataProvider(): FirebaseSupportDataProvider =
		FirebaseSupportDataProviderImpl()

	@Provides
	@DataScope
	fun providesContext(): Context = context

	@Provides
	@DataScope
	fun providesSharedPreference(): SharedPreferences = sharedPreferences
}
