/*
 * Reads and writes ListingSubType as a JSON object whose keys is_roomForRent, is_FSBA and is_FSBO
 * differ from the property names. fromJson records in a bit mask which of the last two keys it
 * saw. When both appeared, it calls the constructor directly. Otherwise it calls the
 * default-arguments constructor through reflection, so the missing ones take their declared
 * defaults. That constructor is looked up on first need and kept in constructorRef.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListingSubTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingSubType>() {
    init {
            ReaperInternal.logMethodEntry(-8505170305695825947L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-8505170305695825947L)
        }
    }
    private val options: JsonReader.Options = JsonReader.Options.of("is_roomForRent", "is_FSBA",
            "is_FSBO")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRoomForRent")

    @Volatile
    private var constructorRef: Constructor<ListingSubType>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListingSubType").append(')') }

    override fun fromJson(reader: JsonReader): ListingSubType {
        var isRoomForRent: Boolean? = null
        var isFSBA: Boolean? = null
        var isFSBO: Boolean? = null

        // All 32 bits start set, with bit 1 standing for isFSBA and bit 2 for isFSBO, and a key's
        // bit is cleared once that key is read. isRoomForRent has no bit, so it is passed as read,
        // and it is null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isRoomForRent = nullableBooleanAdapter.fromJson(reader)
                1 -> {
                    isFSBA = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isFSBO = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, if only is_FSBO is present, the
        // mask is 0xfffffffb, which does not match, so the reflective path runs and bit 1 makes
        // isFSBA take its default.
        return if (mask0 == 0xfffffff9.toInt()) {
            ListingSubType(
                    isRoomForRent = isRoomForRent,
                    isFSBA = isFSBA,
                    isFSBO = isFSBO
            )
        } else {
            val constructorRef = constructorRef ?:
                    ListingSubType::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            constructorRef.newInstance(
                    isRoomForRent,
                    isFSBA,
                    isFSBO,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ListingSubType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_roomForRent")
        nullableBooleanAdapter.toJson(writer, value.isRoomForRent)
        writer.name("is_FSBA")
        nullableBooleanAdapter.toJson(writer, value.isFSBA)
        writer.name("is_FSBO")
        nullableBooleanAdapter.toJson(writer, value.isFSBO)
        writer.endObject()
    }
}
