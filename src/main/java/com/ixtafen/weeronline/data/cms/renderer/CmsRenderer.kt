/*
 * Base for renderers that produce R from a node. Each renderer keeps the processor it belongs to
 * and doubles as its own renderability checker.
 */
package com.ixtafen.weeronline.data.cms.renderer

import com.ixtafen.weeronline.data.cms.CmsRichNode

abstract class CmsRenderer<R>(val processor: CmsProcessor<R>) : CmsRenderabilityChecker<R> {

    abstract fun render(context: CmsContext, node: CmsRichNode): R
}
