package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import logging.Logger
import util.appendAll
import util.appendNamed

/**
 * Model class of the vendor list. Contains all the list of purposes, special purposes, vendors etc.
 * @property gvlSpecificationVersion - version of the GVL specification.
 * @property vendorListVersion - version of the vendor list.
 * @property tcfPolicyVersion - version of the policy.
 * @property lastUpdated - date updated the for the content of the gvl.
 * @property purposes - Map of purposes as json object.
 * @property specialPurposes - Map of special purposes as json object.
 * @property features - Map of features as json object.
 * @property specialFeatures - Map of special features as json object.
 * @property stacks - Map of stacks as json object.
 * @property vendors - Map of vendors as json object.
 * @property dataCategories - Map of dataCategories as json object.
 */
@Serializable
data class VendorList(
    var gvlSpecificationVersion: Int? = null,
    var vendorListVersion: Int? = null,
    var tcfPolicyVersion: Int? = null,
    var lastUpdated: String? = null,
    val purposes: JsonObject? = null,
    val specialPurposes: JsonObject? = null,
    val features: JsonObject? = null,
    val specialFeatures: JsonObject? = null,
    val stacks: JsonObject? = null,
    val vendors: JsonObject? = null,
    val dataCategories: JsonObject? = null
) {

    /**
     * Passes ten of the eleven fields, so dataCategories keeps its default of null, while the
     * versions start at 0 and lastUpdated at "" instead of null.
     */
    constructor() : this(0, 0, 0, "", null, null, null, null, null, null)

    var id: Int? = 0

    var purposesList: List<Purpose>? = ArrayList()

    var specialPurposesList: List<SpecialPurpose>? = ArrayList()

    var featuresList: List<Feature>? = ArrayList()

    var specialFeaturesList: List<SpecialFeature>? = ArrayList()

    var stacksList: List<Stack>? = ArrayList()

    var vendorsList: List<Vendor>? = ArrayList()

    var dataCategoriesList: List<DataCategories>? = ArrayList()

    /**
     * Parses the vendor list and assigns values to variables.
     */
    fun parseVendorList() {
        val jsonParser =
            Json {
                // Lets entries carry fields the model classes do not declare; without it, any
                // extra key would make that section fail to decode.
                ignoreUnknownKeys = true
            }

        // One try covers every section, so a failure keeps the lists already assigned and leaves
        // that section and all later ones at their previous values (empty lists by default). The
        // error is only logged, never rethrown.
        try {
            // A null section leaves its list unchanged. The map keys are dropped and only the
            // entries are kept, ordered by their id.
            purposes?.let {
                purposesList = jsonParser.decodeFromString<Map<String, Purpose>>(it.toString()).values.toList().sortedBy { it.id }
            }
            specialPurposes?.let {
                specialPurposesList = jsonParser.decodeFromString<Map<String, SpecialPurpose>>(it.toString()).values.toList().sortedBy { it.id }
            }
            features?.let {
                featuresList = jsonParser.decodeFromString<Map<String, Feature>>(it.toString()).values.toList().sortedBy { it.id }
            }
            specialFeatures?.let { featuresListSpecial ->
                specialFeaturesList = jsonParser.decodeFromString<Map<String, SpecialFeature>>(featuresListSpecial.toString()).values.toList()
                    .sortedBy { it.id }
            }
            // Stacks, vendors and data categories are not sorted; they keep the order the decoded
            // map gives.
            stacks?.let {
                stacksList = jsonParser.decodeFromString<Map<String, Stack>>(it.toString()).values.toList()
            }
            vendors?.let {
                vendorsList = jsonParser.decodeFromString<Map<String, Vendor>>(it.toString()).values.toList()
            }
            dataCategories?.let {
                dataCategoriesList = jsonParser.decodeFromString<Map<String, DataCategories>>(it.toString()).values.toList()
            }
        } catch (ex: Exception) {
            Logger.e(this, "Vendor list parsing error: " + ex.localizedMessage)
        }
    }

    override fun toString(): String =
        StringBuilder()
            .appendNamed("id", id)
            .appendNamed("vendorListVersion", vendorListVersion)
            .appendNamed("gvlSpecificationVersion", gvlSpecificationVersion)
            .appendAll("lastUpdated", lastUpdated)
            .appendAll("purposesList", purposesList?.joinToString())
            .appendAll("specialPurposesList", specialPurposesList?.joinToString())
            .appendAll("featuresList", featuresList?.joinToString())
            .appendAll("specialFeaturesList", specialFeaturesList?.joinToString())
            .appendAll("vendorsList", vendorsList?.joinToString())
            .appendAll("stacks", stacksList?.joinToString())
            .toString()
}
