/*
 * A rich-text node with no children and no fields.
 */
package com.ixtafen.weeronline.data.cms

class CmsRichHorizontalRule : CmsRichNode()
