/*
 * Lists the three FAQ screen states: loading, a support page URL, or local content.
 */
package com.ixtafen.weeronline.screen.main.menu.faq

sealed interface FaqUiState {
    data object Loading : FaqUiState
    data class SupportPage(val url: String) : FaqUiState
    data class LocalHtml(val content: String) : FaqUiState
}
