/*
 * A string-keyed map of CMS fields that is itself a CMS field.
 */
package com.ixtafen.weeronline.data.cms

import java.util.HashMap

class CmsMapField(map: Map<String, CmsField>) : HashMap<String, CmsField>(map), CmsField
