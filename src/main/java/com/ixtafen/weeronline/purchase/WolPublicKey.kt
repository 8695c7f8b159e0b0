package com.ixtafen.weeronline.purchase

object WolPublicKey {

    private val keyParts = listOf(
            intArrayOf(/* KEY_PART_PLACEHOLDER */))

    /**
     * Rebuilds the key: every value of a part is shifted by the salt character at that part's index.
     */
    fun constructKey(): String {
        return keyParts
                .mapIndexed { index, key ->
                    val ordinalKey = "examplesalt"[index]
                    // Char plus Int shifts the code point, so 'a' + 2 gives 'c'.
                    key.map { k -> ordinalKey + k }.joinToString("")
                }
                .joinToString("")
    }
}
