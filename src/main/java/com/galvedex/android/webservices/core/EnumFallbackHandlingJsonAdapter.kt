package com.galvedex.android.webservices.core

import android.annotation.SuppressLint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * A Moshi JsonAdapterDecorator that is an enum json adapter which can fall back to a specific value if the json value
 * is not recognized by the enum while also executing an optional event on fallback.
 *
 * Heavily overlaps with EnumJsonAdapter but uses the code path of withUnknownFallback so that fall back can work when
 * json values are provided but that value does not exist in the enum. This handles json values that were added to the
 * server but the app was not updated with a new version.
 *
 * heavily overlaps with EnumJsonAdapter
 *
 * @param T The enum class
 * @property jsonAdapterToWrap The base enum json adapter that will handle most of the work
 * @property fallbackValue The enum value we should fall back to if the json does not match anything in our enum
 * @property fallbackHandler An optional method called with the original json string value that resulted in a fallback
 */
class EnumFallbackHandlingJsonAdapter<T : Enum<T>> private constructor(
    private val jsonAdapterToWrap: JsonAdapter<T>,
    private val fallbackValue: T,
    private val fallbackHandler: ((String) -> Unit)?
) : JsonAdapter<T>() {

    @SuppressLint("KtCheckedException")
    override fun fromJson(reader: JsonReader): T? {
        // peekJson reads ahead without consuming, so the wrapped adapter below still reads this
        // same value.
        val jsonStringValue = reader.peekJson().nextString()
        val enumValue = jsonAdapterToWrap.fromJson(reader)
        // The handler also runs when the json names the fallback value itself, because that result
        // looks the same as an unrecognized one.
        if (enumValue == fallbackValue) {
            fallbackHandler?.invoke(jsonStringValue)
        }
        return enumValue
    }

    @SuppressLint("KtCheckedException")
    override fun toJson(writer: JsonWriter, value: T?) {
        // Writing is passed straight to the wrapped adapter; the handler only runs when reading.
        jsonAdapterToWrap.toJson(writer, value)
    }

    companion object {
        /**
         * withUnknownFallback makes unrecognized names decode to fallbackValue instead of
         * throwing.
         */
        fun <T : Enum<T>> create(
            enumType: Class<T>,
            fallbackValue: T,
            fallbackHandler: ((String) -> Unit)?
        ): EnumFallbackHandlingJsonAdapter<T> =
            EnumFallbackHandlingJsonAdapter(
                EnumJsonAdapter.create(enumType).withUnknownFallback(fallbackValue),
                fallbackValue,
                fallbackHandler
            )
    }
}
