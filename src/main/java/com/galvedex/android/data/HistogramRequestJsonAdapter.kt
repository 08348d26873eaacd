/*
 * Converts HistogramRequest to and from a JSON object with one optional key, interval, whose
 * object value goes through the HistogramInterval adapter that Moshi resolves. fromJson clears a
 * single mask bit when the key is present, even when its value is null. That mask decides between
 * the plain constructor and the cached defaults constructor.
 */
package com.galvedex.android.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistogramRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HistogramRequest>() {
   init { ReaperInternal.logMethodEntry(1502146266321475108L) }
    private val options: JsonReader.Options = JsonReader.Options.of("interval")

    private val nullableHistogramIntervalAdapter: JsonAdapter<HistogramInterval?> =
        moshi.adapter(HistogramInterval::class.java, emptySet(), "interval")

    @Volatile
    private var constructorRef: Constructor<HistogramRequest>? = null

    override fun toString(): String = StringBuilder(38).apply {
        append("GeneratedJsonAdapter(").append("HistogramRequest").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): HistogramRequest {
        var interval: HistogramInterval? = null
        // Bit 1 is cleared when interval appears: 0xfffffffe means it was present, while -1 means
        // it was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableHistogramIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"interval": null}, the mask is 0xfffffffe and interval is passed as null. For {},
        // the defaults constructor gets mask -1 and uses the declared default for interval
        // instead.
        return if (mask0 == 0xfffffffe.toInt()) {
            HistogramRequest(
                interval = interval
            )
        } else {
            val localConstructor: Constructor<HistogramRequest> = this.constructorRef ?:
                HistogramRequest::class.java.getDeclaredConstructor(HistogramInterval::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                interval,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistogramRequest?) {
        // A null value is rejected rather than written; callers who want a JSON null must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        nullableHistogramIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
    companion object {
      init { ReaperInternal.logMethodEntry(1502146266321475108L) }
    }
}
