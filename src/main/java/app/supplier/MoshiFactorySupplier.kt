/*
 * Returns serialization-related objects chosen by index when invoked. They include a Moshi
 * instance with the app's JSON adapters, a key-value serializer over text, a polymorphic
 * serializer for search result items, a few constants and a random int. Any other index gets a
 * case-insensitive offset formatter that prints a zero offset as +0000. Each constructed branch
 * builds a new object on every call.
 */
package app.supplier

import com.selnorix.bbnativeshared.model.Playout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.squareup.moshi.Moshi
import com.ixtafen.weeronline.data.cms.CmsAnyFieldJsonAdapter
import com.ixtafen.weeronline.data.cms.CmsDataJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsListFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsMapFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.data.wintersport.WinterSportCoordinatesAdapter
import dalvatia.network.search.SearchResultItem
import json.DefaultAdapterFactory
import polymorphic.SubtypeSerializer
import random.RandomSource
import serial.KeyValueSerializer
import serial.TextSerializer
import serializers.Serializers
import java.time.format.DateTimeFormatterBuilder

/** Supplies one of several values, selected by [index]. */
class MoshiFactorySupplier(@JvmField val index: kotlin.Int) : () -> kotlin.Any? {

    @kotlin.Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): kotlin.Any? {
        return when (index) {

            0 -> Playout.c()
            // Moshi consults added adapters in the order they were added, before its built-in
            // ones. The specific weather and CMS adapters therefore get the first chance, and
            // DefaultAdapterFactory is tried last among them.
            1 -> Moshi.Builder()
                .add(WeatherAdvice.WeatherAnimationAdapter())
                .add(WeatherAdvice.WeatherLinkAdapter())
                .add(Wind.WindDirectionAdapter())
                .add(CmsRichNode.CmsRichMarkJsonAdapterFactory())
                .add(CmsRichNode.cmsRichTextNodeAdapter())
                .add(CmsDataJsonAdapterFactory())
                .add(CmsAnyFieldJsonAdapter())
                .add(CmsListFieldJsonAdapterFactory())
                .add(CmsMapFieldJsonAdapterFactory())
                .add(CmsFieldJsonAdapterFactory())
                .add(WinterSportCoordinatesAdapter())
                .add(WeatherSymbol.BgCodeAdapter())
                .add(DefaultAdapterFactory())
                .build()
            2 -> {
                val textSerializer = TextSerializer
                // Keys use TextSerializer directly, while values use the same serializer passed
                // through Serializers.optional.
                val serializer = Serializers.optional(textSerializer)
                KeyValueSerializer(textSerializer, serializer)
            }
            // The subtype class array and the serializer array are parallel: each serializer must
            // sit at the same position as its class. Adding a subtype means inserting into both
            // arrays at the same index.
            3 -> SubtypeSerializer(
                "dalvatia.network.search.SearchResultItem",
                SearchResultItem::class,
                arrayOf(
                    SearchResultItem.Country::class,
                    SearchResultItem.Event::class,
                    SearchResultItem.Location::class,
                    SearchResultItem.Poi::class,
                    SearchResultItem.Region::class,
                    SearchResultItem.Unknown::class
                ),
                arrayOf(
                    SearchResultItem.Country.serializer(),
                    SearchResultItem.Event.serializer(),
                    SearchResultItem.Location.serializer(),
                    SearchResultItem.Poi.serializer(),
                    SearchResultItem.Region.serializer(),
                    SearchResultItem.Unknown.serializer()
                ),
                emptyArray<Annotation>()
            )

            4 -> "places"
            5 -> YouTubePlayerTracker()
            6 -> Unit
            7 -> null
            // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives a result from 65536
            // up to 2147483647 (Int.MAX_VALUE), so the sum never overflows and never falls below
            // 65536.
            8 -> RandomSource.generator.nextInt(2147418112) + 65536
            else -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset(
                "+HHMM",
                "+0000"
            ).toFormatter()
        }
    }
}
