/*
 * Converts SearchHistoryItem objects to and from JSON objects with the keys str, regionId and
 * regionType. Each value is handled by an adapter taken from the Moshi instance passed to the
 * constructor. fromJson accepts the keys in any order, skips unknown keys, and records in a
 * bitmask whether regionId was seen. When regionId was seen, the ordinary constructor is called;
 * otherwise a reflective default-argument constructor is looked up once, cached, and passed the
 * mask. toJson writes all three keys in a fixed order.
 */
package com.galvedex.android.data

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SearchHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHistoryItem>() {
    /**
     * selectName returns the index of the matched name in this list (0 to 2), or -1 for any other
     * key; these values choose the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("str", "regionId", "regionType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "str")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "regionId")

    private val regionTypeAdapter: JsonAdapter<RegionType> =
            moshi.adapter(RegionType::class.java, emptySet(), "regionType")

    /**
     * Filled on the first fromJson call that needs it. It is marked Volatile so that a value
     * stored by one thread is visible to others; two threads racing on the first call may each
     * look the constructor up.
     */
    @Volatile
    private var constructorRef: Constructor<SearchHistoryItem>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SearchHistoryItem").append(')') }

    override fun fromJson(reader: JsonReader): SearchHistoryItem {
        var str: String? = null
        // Starts at 0 only so that it is non-null. If the key never appears, the set mask bit
        // makes the default-argument constructor ignore this value.
        var regionId: Int? = 0
        var regionType: RegionType? = null
        // With every bit set, every defaultable parameter takes its default. A parameter's bit is
        // cleared once its value has been read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // str was declared non-null so we can expect a value.
                    str = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("str",
                            "str", reader)
                }
                1 -> {
                    // regionId was declared non-null so we can expect a value.
                    regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId",
                            "regionId", reader)
                    // Clears bit 1, which belongs to the second constructor parameter: -1 and -3
                    // gives -3, the value tested after the loop.
                    mask0 = mask0 and -3
                }
                2 -> {
                    // regionType was declared non-null so we can expect a value.
                    regionType = regionTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("regionType", "regionType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means regionId was present, so no default is needed and the plain
        // constructor is enough. A missing str or regionType still throws missingProperty.
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return SearchHistoryItem(
                str = str ?: throw Util.missingProperty("str", "str", reader),
                regionId = regionId as Int,
                regionType = regionType ?: throw Util.missingProperty("regionType", "regionType",
                    reader)
            )
        }
        // The parameters are the three fields, then the int mask, then the marker type that
        // identifies the synthetic default-argument constructor.
        val localConstructor: Constructor<SearchHistoryItem> = this.constructorRef ?:
                SearchHistoryItem::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, RegionType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            str ?: throw Util.missingProperty("str", "str", reader),
            regionId,
            regionType ?: throw Util.missingProperty("regionType", "regionType", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchHistoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("str")
        stringAdapter.toJson(writer, value_.str)
        writer.name("regionId")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("regionType")
        regionTypeAdapter.toJson(writer, value_.regionType)
        writer.endObject()
    }
}
