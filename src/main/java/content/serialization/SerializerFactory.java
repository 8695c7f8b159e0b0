/*
 * Single-method contract that builds a Pg.i_2 from a supplied Json instance.
 */
package content.serialization;

import kotlinx.serialization.json.Json;

public interface SerializerFactory {
    Pg.i_2 create(Json json);
}
