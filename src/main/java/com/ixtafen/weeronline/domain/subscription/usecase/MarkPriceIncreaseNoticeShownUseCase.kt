/*
 * Records a notice's announcement as shown, so later price-increase lookups skip that
 * announcement.
 */
package com.ixtafen.weeronline.domain.subscription.usecase

import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseNotice
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository

class MarkPriceIncreaseNoticeShownUseCase(
    private val historyRepository: PriceIncreaseNoticeHistoryRepository,
) {
    operator fun invoke(notice: PriceIncreaseNotice) {
        // Keyed by announcement, not by product.
        historyRepository.markShown(notice.announcementId)
    }
}
