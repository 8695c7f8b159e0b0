/*
 * Holds the arguments of one DetailTabRow call so Compose can rerun that call by itself when it
 * recomposes, and invoke replays them with the composer it is handed.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Restart lambda that recomposes DetailTabRow with its captured arguments.
class DetailTabRowLambda2(val selectedTab: Int, 
    val tabCount: Int, 
    val onTabSelected: (Int) -> Unit, 
    val modifier: Modifier, 
    val containerColor: Color, 
    val content: Function4<Any?, Any?, Composer, Int, Unit>, 
    val changed: Int, 
    val defaultsChanged: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int given to invoke is ignored; the stored changed mask is used instead, with its
        // lowest bit set before updateChangedFlags prepares it for reuse, while defaultsChanged
        // passes through unchanged.
        DetailTabRow(selectedTab, 
        tabCount, 
        onTabSelected, 
        modifier, 
        containerColor, 
        content, 
        composer, 
        updateChangedFlags(changed or 1), 
        defaultsChanged)
    }
}
