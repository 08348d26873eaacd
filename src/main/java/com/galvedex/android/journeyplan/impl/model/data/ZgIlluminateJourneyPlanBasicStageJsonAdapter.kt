/*
 * Converts ZgIlluminateJourneyPlanBasicStage to and from a JSON object with Moshi. The constructor
 * looks up one delegate adapter per value type from the given Moshi instance, and both directions
 * reuse them. fromJson matches each key against a fixed name table, stores each value in a
 * nullable local, and builds the stage only once all six keys have been seen. toJson always writes
 * all six keys in one fixed order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZgIlluminateJourneyPlanBasicStageJsonAdapter : JsonAdapter<ZgIlluminateJourneyPlanBasicStage> {
    /**
     * Key table read by selectName, whose result 0 to 5 is the position of a name in this table
     * and picks the matching branch in fromJson.
     */
    private val options: JsonReader.Options
    private val zgIlluminateJourneyPlanStageTypeAdapter:
        JsonAdapter<ZgIlluminateJourneyPlanStageType>
    /**
     * Shared by title and description, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Reads and writes the resources array, handing each element to whatever adapter Moshi
     * resolves for the resource class.
     */
    private val listOfZgIlluminateJourneyPlanBasicResourceAdapter:
        JsonAdapter<List<ZgIlluminateJourneyPlanBasicResource>>
    /**
     * Shared by numCompleted and total.
     */
    private val intAdapter: JsonAdapter<Int>
    constructor(moshi: Moshi) : super() {
        // Records entry into the constructor through ReaperInternal before any adapter lookup
        // runs.
        ReaperInternal.logMethodEntry(8262970650639619600L)
            // The order of names here must match the indexes in fromJson, so reordering one side
            // alone would put values into the wrong fields.
            this.options = JsonReader.Options.of("type","title","description","resources","numCompleted","total")
            this.zgIlluminateJourneyPlanStageTypeAdapter =
                moshi.adapter(ZgIlluminateJourneyPlanStageType::class.java, emptySet(), "type")
            this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
            // Types.newParameterizedType keeps the element type, which a plain List class would
            // lose to erasure.
            this.listOfZgIlluminateJourneyPlanBasicResourceAdapter =
                moshi.adapter<List<ZgIlluminateJourneyPlanBasicResource>>(Types.newParameterizedType(List::class.java,
                        ZgIlluminateJourneyPlanBasicResource::class.java), emptySet(),
                "resources")
            this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "numCompleted")
    }
    override fun toString(): String {
            // Yields "GeneratedJsonAdapter(ZgIlluminateJourneyPlanBasicStage)": 21 characters of
            // prefix, 33 of class name and one closing parenthesis, which makes the 55 reserved
            // for the builder.
            return buildString(55) {
                append("GeneratedJsonAdapter(").append("ZgIlluminateJourneyPlanBasicStage").append(')') } }
    override fun fromJson(reader: JsonReader): ZgIlluminateJourneyPlanBasicStage {
            // Each local stays null until its key appears, and a key that appears twice keeps its
            // last value.
            var type: ZgIlluminateJourneyPlanStageType? = null
            var title: String? = null
            var description: String? = null
            var resources: List<ZgIlluminateJourneyPlanBasicResource>? = null
            var numCompleted: Int? = null
            var total: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A return of -1 means the key is not in the table.
                when (reader.selectName(this.options)) {
                    0 -> {
                        type = this.zgIlluminateJourneyPlanStageTypeAdapter.fromJson(reader)
                        // An explicit JSON null for a present key fails here with unexpectedNull,
                        // which is a different error from a missing key.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader)
                        }
                    }
                    1 -> {
                        title = this.stringAdapter.fromJson(reader)
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        }
                    }
                    2 -> {
                        description = this.stringAdapter.fromJson(reader)
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader)
                        }
                    }
                    3 -> {
                        resources = this.listOfZgIlluminateJourneyPlanBasicResourceAdapter.fromJson(reader)
                        if (resources == null) {
                            throw Util.unexpectedNull("resources", "resources", reader)
                        }
                    }
                    4 -> {
                        numCompleted = this.intAdapter.fromJson(reader)
                        if (numCompleted == null) {
                            throw Util.unexpectedNull("numCompleted", "numCompleted", reader)
                        }
                    }
                    5 -> {
                        total = this.intAdapter.fromJson(reader)
                        if (total == null) {
                            throw Util.unexpectedNull("total", "total", reader)
                        }
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping both the name and its value consumes unknown keys whole, nested
                        // objects included, so parsing continues at the next key.
                        reader.skipValue()
                    }
                }
            }
            // The object is closed before any check, so errors for missing keys are raised after
            // the whole object has been read.
            reader.endObject()
            // Any absent key throws missingProperty, because no field has a default. For example,
            // an object without "total" fails even if every other key is present. numCompleted,
            // total and the size of resources are not checked against one another.
            return ZgIlluminateJourneyPlanBasicStage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                resources = resources ?: throw Util.missingProperty("resources", "resources", reader),
                numCompleted = numCompleted ?: throw Util.missingProperty("numCompleted", "numCompleted",
                        reader),
                total = total ?: throw Util.missingProperty("total", "total", reader)
            )
    }
    override fun toJson(writer: JsonWriter, value_: ZgIlluminateJourneyPlanBasicStage?) {
            // A null stage is rejected, so a caller that writes nullable values has to wrap this
            // adapter with nullSafe().
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Every field is written on each call, and the key order matches the order of the name
            // table.
            writer.beginObject()
            writer.name("type")
            this.zgIlluminateJourneyPlanStageTypeAdapter.toJson(writer, value_.type)
            writer.name("title")
            this.stringAdapter.toJson(writer, value_.title)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.name("resources")
            this.listOfZgIlluminateJourneyPlanBasicResourceAdapter.toJson(writer, value_.resources)
            writer.name("numCompleted")
            this.intAdapter.toJson(writer, value_.numCompleted)
            writer.name("total")
            this.intAdapter.toJson(writer, value_.total)
            writer.endObject()
    }
}
