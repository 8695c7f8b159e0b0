/*
 * A list of CMS fields that is itself a CmsField, so lists can nest.
 */
package com.ixtafen.weeronline.data.cms

class CmsListField(array: List<CmsField>) : CmsField, ArrayList<CmsField>(array)
