/*
 * Provides the rain, snow and sun graph state builders and the tile, header and detail selectors,
 * each built with no arguments. Because the module is an object, Dagger calls these providers
 * statically without a module instance. AppScope makes each result a single instance shared across
 * the component.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import dagger.Module
import dagger.Provides
import kotlin.time.ExperimentalTime

@Module
object GraphModule {
    @Provides
    @AppScope
    @OptIn(ExperimentalTime::class)
    fun providesRainGraphStateBuilder(): RainGraphStateBuilder = RainGraphStateBuilder()

    @Provides
    @AppScope
    fun providesRainTileHeaderSelector(): RainTileHeaderSelector = RainTileHeaderSelector()

    @Provides
    @AppScope
    fun providesSnowGraphHeaderSelector(): SnowGraphHeaderSelector = SnowGraphHeaderSelector()

    @Provides
    @AppScope
    fun providesSnowGraphStateBuilder(): SnowGraphStateBuilder = SnowGraphStateBuilder()

    @Provides
    @AppScope
    fun providesSunDetailInfoSelector(): SunDetailInfoSelector = SunDetailInfoSelector()

    @Provides
    @AppScope
    fun providesSunGraphStateBuilder(): SunGraphStateBuilder = SunGraphStateBuilder()

    @Provides
    @AppScope
    fun providesSunTileHeaderSelector(): SunTileHeaderSelector = SunTileHeaderSelector()
}
