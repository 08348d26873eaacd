/*
 * Converts map style elements to and from JSON objects keyed featureType, elementType and stylers.
 * fromJson records which keys it saw in a bit mask, and that mask decides which constructor builds
 * the result; toJson writes all three keys in a fixed order through the same two nested adapters.
 */
package com.galvedex.android.maps.mapstyle

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MapStyleElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapStyleElement>() {
    init {
        ReaperInternal.logMethodEntry(-4869102209490064168L)
    }

    /**
     * selectName returns an index into this list, so the cases 0, 1 and 2 in fromJson must stay in
     * this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "featureType",
        "elementType",
        "stylers",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "featureType")

    private val nullableListOfMapStyleElementStylerAdapter:
            JsonAdapter<List<MapStyleElementStyler>?> = moshi.adapter<List<MapStyleElementStyler>?>(
        Types.newParameterizedType(List::class.java, MapStyleElementStyler::class.java),
        emptySet(), "stylers")

    /**
     * Holds the constructor after the first reflective lookup; threads racing on the first call
     * may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<MapStyleElement>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MapStyleElement").append(')')
    }

    override fun fromJson(reader: JsonReader): MapStyleElement {
        var featureType: String? = null
        var elementType: String? = null
        var stylers: List<MapStyleElementStyler>? = null
        // Starts with every bit set, and each key found clears its own bit, so a low bit that is
        // still set marks a field left to its default. A key given as JSON null still clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    elementType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    stylers = nullableListOfMapStyleElementStylerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, meaning all keys were seen. With only
        // stylers present, mask0 is 0xfffffffb, so the else branch runs and featureType and
        // elementType take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MapStyleElement(
                featureType = featureType,
                elementType = elementType,
                stylers = stylers
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
                        val localConstructor = constructorRef
            ?: MapStyleElement::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(featureType, elementType, stylers, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MapStyleElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureType")
        nullableStringAdapter.toJson(writer, value_.featureType)
        writer.name("elementType")
        nullableStringAdapter.toJson(writer, value_.elementType)
        writer.name("stylers")
        nullableListOfMapStyleElementStylerAdapter.toJson(writer, value_.stylers)
        writer.endObject()
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-4869102209490064168L)
        }
    }
}
