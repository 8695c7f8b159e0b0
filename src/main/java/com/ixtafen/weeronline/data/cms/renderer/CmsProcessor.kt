/*
 * Runs a node through an ordered list of renderers and returns the first non-null result, or null
 * if none applies. Renderers are tried in the order they were added. A renderer is used only if
 * its canRender returns true; a null render result falls through to the next renderer. For block
 * nodes, the context is told when the block is entered before any renderer runs and when it is
 * exited afterwards, so the two calls stay paired around the rendering. The factories wire the
 * text processor and the document processor.
 */
package com.ixtafen.weeronline.data.cms.renderer

import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.cms.CmsRichBlock
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.char_.CharSequenceRendererProvider

class CmsProcessor<T> {

    data class CheckingRenderer<R>(val checker: CmsRenderabilityChecker<R>, val renderer: CmsRenderer<R>)

    private val nodeRenderer = mutableListOf<CheckingRenderer<T>>()

    fun addRenderer(cmsRenderer: CmsRenderer<T>) {
        /**
         * Each renderer acts as its own checker.
         */
        nodeRenderer.add(CheckingRenderer(cmsRenderer, cmsRenderer))
    }

    fun process(context: CmsContext, node: CmsRichNode): T? {
        val isBlock = node is CmsRichBlock
        if (isBlock) {
            context.onBlockEntered(node as CmsRichBlock)
        }

        var result: T? = null
        for (checkingRenderer in nodeRenderer) {
            if (checkingRenderer.checker.canRender(context, node)) {
                // A result only ends the loop when it is non-null. A renderer that accepts a node
                // but returns null lets later renderers try.
                result = checkingRenderer.renderer.render(context, node)
                if (result != null) {
                    break
                }
            }
        }

        if (isBlock) {
            context.onBlockExited()
        }

        return result
    }

    companion object {

        fun createCharSequenceProcessor(): CmsProcessor<CharSequence> {
            return CmsProcessor<CharSequence>().apply {
                CharSequenceRendererProvider.provide(this)
            }
        }

        fun createDocumentProcessor(cmsTextProcessor: CmsProcessor<CharSequence>): CmsProcessor<List<CmsContent>> {
            return CmsProcessor<List<CmsContent>>().apply {
                // The document renderer receives the processor it is registered in, so its
                // processor property points back to this instance.
                this.addRenderer(CmsDocumentRenderer(this, cmsTextProcessor))
            }
        }
    }
}
