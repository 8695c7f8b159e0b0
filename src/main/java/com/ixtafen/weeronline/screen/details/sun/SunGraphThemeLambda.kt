/*
 * Content composes the sun graph inside Theme only when callIndex is 0. invoke parses one zip
 * extra field. For the extended timestamp id, it reads a flag byte from the source held in
 * fragment and checks that dataSize covers every flagged timestamp. It then reads each present
 * timestamp into the ObjectRef held in input, graphState or emptyStateConfig. Other ids are
 * ignored and leave the refs untouched.
 */
package com.ixtafen.weeronline.screen.details.sun

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig
import fj.B_2
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Index 0 is the themed sun graph content. Any other index reads a zip extended timestamp
 * extra field from the source in [fragment] into the holders in the remaining fields.
 */
internal class SunGraphThemeLambda(
    private val fragment: Any?,
    private val input: Any?,
    private val graphState: Any?,
    private val emptyStateConfig: Any?,
    private val callIndex: Int,
) : (Int, Long) -> Unit {

    @Composable
    fun Content() {
        if (callIndex == 0) {
            Theme {
                SunGraphContent(
                    fragment as SunGraph24hFragment,
                    input as SunGraphInput,
                    graphState as TimeSeriesGraphState,
                    emptyStateConfig as GraphEmptyStateConfig,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(headerId: Int, dataSize: Long) {
        // 21589 (0x5455) is the extended timestamp extra field id.
        if (headerId == 21589) {
            // required counts the flag byte first, then 4 bytes for each flagged timestamp.
            var required = 1L
            // This first check runs before the flag byte is read, so an empty field throws without
            // consuming anything.
            if (dataSize < 1L) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            val source = fragment as B_2
            val flags = source.readByte().toInt()
            val hasModified = (flags and 1) == 1
            val hasAccessed = (flags and 2) == 2
            val hasCreated = (flags and 4) == 4
            if (hasModified) {
                required = 5L
            }
            if (hasAccessed) {
                required += 4L
            }
            // Flags 5 (modified and created) need 1 + 4 + 4 = 9 bytes, so a dataSize of 8 throws
            // and 9 passes.
            if (dataSize < (if (hasCreated) required + 4L else required)) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // Timestamps are read in the order modified, accessed, created, matching flag bits 1,
            // 2 and 4.
            if (hasModified) {
                (input as Ref.ObjectRef<Int?>).element = source.c()
            }
            if (hasAccessed) {
                (graphState as Ref.ObjectRef<Int?>).element = source.c()
            }
            if (hasCreated) {
                (emptyStateConfig as Ref.ObjectRef<Int?>).element = source.c()
            }
        }
    }
}
