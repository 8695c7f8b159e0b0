package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * name is nullable, so callers must handle a missing author name.
 */
data class Author(
    @g_2(name = "name") val name: String?
)
