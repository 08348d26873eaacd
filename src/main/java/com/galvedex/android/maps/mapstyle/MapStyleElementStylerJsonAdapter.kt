/*
 * Reads and writes a styler as a JSON object with the optional string keys color and visibility,
 * using one nullable String adapter for both. fromJson tracks which keys appeared in a bit mask
 * and calls the plain constructor only when both are present. Otherwise it calls the defaults
 * constructor, which is found by reflection and cached.
 */
package com.galvedex.android.maps.mapstyle

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MapStyleElementStylerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapStyleElementStyler>() {
    init {
        ReaperInternal.logMethodEntry(3800498533633810346L)
    }

    /**
     * Index order here must match cases 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "visibility",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<MapStyleElementStyler>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MapStyleElementStyler").append(')')
    }

    override fun fromJson(reader: JsonReader): MapStyleElementStyler {
        var color: String? = null
        var visibility: String? = null
        // Bit 0 is cleared when color is read and bit 1 when visibility is read, even if the value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    visibility = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    // A name outside options is dropped along with its value, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. If only visibility arrives, mask0 is
        // 0xfffffffe, and bit 0 tells the defaults constructor to supply color.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MapStyleElementStyler(
                color = color,
                visibility = visibility
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
                        val localConstructor = constructorRef
            ?: MapStyleElementStyler::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // mask0 is passed with its upper bits still set, and null goes in the marker slot.
            return localConstructor.newInstance(color, visibility, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MapStyleElementStyler?) {
        if (value_ == null) {
            // Nothing has been written yet, so a null value throws before the writer's state
            // changes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(3800498533633810346L)
        }
    }
}
