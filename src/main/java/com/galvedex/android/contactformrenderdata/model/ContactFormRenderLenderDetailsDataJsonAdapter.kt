/*
 * Converts ContactFormRenderLenderDetailsData to and from a JSON object that holds two nested
 * optional objects, "preapproval" and "preapproval_info". Each nested object is delegated to its
 * own Moshi adapter, which is obtained once at construction. Reading accepts the keys in any order
 * and ignores unknown ones. Writing always emits the keys in the order listed in options.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ContactFormRenderLenderDetailsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderLenderDetailsData>() {
    init {
        ReaperInternal.logMethodEntry(-4958862726147295855L)
    }

    /**
     * Index 0 fills preapprovalData and index 1 fills preapprovalInfoData. The order here must
     * agree with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preapproval",
        "preapproval_info")

    /**
     * The same preapproval data type is also read under the "zhl_preapproval_checkbox" key of the
     * internal render data.
     */
    private val nullableContactFormRenderPreapprovalDataAdapter:
        JsonAdapter<ContactFormRenderPreapprovalData?> =
        moshi.adapter(ContactFormRenderPreapprovalData::class.java, emptySet(), "preapprovalData")

    private val nullableContactFormRenderPreapprovalInfoDataAdapter:
        JsonAdapter<ContactFormRenderPreapprovalInfoData?> =
        moshi.adapter(ContactFormRenderPreapprovalInfoData::class.java, emptySet(),
        "preapprovalInfoData")

    /**
     * The capacity is 21 for the prefix, plus 34 for the class name, plus 1 for ")", giving 56.
     */
    override fun toString(): String = StringBuilder(56).append("GeneratedJsonAdapter(").append("ContactFormRenderLenderDetailsData").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContactFormRenderLenderDetailsData {
        // Both slots begin as null. A missing key, or a key whose value is JSON null, leaves its
        // property null in the result.
        var preapprovalData: ContactFormRenderPreapprovalData? = null
        var preapprovalInfoData: ContactFormRenderPreapprovalInfoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preapprovalData =
                        nullableContactFormRenderPreapprovalDataAdapter.fromJson(reader)
                1 -> preapprovalInfoData =
                        nullableContactFormRenderPreapprovalInfoDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderLenderDetailsData(
            preapprovalData = preapprovalData,
            preapprovalInfoData = preapprovalInfoData
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContactFormRenderLenderDetailsData?) {
        // A null root value is rejected instead of being serialized. Wrapping the adapter in
        // nullSafe() allows null output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preapproval")
        nullableContactFormRenderPreapprovalDataAdapter.toJson(writer, value_.preapprovalData)
        writer.name("preapproval_info")
        // Each nested value is written through its own adapter. Whether a null nested value is
        // emitted depends on the writer's serializeNulls setting.
        nullableContactFormRenderPreapprovalInfoDataAdapter.toJson(writer,
            value_.preapprovalInfoData)
        writer.endObject()
    }

    companion object {
        init {
            // The companion initializer reports the same constant as the instance initializer, so
            // class loading and construction share one identifier.
            ReaperInternal.logMethodEntry(-4958862726147295855L)
        }
    }
}
