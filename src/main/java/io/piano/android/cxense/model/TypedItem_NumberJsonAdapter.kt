/*
 * Maps TypedItem.Number to and from a JSON object holding a single "value" field, with the integer
 * handled by an Int adapter obtained from moshi together with an IntString instance. Parsing
 * gathers every problem before failing, so one exception can carry several messages; writing emits
 * only that field.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import io.piano.android.cxense.IntString

import nb.e_2

import pb.c_2

import vd.k_2

import wd.d0_2
import wd.w_2

class TypedItem_NumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypedItem.Number>() {
    private val options: JsonReader.b_2 = JsonReader.b_2.a("value")

    private val intAtIntStringAdapter: JsonAdapter<Int> =
        moshi.f(Int::class.java, d0_2.c(IntString()),
            "value")

    override fun fromJson(reader: JsonReader): TypedItem.Number {
        var missingProperty: Set<String> = d0_2.d()
        reader.b()
        var value: Int? = null
        var value_Set = false

        while (reader.p()) {
            when (reader.i0(options)) {
                0 -> {
                    val value_ = intAtIntStringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = d0_2.m(missingProperty, c_2.x("value_", "value", reader).message)
                        // A present but null field counts as seen, so it yields one message rather
                        // than two.
                        value_Set = true
                    } else value = value_
                }
                -1 -> {
                    reader.A0()
                    reader.C0()
                }
            }
        }
        reader.g()
        val valueOk = !(value == null && !value_Set)
        if (!valueOk) {
            missingProperty = d0_2.m(missingProperty, c_2.o("value_", "value", reader).message)
        }
        if (missingProperty.isNotEmpty()) {
            // Messages are joined with newlines; a single null field, for example, gives a
            // one-line message.
            throw e_2(w_2.C0(missingProperty, "\n", null, null, 0, null, null, 62, null))
        }
        return TypedItem.Number(value = value!!)
    }

    override fun toJson(writer: JsonWriter, value_: TypedItem.Number?) {
        if (value_ == null) {
            // Nullable input is refused outright instead of writing a JSON null.
            throw k_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.x("value")
        intAtIntStringAdapter.toJson(writer, value_.value)
        writer.q()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypedItem.Number)"
}
