/*
 * Converts RichMedia to and from a JSON object with three optional list keys. Each list type gets
 * its own adapter, built once in the constructor from a parameterized List type, so element
 * parsing is delegated to whatever adapters Moshi supplies for ViewerUrl, FloorPlanData and
 * IMXData. fromJson fills local variables by name index and constructs RichMedia at the end.
 * toJson writes virtualTour, floorPlan and imx in that order.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class RichMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichMedia>() {
    /**
     * Positions 0, 1 and 2 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("virtualTour", "floorPlan",
            "imx")

    /**
     * Types.newParameterizedType builds List<ViewerUrl> at runtime, because a Kotlin class literal
     * cannot carry the element type.
     */
    private val nullableListOfViewerUrlAdapter: JsonAdapter<List<ViewerUrl>?> =
            moshi.adapter<List<ViewerUrl>?>(Types.newParameterizedType(List::class.java,
            ViewerUrl::class.java), emptySet(), "virtualTour")

    private val nullableListOfFloorPlanDataAdapter: JsonAdapter<List<FloorPlanData>?> =
            moshi.adapter<List<FloorPlanData>?>(Types.newParameterizedType(List::class.java,
            FloorPlanData::class.java), emptySet(), "floorPlan")

    private val nullableListOfIMXDataAdapter: JsonAdapter<List<IMXData>?> =
            moshi.adapter<List<IMXData>?>(Types.newParameterizedType(List::class.java, IMXData::class.java),
            emptySet(), "imx")

    /**
     * The capacity is 31: 21 for the prefix, 9 for RichMedia and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RichMedia").append(')') }

    override fun fromJson(reader: JsonReader): RichMedia {
        var virtualTour: List<ViewerUrl>? = null
        var floorPlan: List<FloorPlanData>? = null
        var imx: List<IMXData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    virtualTour = this.nullableListOfViewerUrlAdapter.fromJson(reader)
                1 ->
                    floorPlan = this.nullableListOfFloorPlanDataAdapter.fromJson(reader)
                2 ->
                    imx = this.nullableListOfIMXDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RichMedia(
            virtualTour = virtualTour,
            floorPlan = floorPlan,
            imx = imx,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RichMedia?) {
        // A null RichMedia is rejected here; callers that want null output must wrap the adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("virtualTour")
        this.nullableListOfViewerUrlAdapter.toJson(writer, value_.virtualTour)
        writer.name("floorPlan")
        this.nullableListOfFloorPlanDataAdapter.toJson(writer, value_.floorPlan)
        writer.name("imx")
        this.nullableListOfIMXDataAdapter.toJson(writer, value_.imx)
        writer.endObject()
    }
}
