/*
 * Function object that, when invoked with a Composer, renders MapViewWrapper with the captured
 * callbacks and modifier, passing its stored changed flags with the lowest bit set and ignoring
 * the flags argument.
 */
package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.osmdroid.views.MapView

class MapViewWrapperContent(
    private val onMapCreated: (MapView) -> Unit,
    private val modifier: Modifier,
    private val onMapUpdate: (MapView) -> Unit,
    private val onMapDisposed: (MapView) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        MapViewWrapper(onMapCreated, modifier, onMapUpdate, onMapDisposed, composer, changed or 0x1, defaultFlags)
    }
}
