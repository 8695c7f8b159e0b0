/*
 * Response-body converter that parses JSON with the given adapter after skipping a leading UTF-8
 * byte-order mark, and rejects input that has anything left after the value. The body is closed in
 * the finally block, so it is closed both on success and when parsing throws.
 */
package app.json;

import Be.i_2;

import Mi.l_2;

import Vj.f_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.k_2;

import fj.g_2;

import okio.BufferedSource;

public final class BomAwareJsonConverter<T> implements f_2 {
    public static final g_2 UTF8_BOM = g_2.a_2.b("EFBBBF");
    public final JsonAdapter<T> adapter;

    public BomAwareJsonConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object a(Object obj) {
        l_2 body = (l_2) obj;
        BufferedSource source = body.E1();
        try {
            if (source.x1(0, UTF8_BOM)) {
                source.skip((long) UTF8_BOM.a.length);
            }
            k_2 reader = new k_2(source);
            Object fromJson = this.adapter.fromJson(reader);
            // Only a value followed by END_DOCUMENT is returned; otherwise the parsed value is
            // discarded and i_2 is thrown.
            if (reader.a0() == JsonReader.b_2.END_DOCUMENT) {
                return fromJson;
            }
            throw new i_2("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }
}
