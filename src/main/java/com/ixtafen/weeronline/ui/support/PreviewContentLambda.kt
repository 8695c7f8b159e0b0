/*
 * Stores one argument, a modifier and the change masks of a composable call, and replays that call
 * into whichever composer invoke receives. The caller must pair kind with the right content type,
 * a String for kind 0 and a SnowGraphSample for any other kind, since the casts in invoke throw
 * ClassCastException on a mismatch.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSample
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSampleContent

// Restart lambda shared by two composables: kind 0 recomposes DetailTabText,
// any other kind recomposes SnowGraphSampleContent.
class PreviewContentLambda : (Composer, Int) -> Unit {
    /**
     * Typed Any because it carries either of two argument types; kind alone says which.
     */
    val content: Any
    val modifier: Modifier
    val changed: Int
    val defaultsChanged: Int
    val kind: Int

    constructor(content: Any, 
        modifier: Modifier, 
        changed: Int, 
        defaultsChanged: Int, 
        kind: Int) : super() {
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.defaultsChanged = defaultsChanged
        this.kind = kind
    }
    /**
     * The Int passed in is not used; the saved changed mask, with its lowest bit set, goes to the
     * target instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 0) {
            DetailTabText(content as String, 
            modifier, 
            composer, 
            updateChangedFlags(changed or 1), 
            defaultsChanged)
        } else {
            SnowGraphSampleContent(content as SnowGraphSample, 
            modifier, 
            composer, 
            updateChangedFlags(changed or 1), 
            defaultsChanged)
        }
    }
}
