package com.ixtafen.weeronline.data.cms.renderer

import com.ixtafen.weeronline.data.cms.CmsRichBlock

/**
 * What a processor knows while it walks a rich-text tree: the blocks it is inside, outermost
 * first. CmsProcessor enters and exits each block around its rendering.
 */
class CmsContext {

    private val blocks = ArrayDeque<CmsRichBlock>()

    /** The innermost block being rendered, or null outside any block. */
    val currentBlock: CmsRichBlock?
        get() = blocks.lastOrNull()

    /** The block around the current one, e.g. the list of a list item. */
    val parentBlock: CmsRichBlock?
        get() = blocks.getOrNull(blocks.size - 2)

    fun onBlockEntered(block: CmsRichBlock) {
        blocks.addLast(block)
    }

    fun onBlockExited() {
        blocks.removeLastOrNull()
    }
}
