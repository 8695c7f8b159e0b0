/*
 * Reports HTTP failures, with the message "HTTP <status>" plus ": <error>" when error text is
 * present.
 */
package com.ixtafen.weeronline.datakmp

class ApiException(
    val status: Int,
    val error: String?,
    cause: Throwable?,
) : Exception("HTTP $status${if (error != null) ": $error" else ""}", cause)
