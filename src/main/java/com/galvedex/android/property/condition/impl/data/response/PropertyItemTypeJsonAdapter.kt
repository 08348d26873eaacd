/*
 * Converts PropertyItemType to and from a JSON object with the keys "propertyItemType",
 * "displayName" and "isDefaultItem", all of them nullable. fromJson notes in mask0 which keys it
 * saw. When all three were seen it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor, found once by reflection and kept in constructorRef. The two String fields
 * share one adapter.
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
class PropertyItemTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyItemType>() {

    @Volatile
    private var constructorRef: Constructor<PropertyItemType>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("propertyItemType", "displayName", "isDefaultItem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "propertyItemType"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isDefaultItem"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PropertyItemType").append(')')
    }

    override fun fromJson(reader: JsonReader): PropertyItemType {
        // Bits 0, 1 and 2 stand for the three keys in options order. A key that appears clears its
        // bit even if its value is null, so an explicit null is passed through rather than
        // replaced by a default.
        var mask0 = -1
        reader.beginObject()
        var propertyItemType: String? = null
        var displayName: String? = null
        var isDefaultItem: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    propertyItemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isDefaultItem = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, which means every key was present.
        if (mask0 == -8) {
            return PropertyItemType(
                propertyItemType = propertyItemType,
                displayName = displayName,
                isDefaultItem = isDefaultItem,
            )
        } else {
            var localConstructor = constructorRef
            // The parameter types must match the property types in order, followed by the int mask
            // and the marker; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor =
                    PropertyItemType::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = localConstructor
            }
            // For JSON holding only displayName, mask0 is -1 and ~2 = -3. Bits 0 and 2 stay set,
            // so propertyItemType and isDefaultItem get their defaults.
            return localConstructor.newInstance(
                propertyItemType, displayName, isDefaultItem, mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PropertyItemType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three names are written in a fixed order even when their values are null; whether
        // those nulls appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("propertyItemType")
        nullableStringAdapter.toJson(writer, value.propertyItemType)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("isDefaultItem")
        nullableBooleanAdapter.toJson(writer, value.isDefaultItem)
        writer.endObject()
    }
}
