/*
 * Maps RichMedia to and from a JSON object with three optional list keys: virtualTour, floorPlan
 * and imx. Each key has its own list adapter obtained from Moshi, which handles the elements.
 * fromJson routes each key by its options index, skips unknown keys and leaves missing ones null.
 * toJson writes all three keys in the same order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class RichMediaJsonAdapter(moshi: Moshi) : JsonAdapter<RichMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("virtualTour", "floorPlan",
        "imx")

    private val nullableListOfViewerUrlAdapter: JsonAdapter<List<ViewerUrl>?> =
        moshi.adapter<List<ViewerUrl>?>(Types.newParameterizedType(List::class.java,
        ViewerUrl::class.java), emptySet<Annotation>(), "virtualTour")

    private val nullableListOfFloorPlanDataAdapter: JsonAdapter<List<FloorPlanData>?> =
        moshi.adapter<List<FloorPlanData>?>(Types.newParameterizedType(List::class.java,
        FloorPlanData::class.java), emptySet<Annotation>(), "floorPlan")

    private val nullableListOfIMXDataAdapter: JsonAdapter<List<IMXData>?> =
        moshi.adapter<List<IMXData>?>(Types.newParameterizedType(List::class.java,
        IMXData::class.java), emptySet<Annotation>(), "imx")

    override fun toString(): String = "GeneratedJsonAdapter(RichMedia)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RichMedia {
        var virtualTour: List<ViewerUrl>? = null
        var floorPlan: List<FloorPlanData>? = null
        var imx: List<IMXData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is virtualTour, 1 is floorPlan and 2 is imx.
            // For example, {"imx":[],"extra":1} sets imx to an empty list and skips extra.
            when (reader.selectName(options)) {
                0 -> virtualTour = nullableListOfViewerUrlAdapter.fromJson(reader)
                1 -> floorPlan = nullableListOfFloorPlanDataAdapter.fromJson(reader)
                2 -> imx = nullableListOfIMXDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RichMedia(
            virtualTour = virtualTour,
            floorPlan = floorPlan,
            imx = imx
        )
    }

    override fun toJson(writer: JsonWriter, value: RichMedia?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("virtualTour")
        // A null list goes out as a JSON null, and whether the key survives depends on the
        // writer's serializeNulls setting.
        nullableListOfViewerUrlAdapter.toJson(writer, value.virtualTour)
        writer.name("floorPlan")
        nullableListOfFloorPlanDataAdapter.toJson(writer, value.floorPlan)
        writer.name("imx")
        nullableListOfIMXDataAdapter.toJson(writer, value.imx)
        writer.endObject()
    }
}
