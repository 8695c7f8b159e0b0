/*
 * A builder callback that adds no entries, so the parent stays unchanged.
 */
package app.purchase

import kotlinx.serialization.json.JsonObjectBuilder

public object EmptyJsonBuilder : (JsonObjectBuilder) -> Unit {
  public override operator fun invoke(parent: JsonObjectBuilder) {
    // Leaves the object empty.
  }
}
