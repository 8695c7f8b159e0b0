/*
 * Holds the values that make up one ad request and gives them value semantics: two requests are
 * equal only when all six properties match, and the hash mixes the same six properties in the same
 * order, so equal requests always hash alike.
 */
package Gf

import app.ads.AdSlot

class AdRequest2(
    val placementId: String,
    val adUnit: String,
    val sizes: List<AdSlot>,
    val keyValues: Map<String, String>,
    val contentUrl: String?,
    val ppid: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdRequest2) {
            return false
        }
        if (placementId != other.placementId) {
            return false
        }
        if (adUnit != other.adUnit) {
            return false
        }
        if (sizes != other.sizes) {
            return false
        }
        if (keyValues != other.keyValues) {
            return false
        }
        if (contentUrl != other.contentUrl) {
            return false
        }
        if (ppid != other.ppid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = result * 31 + adUnit.hashCode()
        result = result * 31 + sizes.hashCode()
        result = result * 31 + keyValues.hashCode()
        // A null contentUrl contributes 0, so two requests that both lack a content URL still hash
        // and compare as equal.
        result = result * 31 + (contentUrl?.hashCode() ?: 0)
        result = result * 31 + ppid.hashCode()
        return result
    }

    /**
     * The text starts with AdRequest, not the class name, so logs show that shorter label.
     */
    override fun toString(): String =
        "AdRequest(placementId=" + placementId + ", adUnit=" + adUnit + ", sizes=" + sizes +
            ", keyValues=" + keyValues + ", contentUrl=" + contentUrl + ", ppid=" + ppid + ")"
}
