/*
 * Reads and writes TypedItem.Decimal as a JSON object with one "value" field, passing the number
 * through a Double adapter that moshi builds alongside a DoubleString instance. fromJson collects
 * error messages in a set while scanning names and throws once after the loop; toJson writes the
 * same field through the same adapter.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import io.piano.android.cxense.DoubleString

import nb.e_2

import pb.c_2

import vd.k_2

import wd.d0_2
import wd.w_2

class TypedItem_DecimalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypedItem.Decimal>() {
    private val options: JsonReader.b_2 = JsonReader.b_2.a("value")

    private val doubleAtDoubleStringAdapter: JsonAdapter<Double> =
        moshi.f(Double::class.java, d0_2.c(DoubleString()),
            "value")

    override fun fromJson(reader: JsonReader): TypedItem.Decimal {
        var missingProperty: Set<String> = d0_2.d()
        reader.b()
        var value: Double? = null
        var value_Set = false

        while (reader.p()) {
            when (reader.i0(options)) {
                0 -> {
                    val value_ = doubleAtDoubleStringAdapter.fromJson(reader)
                    if (value_ == null) {
                        missingProperty = d0_2.m(missingProperty, c_2.x("value_", "value", reader).message)
                        // Flagging the field as seen stops the check after the loop from adding a
                        // second message for this same null.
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
        // False only when neither a non-null value nor a null arrived, that is, when the field
        // never appeared.
        val valueOk = !(value == null && !value_Set)
        if (!valueOk) {
            missingProperty = d0_2.m(missingProperty, c_2.o("value_", "value", reader).message)
        }
        if (missingProperty.isNotEmpty()) {
            throw e_2(w_2.C0(missingProperty, "\n", null, null, 0, null, null, 62, null))
        }
        // value is non-null here: every path that leaves it null adds a message, so the throw
        // above fires first.
        return TypedItem.Decimal(value = value!!)
    }

    override fun toJson(writer: JsonWriter, value_: TypedItem.Decimal?) {
        if (value_ == null) {
            throw k_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.x("value")
        doubleAtDoubleStringAdapter.toJson(writer, value_.value)
        writer.q()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypedItem.Decimal)"
}
