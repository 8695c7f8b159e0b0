/*
 * Renders a bookmark list, the search screen's no-history state or a time-series graph, picked by
 * kind. The typed constructor fixes kind 1. The untyped constructor takes the kind as its last
 * argument, so its caller must supply the types that invoke casts to.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.screens.search.SearchScreen
import com.ixtafen.weeronline.ui.screens.search.SearchScreenState
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph

class ListSearchGraphComposable private constructor(private val kind: Int, private val handler: Any?, private val content: Any?, private val extra: Any?) {
    constructor(state: SearchScreenState.NoHistoryState, onClick: Function1<*, *>, modifier: Modifier) : this(1, state, onClick, modifier)

    /**
     * Arguments arrive as (handler, extra, content, kind) but are stored as (kind, handler,
     * content, extra). Kind 0 needs Modifier.Companion as extra and a callback as content. Any
     * other kind except 1 draws the graph and needs a nullable Float and a GraphConfig.
     */
    constructor(handler: Any?, extra: Any?, content: Any?, kind: Int) : this(kind, handler, content, extra)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> BookmarkCmsContentList(handler as List<Nothing>, extra as Modifier.Companion, content as (Any?) -> Unit)
            1 -> SearchScreen(handler as SearchScreenState.NoHistoryState, content as (Any?) -> Unit, extra as Modifier)
            else -> TimeSeriesGraph(handler as TimeSeriesGraphState, extra as Float?, content as GraphConfig)
        }
    }
}
