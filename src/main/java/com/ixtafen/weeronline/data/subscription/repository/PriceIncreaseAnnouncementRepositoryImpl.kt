/*
 * Loads price increase announcements from one remote config string, passing it through the parser
 * and then the mapper. The no-argument constructor uses FirebaseRemoteConfigReader, and the
 * primary constructor accepts any reader, parser and mapper.
 */
package com.ixtafen.weeronline.data.subscription.repository

import com.ixtafen.weeronline.data.subscription.mapper.PriceIncreaseAnnouncementMapper
import com.ixtafen.weeronline.data.subscription.parser.PriceIncreaseAnnouncementParser
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseAnnouncement
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository
import com.ixtafen.weeronline.support.FirebaseRemoteConfigReader
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.RemoteConfigReader

internal class PriceIncreaseAnnouncementRepositoryImpl(
    private val remoteConfigReader: RemoteConfigReader,
    private val parser: PriceIncreaseAnnouncementParser,
    private val mapper: PriceIncreaseAnnouncementMapper
) : PriceIncreaseAnnouncementRepository {

    constructor(): this(
        remoteConfigReader = FirebaseRemoteConfigReader,
        parser = PriceIncreaseAnnouncementParser(),
        mapper = PriceIncreaseAnnouncementMapper()
    )

    override fun getAnnouncements(): List<PriceIncreaseAnnouncement> {
        val announcementJson = remoteConfigReader.string(
            RemoteConfig.Config.SubscriptionPriceIncreaseNotice
        )

        // Parse failures give an empty list, and announcements that fail validation map to null
        // and are dropped, so only fully validated announcements come back. A blank config value
        // yields an empty list.
        return parser.parse(announcementJson).mapNotNull { announcement -> mapper.map(announcement) }
    }
}
