/*
 * Holds display state for one switchable category row: its id, name, icon resource, type and
 * flags, where isTurned is the only mutable field.
 */
package com.selmemex.mobilesdk.model

data class SwitchCategory(
        val id: Int,
        val name: String?,
        val iconResource: Int,
        var isTurned: Boolean,
        val showSwitch: Boolean,
        val type: Int,
        val isCustom: Boolean = false,
        val isLocked: Boolean = false
) {
    /**
     * Lists all eight constructor fields in declaration order.
     */
    override fun toString(): String {
        return "SwitchCategory(" +
                "id=$id, " +
                "name=$name, " +
                "iconResource=$iconResource, " +
                "isTurned=$isTurned, " +
                "showSwitch=$showSwitch, " +
                "type=$type, " +
                "isCustom=$isCustom, " +
                "isLocked=$isLocked" +
                ")"
    }
}
