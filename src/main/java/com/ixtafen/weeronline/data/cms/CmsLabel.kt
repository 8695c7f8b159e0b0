/*
 * Pairs a CMS entry id with the label id read from it.
 */
package com.ixtafen.weeronline.data.cms

data class CmsLabel(val entryId: String?, val id: String?)
