/*
 * Converts BuildingDetailsApi.QueryVariables to and from a JSON object with seven named fields
 * using Moshi. The nested type adapters are built once in the constructor, and both directions
 * share them. fromJson reads the keys in any order and records in a bitmask which ones were
 * present. It then calls the class's synthetic defaults constructor through reflection, so absent
 * fields get their Kotlin default values. toJson writes all seven fields in a fixed order.
 */
package com.galvedex.android.webservices.api.buildingdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.api.buildingdetails.BuildingDetailsApi.QueryVariables
import java.lang.reflect.Constructor

class BuildingDetailsApi_QueryVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<QueryVariables>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering these
     * names would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lotId", "latitude",
        "longitude", "buildingKey", "svFeatureArea", "svWidth", "svHeight")

    /**
     * Long is requested as the boxed object type, so the adapter accepts a JSON null for lotId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lotId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    /**
     * The same non-null String adapter serves both buildingKey and svFeatureArea, and fromJson
     * turns a null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "buildingKey")

    /**
     * The Int adapter uses the primitive type, so a JSON null becomes an unexpectedNull error in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "svWidth")

    /**
     * The constructor lookup is cached here after the first fromJson call; concurrent first calls
     * may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<QueryVariables>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("BuildingDetailsApi.QueryVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): QueryVariables {
        var lotId: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var buildingKey: String? = null
        var svFeatureArea: String? = null
        // The zero is only a placeholder: while a field's mask bit stays set, the defaults
        // constructor ignores the passed value and uses the default.
        var svWidth: Int = 0
        var svHeight: Int = 0
        // All bits set means every parameter takes its default, and each field read clears its own
        // bit; for example, reading only lotId and buildingKey gives -1 and ~1 and ~8 = -10.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    lotId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null for buildingKey throws, naming the field and the
                    // reader's path.
                    buildingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingKey",
                            "buildingKey", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    svFeatureArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svFeatureArea",
                            "svFeatureArea", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    svWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svWidth",
                            "svWidth", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    svHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svHeight",
                            "svHeight", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Both the unknown key and its whole value are consumed so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reflectively invoke the synthetic defaults constructor

        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<QueryVariables> = this.constructorRef ?:
        QueryVariables::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The seven values are followed by the mask, which fills the third Int slot, and a null
        // marker argument.
        return localConstructor.newInstance(lotId, latitude, longitude, buildingKey, svFeatureArea,
                svWidth, svHeight, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: QueryVariables?) {
        if (value == null) {
            // This adapter does not accept a null value; a nullable use needs the nullSafe
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, and the null-allowing lotId, latitude and longitude go through
        // their nullable adapters.
        writer.beginObject()
        writer.name("lotId")
        nullableLongAdapter.toJson(writer, value.lotId)

        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)

        writer.name("buildingKey")
        stringAdapter.toJson(writer, value.buildingKey)

        writer.name("svFeatureArea")
        stringAdapter.toJson(writer, value.svFeatureArea)

        writer.name("svWidth")
        intAdapter.toJson(writer, value.svWidth)

        writer.name("svHeight")
        intAdapter.toJson(writer, value.svHeight)

        writer.endObject()
    }
}
