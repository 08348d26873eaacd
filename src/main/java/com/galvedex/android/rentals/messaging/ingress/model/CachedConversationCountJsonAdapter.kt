/*
 * Converts CachedConversationCount to and from JSON objects with the keys unreadCount,
 * notRepliedToCount, totalConversationsCount and buildingCache. Reading matches each key against a
 * prebuilt option table, routes its value to a shared Int or Boolean adapter from the supplied
 * Moshi, and skips keys it does not know. Writing emits all four keys in a fixed order. Every
 * property is nullable, so no key is required, and a key that never appears leaves its property
 * null.
 */
package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CachedConversationCountJsonAdapter public constructor(
    moshi: Moshi
) : JsonAdapter<CachedConversationCount>() {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unreadCount",
            "notRepliedToCount", "totalConversationsCount", "buildingCache")

    /**
     * One adapter serves all three counts; the last argument only labels the lookup in Moshi's
     * error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unreadCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buildingCache")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CachedConversationCount").append(')') }

    public override fun fromJson(reader: JsonReader): CachedConversationCount {
        var unreadCount: Int? = null
        var notRepliedToCount: Int? = null
        var totalConversationsCount: Int? = null
        var buildingCache: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Values go through JsonReader.nextInt, so a fractional number, or one beyond Int
                // range such as 3000000000, fails with JsonDataException. A repeated key
                // overwrites the earlier value.
                0 -> unreadCount = nullableIntAdapter.fromJson(reader)
                1 -> notRepliedToCount = nullableIntAdapter.fromJson(reader)
                2 -> totalConversationsCount = nullableIntAdapter.fromJson(reader)
                3 -> buildingCache = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CachedConversationCount(
            unreadCount = unreadCount,
            notRepliedToCount = notRepliedToCount,
            totalConversationsCount = totalConversationsCount,
            buildingCache = buildingCache,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CachedConversationCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unreadCount")
        nullableIntAdapter.toJson(writer, value_.unreadCount)
        writer.name("notRepliedToCount")
        nullableIntAdapter.toJson(writer, value_.notRepliedToCount)
        writer.name("totalConversationsCount")
        nullableIntAdapter.toJson(writer, value_.totalConversationsCount)
        writer.name("buildingCache")
        nullableBooleanAdapter.toJson(writer, value_.buildingCache)
        writer.endObject()
    }
}
