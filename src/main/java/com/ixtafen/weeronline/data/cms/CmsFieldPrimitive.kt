/*
 * Wraps a single JSON scalar as a CmsField and rejects anything else at construction; equality and
 * hashing use the wrapped value.
 */
package com.ixtafen.weeronline.data.cms

class CmsFieldPrimitive(val value: Any?) : CmsField {

    init {
        require(value is String || value is Number || value is Boolean) {
            "CmsFieldPrimitive should only contain primitive types"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is CmsFieldPrimitive) return false
        return this.value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * With reified T the cast is checked, so asking for the wrong type throws ClassCastException.
     */
    inline fun <reified T> toPrimitive(): T = value as T
}
