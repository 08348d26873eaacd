/*
 * Reads and writes PropertyConditionStepDataDto as a JSON object with the keys "step" and
 * "isComplete", using Moshi's String and Boolean adapters for the values. fromJson records in a
 * bit mask which keys appeared. It then builds the object either directly or through the Kotlin
 * defaults constructor, which it looks up by reflection once and caches in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class PropertyConditionStepDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyConditionStepDataDto>() {

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; until one
     * is cached, each caller may do its own lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyConditionStepDataDto>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("step", "isComplete")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "step"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isComplete"
    )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PropertyConditionStepDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PropertyConditionStepDataDto {
        // Starts with every bit set. Bit 0 is cleared once "step" is read and bit 1 once
        // "isComplete" is read, even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        var step: String? = null
        var isComplete: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    step = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isComplete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so both keys were present and no default is needed.
        if (mask0 == -4) {
            return PropertyConditionStepDataDto(
                step = step,
                isComplete = isComplete,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    PropertyConditionStepDataDto::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = localConstructor
            }
            // Each bit still set tells the constructor to use that parameter's default. With only
            // "step" in the JSON, mask0 is -1 and ~1 = -2, so isComplete takes its default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                step, isComplete, mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PropertyConditionStepDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("step")
        nullableStringAdapter.toJson(writer, value.step)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value.isComplete)
        writer.endObject()
    }
}
