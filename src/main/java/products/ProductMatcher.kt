/*
 * Resolves a product by looking up the JSON's platform_product_identifier in the id map and taking
 * the first entry of that list.
 */
package products

import app.collections.ListUtils
import billing.model.ProductResolver
import org.json.JSONObject
import rd.DurationParser

class ProductMatcher : ProductResolver() {
    override fun match(
        productsById: Map<String, List<DurationParser>>,
        json: JSONObject,
    ): DurationParser? {
        // getString throws if the key is absent. An unknown id gives null.
        return productsById[json.getString("platform_product_identifier")]?.let {
            ListUtils.firstOrNull(it)
        }
    }
}
