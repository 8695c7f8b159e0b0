package com.ixtafen.weeronline.data.cms

/**
 * Don't use this class, but have it as property field when one is not sure.
 * In [CmsAnyFieldJsonAdapter], the creator of the object will be responsible for the conversion of the JSON to the defined object.
 */
class CmsAnyField : CmsField {
}
