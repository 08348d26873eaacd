/*
 * Converts HistogramInterval to and from JSON objects with a required string key, field, and a
 * list of HistogramBucket values under buckets. Moshi resolves that list into an adapter that
 * handles each element. fromJson tracks only buckets in its bit mask, because field has no default
 * and must be present. It caches the reflective defaults constructor in constructorRef, and toJson
 * writes field then buckets.
 */
package com.galvedex.android.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistogramIntervalJsonAdapter(moshi: Moshi) : JsonAdapter<HistogramInterval>() {
   init { ReaperInternal.logMethodEntry(3888397164465441662L) }
    private val options: JsonReader.Options = JsonReader.Options.of("field", "buckets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "field")

    private val listOfHistogramBucketAdapter: JsonAdapter<List<HistogramBucket>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HistogramBucket::class.java),
        emptySet(), "buckets")

    @Volatile
    private var constructorRef: Constructor<HistogramInterval>? = null

    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("HistogramInterval").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): HistogramInterval {
        var field_: String? = null
        var buckets: List<HistogramBucket>? = null
        // Only the bit with value 2 is used; it is cleared when buckets is read, and field never
        // touches the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for field fails here with unexpectedNull, while a missing
                    // field fails later with missingProperty.
                    field_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                }
                1 -> {
                    buckets = listOfHistogramBucketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buckets",
                        "buckets", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means buckets was read, and a null was already rejected when it was read, so
        // buckets!! cannot fail. When buckets is absent, the mask stays -1 and the defaults
        // constructor supplies its declared default, though field is still checked first.
        return if (mask0 == 0xfffffffd.toInt()) {
            HistogramInterval(
                field = field_ ?: throw Util.missingProperty("field_", "field", reader),
                buckets = buckets!!
            )
        } else {
            // The lookup happens on first need and is reused; concurrent first calls may each do
            // the lookup and store it.
            val localConstructor: Constructor<HistogramInterval> = this.constructorRef ?:
                HistogramInterval::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                field_ ?: throw Util.missingProperty("field_", "field", reader),
                buckets,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistogramInterval?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("buckets")
        listOfHistogramBucketAdapter.toJson(writer, value_.buckets)
        writer.endObject()
    }
    companion object {
      init { ReaperInternal.logMethodEntry(3888397164465441662L) }
    }
}
