/*
 * Converts ZMAApi.ConsentsJson to and from a JSON object with a single "zillowMarketAnalysis"
 * boolean. The flag is held as a nullable Boolean, so an absent key or a JSON null stays distinct
 * from false. Unknown keys are skipped on read, and the one field is always written.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.ConsentsJson

@StabilityInferred(parameters = 0)
class ZMAApi_ConsentsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentsJson>() {

    /**
     * Index 0 is the only name this adapter recognises.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zillowMarketAnalysis")

    /**
     * The boxed Boolean type is requested so that null can be represented, which the primitive
     * type cannot hold.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "zillowMarketAnalysis")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ZMAApi.ConsentsJson)"
    }

    /**
     * With {} as input the flag stays null, and {"zillowMarketAnalysis":true} gives true.
     */
    override fun fromJson(reader: JsonReader): ConsentsJson {
        var zillowMarketAnalysis: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zillowMarketAnalysis = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key and its value are skipped so the loop can reach the end of the
                    // object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsentsJson(zillowMarketAnalysis = zillowMarketAnalysis)
    }

    /**
     * A null ConsentsJson is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ConsentsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zillowMarketAnalysis")
        nullableBooleanAdapter.toJson(writer, value_.zillowMarketAnalysis)
        writer.endObject()
    }
}
