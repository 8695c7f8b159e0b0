/*
 * Gathers ten numbered one-argument actions plus a fallback into one callable object. The id
 * chosen at construction decides, on every invoke, which branch casts the argument and what it
 * returns. The branches are unrelated: one decodes every row of a SQLite widgets table into Widget
 * objects, one assembles Koin modules into the given module, and others pack two floats into one
 * Long, build a text style from a three-entry list, configure a WebView or change the argument in
 * place. The fixed id is the only state kept between calls.
 */
package app.screen

import A4.i_2
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import app.animation.FloatPair
import app.geometry.PixelOffset
import app.graphics.DefaultStyle
import app.koin.definitions.BillingLambda
import app.text.NumberHolder
import app.text.SpanHolder
import app.ui.dispatch.LambdaDispatcher
import app.util.ComposeResult
import com.selnorix.bbnativeshared.model.getContentItemSerializersModule
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.mainkmp.di.contentModule
import com.ixtafen.weeronline.mainkmp.di.wintersportModule
import dalvatia.network.billing.IAPClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf

/**
 * Shared one-argument callback; [id] selects which action runs on the argument.
 */
public class SwitchFunction1(
    id: Int
) : (Any?) -> Any? {

    /**
     * The id is set at construction and read on every call to pick the branch.
     */
    val id: Int

    init {
        this.id = id
    }

    /**
     * Each branch casts p1 to the type it expects, so an argument of another type throws
     * ClassCastException. Branches that have no result return Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val location = p1 as Ji.e_2
                location.c = true
                location.d = true

                val settings = getContentItemSerializersModule()
                location.m = settings

                Unit
            }

            1 -> {
                val sQLiteConnection = p1 as SQLiteConnection
                // Reads every row of the widgets table into a Widget; an empty table yields an
                // empty list.
                val statement = sQLiteConnection.prepare("SELECT * FROM widgets")
                try {
                    // Column positions are looked up by name once, before the loop. Each result
                    // serves as the column index for the matching reads below.
                    val columnIndexOf = i_2.q(statement, "widgetId")
                    val columnIndexOf2 = i_2.q(statement, "isGps")
                    val columnIndexOf3 = i_2.q(statement, "id")
                    val columnIndexOf4 = i_2.q(statement, "trackingId")
                    val columnIndexOf5 = i_2.q(statement, "locationId")
                    val columnIndexOf6 = i_2.q(statement, "name")
                    val columnIndexOf7 = i_2.q(statement, "type")
                    val columnIndexOf8 = i_2.q(statement, "lat")
                    val columnIndexOf9 = i_2.q(statement, "lon")
                    val columnIndexOf10 = i_2.q(statement, "continentId")
                    val columnIndexOf11 = i_2.q(statement, "continentName")
                    val columnIndexOf12 = i_2.q(statement, "countryId")
                    val columnIndexOf13 = i_2.q(statement, "countryName")
                    val columnIndexOf14 = i_2.q(statement, "timezone")
                    val columnIndexOf15 = i_2.q(statement, "adminName")
                    val columnIndexOf16 = i_2.q(statement, "isWinterSport")
                    val columnIndexOf17 = i_2.q(statement, "notificationTypes")

                    val list = mutableListOf<Widget>()
                    while (true) {
                        val query = statement.step()
                        if (!query) {
                            break
                        }
                        // The widgetId column becomes the Widget's id, while the id column goes
                        // into the PlaceEntity.
                        val item =
                            statement.getLong(columnIndexOf).toInt()
                        // Integer columns are read as Long and narrowed with toInt. Flag columns
                        // count any nonzero value as true, so 2 reads as true.
                        val b = statement.getLong(columnIndexOf2).toInt() != 0
                        val j = statement.getLong(columnIndexOf3).toInt()
                        val item2 =
                            (statement.getText(columnIndexOf4))
                        val j2 = statement.getLong(columnIndexOf5).toInt()
                        val item3 =
                            (statement.getText(columnIndexOf6))
                        val item4 =
                            (statement.getText(columnIndexOf7))
                        val arg = statement.getDouble(columnIndexOf8)
                        val arg2 = statement.getDouble(columnIndexOf9)
                        val item5 = statement
                            .getLong(columnIndexOf10)
                            .toInt()
                        val item6 =
                            (statement.getText(columnIndexOf11))

                        val country = statement.getLong(columnIndexOf12).toInt()
                        val item8 =
                            (statement.getText(columnIndexOf13))
                        val item9 =
                            (statement.getText(columnIndexOf14))

                        // adminName is the only column checked for SQL NULL before it is read, and
                        // NULL becomes null in the PlaceEntity.
                        val i2 = if (statement.isNull(columnIndexOf15)) {
                            null
                        } else {
                            statement.getText(columnIndexOf15)
                        }

                        val b2 = statement.getLong(columnIndexOf16).toInt() != 0
                        val string2 =
                            (statement.getText(columnIndexOf17))
                        // The notificationTypes column holds JSON text, which
                        // NotificationTypeConverters.fromJson turns into the entity's notification
                        // types.
                        val notificationTypes = NotificationTypeConverters
                            .fromJson(string2)
                        // The arguments are passed by position in this column order: id,
                        // trackingId, locationId, name, type, lat, lon, continentId,
                        // continentName, countryId, countryName, timezone, adminName,
                        // isWinterSport, notificationTypes.
                        val location = PlaceEntity(
                            j,
                            item2,
                            j2,
                            item3,
                            item4,
                            arg,
                            arg2,
                            item5,
                            item6,
                            country,
                            item8,
                            item9,
                            i2,
                            b2,
                            notificationTypes,
                        )
                        val widget = Widget(
                            id = item,
                            location = location,
                            isGpsLocationWidget = b,
                        )
                        list += widget
                    }

                    val result = list
                    result
                } finally {
                    // Closing the statement in finally releases it even when a column read or the
                    // JSON conversion throws.
                    statement.close()
                }
            }

            2 -> {
                val module = p1 as Module
                // Three new modules are filled here. The first gets an InterstitialAdVisibility
                // singleton, the second an IAPClient singleton built by BillingLambda(0), and the
                // third is filled by LambdaDispatcher(1).
                val module2 = Module(false)
                module2.singleOf(::InterstitialAdVisibility)

                val module3 = Module(false)
                module3.single<IAPClient>(definition = BillingLambda(0) as Definition<IAPClient>)

                val module5 = Module(false)
                LambdaDispatcher(1).invoke(module5)

                val list2 = mutableListOf<Module>()
                list2.add(module2)

                list2.add(module3)

                list2.add(module5)

                val contentM = contentModule()
                list2.add(contentM)
                list2.add(wintersportModule())

                // The passed module includes all five modules in list order; includes is the only
                // call made on it.
                module.includes(list2)

                Unit
            }

            3 -> {
                // Ids 3, 5 and 6 do nothing beyond the cast. Ids 3 and 5 still throw if the
                // argument has another type, while 6 accepts anything.
                p1 as Placeable.PlacementScope

                Unit
            }

            4 -> {
                val locationHolder: NumberHolder = p1 as SpanHolder
                val intOffset = locationHolder.position()

                // The result is null when position() returns null. Otherwise the y offset is the
                // position minus the low 32 bits of packedPosition, which the mask isolates: a
                // position of 100 with low bits 40 gives PixelOffset(0, 60).
                val layoutCoordinates = intOffset?.let {
                    val x = intOffset.toInt()

                    val pixelsY = (locationHolder.packedPosition and 0x00000000FFFFFFFF).toInt()
                    val intOffset2 = PixelOffset(0, x - pixelsY)
                    intOffset2
                }
                layoutCoordinates
            }
            5 -> {
                p1 as Long

                Unit
            }

            6 -> {
                Unit
            }

            7 -> {
                val webView = p1 as WebView
                // Wide viewport mode makes the WebView honour the page's viewport meta tag, and
                // overview mode zooms out until the content width fits the view.
                webView.settings.useWideViewPort = true
                webView.settings.loadWithOverviewMode = true

                Unit
            }

            8 -> {
                val point = p1 as FloatPair
                val first = point.first
                val second = point.second
                val floatToRawIntBits = java.lang.Float.floatToRawIntBits(first)
                val floatToRawIntBits2 = java.lang.Float.floatToRawIntBits(second)
                // The first float's raw bits fill the upper 32 bits and the second float's fill
                // the lower 32. Masking the second keeps a negative bit pattern from
                // sign-extending over the first. For (1.0f, 2.0f) the bits are 0x3F800000 and
                // 0x40000000, which gives 0x3F80000040000000.
                val longValue =
                    ((floatToRawIntBits.toLong()) shl 32) or (floatToRawIntBits2.toLong() and 0x00000000FFFFFFFF)

                ComposeResult(longValue)
            }

            9 -> {
                // The list must hold three entries: a color, a value passed to the converter
                // below, and a Float. A null entry fails at its !! with NullPointerException.
                val list = p1 as List<Any?>
                val first = list[0]
                // false stands for an unspecified color, anything else is an ARGB int
                val value = (if (first != null) {
                    if (first == false) {
                        Color.Unspecified
                    } else {
                        Color(first as Int)
                    }
                } else {
                    null
                })!!

                val second = list[1]
                val hVar = (if (second != null) {
                    androidx.compose.ui.text.i_2.y.b.invoke(second) as ComposeResult
                } else {
                    null
                })!!

                val third = list[2]
                val second2 = (if (third != null) {
                    third as Float
                } else {
                    null
                })!!
                // The color's ULong value is read as a Long, and the style is built from it, the
                // converter's packedValue and the Float.
                val textStyle2 = DefaultStyle(value.value.toLong(), hVar.packedValue, second2)
                textStyle2
            }

            else -> {
                (p1 as vi.p_2.e_2).i("z")

                // Any id outside 0 to 9 lands in this branch and returns Unit after the call
                // above.
                Unit
            }
        }
    }
}
