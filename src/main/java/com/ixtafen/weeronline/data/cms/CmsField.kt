/*
 * Sealed marker for every CMS field shape; its implementations must sit in this package and
 * module.
 */
package com.ixtafen.weeronline.data.cms

sealed interface CmsField
