/*
 * Generates a dagger.android subcomponent for each widget provider and the configuration activity
 * and fragment, so these framework-created classes can have their fields injected from the app
 * graph. An empty modules list and no list at all both add no bindings beyond the parent graph.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.widget.WidgetConfigurationActivity
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import com.ixtafen.weeronline.widget.WidgetDayPartProvider
import com.ixtafen.weeronline.widget.WidgetProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WidgetBuilder {
    @ContributesAndroidInjector(modules = [])
    abstract fun bindWidgetProvider(): WidgetProvider

    @ContributesAndroidInjector(modules = [])
    abstract fun bindWidgetDayPartProvider(): WidgetDayPartProvider

    @ContributesAndroidInjector
    abstract fun bindWidgetConfigurationActivity(): WidgetConfigurationActivity

    @ContributesAndroidInjector
    abstract fun bindWidgetConfigurationFragment(): WidgetConfigurationFragment
}
