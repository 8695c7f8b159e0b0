/*
 * Describes a button's colours, border shape and shadow as a serializable value, and supplies
 * preset buttons for accept, deny, manage-settings and save-and-exit. Each public getter in the
 * companion chooses between a dark-mode and a normal-mode factory based on its flag. Each factory
 * builds a new instance on every call. Every field is nullable and defaults to null, so decoding
 * input that lacks a key leaves that field null.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class ButtonConfig(
    val bgColor: String? = null,
    val strokeColor: String? = null,
    val textColor: String? = null,
    val borderShape: String? = null,
    val showShadow: Boolean? = null
) {
    /**
     * The companion is named DefaultButton, so callers can reach the presets through either
     * ButtonConfig or ButtonConfig.DefaultButton.
     */
    companion object DefaultButton {

        fun getAcceptButton(isDarkMode: Boolean): ButtonConfig =
            if (isDarkMode) acceptBtnDarkMode() else acceptBtnNormalMode()

        fun getDenyButton(isDarkMode: Boolean): ButtonConfig =
            if (isDarkMode) denyBtnDarkMode() else denyBtnNormalMode()

        fun getManageSettingsButton(isDarkMode: Boolean): ButtonConfig =
            if (isDarkMode) manageSettingsBtnDarkMode() else manageSettingsBtnNormalMode()

        fun getSaveAndExitButton(isDarkMode: Boolean): ButtonConfig =
            if (isDarkMode) saveAndExitBtnDarkMode() else saveAndExitBtnNormalMode()

        /**
         * Both accept variants hold identical values, so the accept button looks the same in
         * either mode.
         */
        private fun acceptBtnDarkMode() = ButtonConfig(
            bgColor = "#FFF68D2E",
            strokeColor = "#FFF68D2E",
            textColor = "#ffffff",
            borderShape = "rounded",
            showShadow = false
        )

        private fun acceptBtnNormalMode() = ButtonConfig(
            bgColor = "#FFF68D2E",
            strokeColor = "#FFF68D2E",
            textColor = "#ffffff",
            borderShape = "rounded",
            showShadow = false
        )

        /**
         * Deny presets set showShadow to true. The dark and normal variants differ in background,
         * stroke and text values.
         */
        private fun denyBtnDarkMode() = ButtonConfig(
            bgColor = "#000000",
            strokeColor = "#ffffff",
            textColor = "#ffffff",
            borderShape = "rounded",
            showShadow = true
        )

        private fun denyBtnNormalMode() = ButtonConfig(
            bgColor = "#ffffff",
            strokeColor = "#4a4949",
            textColor = "#000000",
            borderShape = "rounded",
            showShadow = true
        )

        /**
         * Manage-settings and save-and-exit presets share their colours in each mode and differ
         * only in showShadow: true here, false for save-and-exit.
         */
        private fun manageSettingsBtnDarkMode() = ButtonConfig(
            bgColor = "#000000",
            strokeColor = "#FFF68D2E",
            textColor = "#FFF68D2E",
            borderShape = "rounded",
            showShadow = true
        )

        private fun manageSettingsBtnNormalMode() = ButtonConfig(
            bgColor = "#ffffff",
            strokeColor = "#FFF68D2E",
            textColor = "#FFF68D2E",
            borderShape = "rounded",
            showShadow = true
        )

        private fun saveAndExitBtnDarkMode() = ButtonConfig(
            bgColor = "#000000",
            strokeColor = "#FFF68D2E",
            textColor = "#FFF68D2E",
            borderShape = "rounded",
            showShadow = false
        )

        private fun saveAndExitBtnNormalMode() = ButtonConfig(
            bgColor = "#ffffff",
            strokeColor = "#FFF68D2E",
            textColor = "#FFF68D2E",
            borderShape = "rounded",
            showShadow = false
        )
    }
}
