/*
 * Converts HistogramBucket objects to and from JSON objects with the keys start, end and count,
 * all going through one shared nullable Int adapter. fromJson records which keys it saw in a bit
 * mask. It then calls either the plain constructor or a defaults constructor found by reflection,
 * which is cached in constructorRef. toJson writes all three keys in the same order.
 */
package com.galvedex.android.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistogramBucketJsonAdapter(moshi: Moshi) : JsonAdapter<HistogramBucket>() {
   init { ReaperInternal.logMethodEntry(5410570906968508579L) }
    /**
     * selectName returns a key's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "start")

    @Volatile
    private var constructorRef: Constructor<HistogramBucket>? = null

    override fun toString(): String = StringBuilder(37).apply {
        append("GeneratedJsonAdapter(").append("HistogramBucket").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): HistogramBucket {
        var start: Int? = null
        var end: Int? = null
        var count: Int? = null
        // Starts with every bit set, and each key found clears its own bit (start 1, end 2, count
        // 4). An explicit JSON null still counts as present, and a repeated key overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    end = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys leaves 0xfffffff8. With only start and count, the mask is
        // 0xfffffffa, so bit 2 stays set and the constructor below uses the declared default for
        // end.
        return if (mask0 == 0xfffffff8.toInt()) {
            HistogramBucket(
                start = start,
                end = end,
                count = count
            )
        } else {
            // The lookup happens once and is reused; threads racing on the first call may each do
            // the lookup and store it.
            val localConstructor: Constructor<HistogramBucket> = this.constructorRef ?:
                HistogramBucket::class.java.getDeclaredConstructor(Integer::class.java, Integer::class.java,
                    Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                start,
                end,
                count,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistogramBucket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableIntAdapter.toJson(writer, value_.end)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
    companion object {
      init { ReaperInternal.logMethodEntry(5410570906968508579L) }
    }
}
