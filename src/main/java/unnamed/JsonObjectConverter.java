/*
 * Passes JSONObject values through unchanged in both directions; decode casts, so any other object
 * type throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonObjectConverter implements ValueConverter<JSONObject> {
    @Override
    public final JSONObject decode(Object value) {
        return (JSONObject) value;
    }

    @Override
    public final Object encode(JSONObject value) {
        return value;
    }
}
