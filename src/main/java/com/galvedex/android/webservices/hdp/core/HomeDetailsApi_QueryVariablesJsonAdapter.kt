/*
 * Converts HomeDetailsApi.QueryVariables to and from a JSON object with nine named fields, using
 * Moshi adapters for Int, String, nullable String and Boolean that are looked up once in init.
 * fromJson walks the object, matches each name to an index through options, skips unknown names,
 * and records in mask0 which optional properties were read. If all eight optional ones were read,
 * it calls the primary constructor directly. Otherwise it calls a cached reflective constructor
 * that fills the missing ones from their declared defaults. toJson writes all nine fields in
 * option order.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HomeDetailsApi_QueryVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsApi.QueryVariables>() {
    @Volatile
    private var constructorRef: Constructor<HomeDetailsApi.QueryVariables>? = null

    /**
     * A name's position in this table is the index that selectName returns and the when in
     * fromJson branches on, so the order must match those branches and the mask bits.
     */
    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        ReaperInternal.logMethodEntry(-5781307264542478142)
        options = JsonReader.Options.of("zpid", "svFeatureArea",
                "zoUpsellSurfaceId", "zoUpsellPlacementId", "ssid", "includeCFRD", "includeZoUpsellDisplayInfo",
                "includeZhlData", "includePersonalizedMortgageCta")

        // The last argument only labels the property in Moshi's errors. stringAdapter is shared by
        // three fields and booleanAdapter by four.
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "zpid")

        stringAdapter = moshi.adapter(String::class.java, emptySet(), "svFeatureArea")

        // ssid is the only field read through a nullable adapter, so a JSON null there is kept
        // instead of raising unexpectedNull.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "ssid")

        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "includeCFRD")
    }

    override fun toString(): String = buildString(51) {
                append("GeneratedJsonAdapter(").append("HomeDetailsApi.QueryVariables").append(')') }

    override fun fromJson(reader: JsonReader): HomeDetailsApi.QueryVariables {
        var zpid: Int? = null
        var svFeatureArea: String? = null
        var zoUpsellSurfaceId: String? = null
        var zoUpsellPlacementId: String? = null
        var ssid: String? = null
        // Booleans start as false, not null, because the reflective constructor takes primitive
        // booleans and cannot receive null. An unread one keeps this placeholder while its set
        // mask bit makes the constructor use the declared default.
        var includeCFRD: Boolean? = false
        var includeZoUpsellDisplayInfo: Boolean? = false
        var includeZhlData: Boolean? = false
        var includePersonalizedMortgageCta: Boolean? = false
        // A cleared bit marks a property read from JSON; set bits let the constructor apply its defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // zpid is required and has no default, so it clears no mask bit. A JSON null
                // throws here, and an absent key throws only after the object ends.
                0 -> zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid",
                    reader)
                1 -> {
                    svFeatureArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svFeatureArea",
                        "svFeatureArea", reader)
                    // Each optional case clears the bit at its own option index; here 0xfffffffd
                    // clears bit 1 for option 1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    zoUpsellSurfaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoUpsellSurfaceId", "zoUpsellSurfaceId",
              reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    zoUpsellPlacementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoUpsellPlacementId", "zoUpsellPlacementId",
              reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit null still clears bit 4, so the constructor keeps the null
                    // instead of substituting the default.
                    ssid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    includeCFRD = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeCFRD", "includeCFRD", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    includeZoUpsellDisplayInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeZoUpsellDisplayInfo", "includeZoUpsellDisplayInfo",
              reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    includeZhlData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeZhlData", "includeZhlData",
              reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    includePersonalizedMortgageCta = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePersonalizedMortgageCta", "includePersonalizedMortgageCta",
              reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffe01 is -1 with bits 1 to 8 cleared, which means all eight optional fields
        // appeared. For example, an object missing only includeZhlData leaves bit 7 set, so mask0
        // is 0xfffffe81 and the reflective branch runs.
        if (mask0 == 0xfffffe01.toInt()) {
            return HomeDetailsApi.QueryVariables(
              zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
              svFeatureArea = svFeatureArea as String,
              zoUpsellSurfaceId = zoUpsellSurfaceId as String,
              zoUpsellPlacementId = zoUpsellPlacementId as String,
              ssid = ssid,
              includeCFRD = includeCFRD!!,
              includeZoUpsellDisplayInfo = includeZoUpsellDisplayInfo!!,
              includeZhlData = includeZhlData!!,
              includePersonalizedMortgageCta = includePersonalizedMortgageCta!!
            )
        } else {
            // Looks up the constructor Kotlin provides for default arguments. It takes the nine
            // properties, then the Int mask, then a DEFAULT_CONSTRUCTOR_MARKER slot.
            val localConstructor: Constructor<HomeDetailsApi.QueryVariables> =
            this.constructorRef ?: HomeDetailsApi.QueryVariables::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 tells that constructor which arguments to discard in favour of defaults, and
            // the trailing null fills the marker slot. zpid is still checked here because the mask
            // does not cover it.
            return localConstructor.newInstance(
                zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
                svFeatureArea,
                zoUpsellSurfaceId,
                zoUpsellPlacementId,
                ssid,
                includeCFRD,
                includeZoUpsellDisplayInfo,
                includeZhlData,
                includePersonalizedMortgageCta,
                mask0,
                null
            )
        }
    }

    /**
     * Refuses null instead of writing JSON null; callers that need null support wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HomeDetailsApi.QueryVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zpid")
        intAdapter.toJson(writer, value_.zpid)
        writer.name("svFeatureArea")
        stringAdapter.toJson(writer, value_.svFeatureArea)
        writer.name("zoUpsellSurfaceId")
        stringAdapter.toJson(writer, value_.zoUpsellSurfaceId)
        writer.name("zoUpsellPlacementId")
        stringAdapter.toJson(writer, value_.zoUpsellPlacementId)
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value_.ssid)
        writer.name("includeCFRD")
        booleanAdapter.toJson(writer, value_.includeCFRD)
        writer.name("includeZoUpsellDisplayInfo")
        booleanAdapter.toJson(writer, value_.includeZoUpsellDisplayInfo)
        writer.name("includeZhlData")
        booleanAdapter.toJson(writer, value_.includeZhlData)
        writer.name("includePersonalizedMortgageCta")
        booleanAdapter.toJson(writer, value_.includePersonalizedMortgageCta)
        writer.endObject()
    }
}
