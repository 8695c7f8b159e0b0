/*
 * Migration between two consecutive version codes that asks the user repository to show the
 * activities card.
 */
package com.ixtafen.weeronline.screen.promo.migration

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.UserRepository

class WolMigration371To372(
    private val userRepository: UserRepository,
) : WolMigration(
    startVersion = 2030001127,
    endVersion = 2030001128,
) {

    override fun migrate() {
        userRepository.showCard(CardType.ACTIVITIES)
    }
}
