/*
 * Bundles six single-argument actions selected by kind: a MyPlacesAction type check, JSON settings
 * setup that adds a search-result serializer registry, a full read of the places table, a checked
 * Measure.Amount constructor, an AdEventSink factory, and an optional section on a date format
 * builder. Each branch first casts its input to the type it needs, so a wrong input type fails
 * with ClassCastException before any work is done.
 */
package app.compose.lambda

import app.lambdas.MultiplexTextFunction1
import app.functions.DispatchingLambda
import androidx.sqlite.SQLiteConnection
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import dateformat.FormatSections
import dateformat.FormatStructure
import di.DependencyScope
import events.AdEventSink
import dalvatia.network.search.SearchResultItem
import jsonconfig.JsonSettingsBuilder
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import measure.Measure
import serialmodules.SerializerRegistryBuilder
import util.SharedHelpers

class DispatchFunction1(val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(input: Any?): Any? {
		when (kind) {
			0 -> {
				input as MyPlacesAction
				return Unit
			}
			1 -> {
				val builder = input as JsonSettingsBuilder
				// The three parser flags are set on the same builder whose registry is replaced
				// below, and they do not depend on the registry step.
				builder.ignoreUnknown = true
				builder.lenient = true
				builder.coerceInput = true
				// The current registry is read before the builder's registry is overwritten, so
				// its entries can still be copied into the combined one.
				val currentRegistry = builder.registry
				val moduleBuilder = SerializerRegistryBuilder()
				val baseClass: KClass<*> = SearchResultItem::class
				// Explicit subclass registrations for the base class; none are declared.
				val subclasses = ArrayList<Pair<KClass<*>, KSerializer<*>>>()
				// DispatchingLambda(4) is registered as the default deserializer for
				// SearchResultItem; with the subclass list empty, the loop registers nothing and
				// this default is the only entry added for the base class.
				val defaultDeserializer = DispatchingLambda(4)
				for ((subclass, serializer) in subclasses) {
					SerializerRegistryBuilder.registerSubclass(moduleBuilder, baseClass, subclass, serializer)
				}
				moduleBuilder.setDefaultDeserializer(baseClass, defaultDeserializer)
				val searchRegistry = moduleBuilder.build()
				// Combine the existing registry with the search result registry.
				val combinedBuilder = SerializerRegistryBuilder()
				// The existing registry is copied in before the search registry, so the combined
				// builder receives both sets of entries.
				currentRegistry.copyInto(combinedBuilder)
				searchRegistry.copyInto(combinedBuilder)
				builder.registry = combinedBuilder.build()
				return Unit
			}
			// Returns a list with one PlaceEntity per row, in the order the statement yields them;
			// an empty table gives an empty list.
			2 -> return (input as SQLiteConnection).prepare("SELECT * FROM places")
				.let { statement ->
					val _result = arrayListOf<PlaceEntity>()
					try {
						// Each column index is looked up once by name before the loop and reused
						// for every row.
						val _columnIndexOfId = SharedHelpers.columnIndexOrThrow(statement, "id")
						val _columnIndexOfTrackingId = SharedHelpers.columnIndexOrThrow(statement, "trackingId")
						val _columnIndexOfLocationId = SharedHelpers.columnIndexOrThrow(statement, "locationId")
						val _columnIndexOfName = SharedHelpers.columnIndexOrThrow(statement, "name")
						val _columnIndexOfType = SharedHelpers.columnIndexOrThrow(statement, "type")
						val _columnIndexOfLat = SharedHelpers.columnIndexOrThrow(statement, "lat")
						val _columnIndexOfLon = SharedHelpers.columnIndexOrThrow(statement, "lon")
						val _columnIndexOfContinentId = SharedHelpers.columnIndexOrThrow(statement, "continentId")
						val _columnIndexOfContinentName = SharedHelpers.columnIndexOrThrow(statement, "continentName")
						val _columnIndexOfCountryId = SharedHelpers.columnIndexOrThrow(statement, "countryId")
						val _columnIndexOfCountryName = SharedHelpers.columnIndexOrThrow(statement, "countryName")
						val _columnIndexOfTimezone = SharedHelpers.columnIndexOrThrow(statement, "timezone")
						val _columnIndexOfAdminName = SharedHelpers.columnIndexOrThrow(statement, "adminName")
						val _columnIndexOfIsWinterSport = SharedHelpers.columnIndexOrThrow(statement, "isWinterSport")
						val _columnIndexOfNotificationTypes = SharedHelpers.columnIndexOrThrow(statement, "notificationTypes")
						while (statement.F1()) {
							val _tmpId: Int
							val _tmpTrackingId: String
							val _tmpLocationId: Int
							val _tmpName: String
							val _tmpType: String
							val _tmpLat: Double
							val _tmpLon: Double
							val _tmpContinentId: Int
							val _tmpContinentName: String
							val _tmpCountryId: Int
							val _tmpCountryName: String
							val _tmpTimezone: String
							val _tmpAdminName: String?
							if (statement.Z(_columnIndexOfAdminName)) {
								_tmpAdminName = null
							} else {
								_tmpAdminName = statement.o1(_columnIndexOfAdminName)
							}
							val _tmpIsWinterSport: Boolean
							val _tmp: Int
							// The flag is stored as an integer and any nonzero value means true,
							// so 0 gives false while 1 and 2 both give true.
							_tmp = statement.Y0(_columnIndexOfIsWinterSport).toInt()
							_tmpIsWinterSport = _tmp != 0
							val _tmpNotificationTypes: Set<PlaceEntity.NotificationType>
							_tmpNotificationTypes =
								NotificationTypeConverters.fromJson(statement.o1(_columnIndexOfNotificationTypes))
							_tmpId = statement.Y0(_columnIndexOfId).toInt()
							_tmpTrackingId = statement.o1(_columnIndexOfTrackingId)
							_tmpLocationId = statement.Y0(_columnIndexOfLocationId).toInt()
							_tmpName = statement.o1(_columnIndexOfName)
							_tmpType = statement.o1(_columnIndexOfType)
							_tmpLat = statement.m0(_columnIndexOfLat)
							_tmpLon = statement.m0(_columnIndexOfLon)
							_tmpContinentId = statement.Y0(_columnIndexOfContinentId).toInt()
							_tmpContinentName = statement.o1(_columnIndexOfContinentName)
							_tmpCountryId = statement.Y0(_columnIndexOfCountryId).toInt()
							_tmpCountryName = statement.o1(_columnIndexOfCountryName)
							_tmpTimezone = statement.o1(_columnIndexOfTimezone)
							_result +=
								PlaceEntity(
									id = _tmpId,
									trackingId = _tmpTrackingId,
									locationId = _tmpLocationId,
									name = _tmpName,
									type = _tmpType,
									lat = _tmpLat,
									lon = _tmpLon,
									continentId = _tmpContinentId,
									continentName = _tmpContinentName,
									countryId = _tmpCountryId,
									countryName = _tmpCountryName,
									timezone = _tmpTimezone,
									adminName = _tmpAdminName,
									isWinterSport = _tmpIsWinterSport,
									notificationTypes = _tmpNotificationTypes,
								)
						}
					} finally {
						// The finally block closes the statement whether the loop finishes or a
						// read or conversion throws.
						statement.close()
					}
					_result
				}

			3 -> {
				val floatValue = input as Float
				// Measure.Amount.verify receives the raw float before the Amount is constructed
				// from it.
				Measure.Amount.verify(floatValue)
				return Measure.Amount(floatValue)
			}

			4 -> {
				// The DependencyScope is only type-checked; a new AdEventSink is created on every
				// call rather than taken from the scope.
				input as DependencyScope
				return AdEventSink()
			}
			else -> {
				FormatSections.optionalSection(input as FormatStructure.Builder, "Z", MultiplexTextFunction1(7))
				return Unit
			}
		}
	}
}
