/*
 * Decides whether a renderer accepts a node in a given context. CmsProcessor asks this before
 * calling render.
 */
package com.ixtafen.weeronline.data.cms.renderer

import com.ixtafen.weeronline.data.cms.CmsRichNode

interface CmsRenderabilityChecker<T> {
    fun canRender(context: CmsContext, node: CmsRichNode): Boolean
}
