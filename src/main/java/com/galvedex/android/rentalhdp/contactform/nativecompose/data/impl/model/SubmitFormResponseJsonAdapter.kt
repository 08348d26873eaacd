/*
 * Maps SubmitFormResponse to and from a JSON object with the keys response, rentalsQueueId,
 * messages, the account object and error. fromJson walks the object once and matches each key
 * against the options table. It decodes each value with the delegate adapter for that property and
 * assembles the response after endObject. Nested objects such as error are handled by whatever
 * adapter Moshi supplies for their type. toJson writes the five keys in the same order, null
 * properties included, and rejects a null outer value.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubmitFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitFormResponse>() {
    /**
     * The index of each name here is its branch number in fromJson's when. For example, "messages"
     * at index 2 goes to the list adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "response",
            "rentalsQueueId",
            "messages",
            "newZillowAccount",
            "error",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "response")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rentalsQueueId")

    /**
     * Built from the parameterized type List<String>, so the messages array is read through a
     * collection adapter over Strings.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "messages",
        )

    private val nullableNewZillowAccountAdapter: JsonAdapter<NewZillowAccount?> =
        moshi.adapter(NewZillowAccount::class.java, emptySet(), "newZillowAccount")

    private val nullableSubmitFormResponseErrorAdapter: JsonAdapter<SubmitFormResponseError?> =
        moshi.adapter(SubmitFormResponseError::class.java, emptySet(), "error")

    /**
     * 40 = a 21-character prefix + 18 for SubmitFormResponse + 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("SubmitFormResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): SubmitFormResponse {
        var response: String? = null
        var rentalsQueueId: Int? = null
        var messages: List<String?>? = null
        var newZillowAccount: NewZillowAccount? = null
        var error: SubmitFormResponseError? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen keeps the null
            // set above.
            when (reader.selectName(options)) {
                0 -> response = nullableStringAdapter.fromJson(reader)
                1 -> rentalsQueueId = nullableIntAdapter.fromJson(reader)
                2 -> {
                    messages = nullableListOfNullableStringAdapter.fromJson(reader)
                }
                3 -> newZillowAccount = nullableNewZillowAccountAdapter.fromJson(reader)
                4 -> error = nullableSubmitFormResponseErrorAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key (-1), discard the key and its value so that extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SubmitFormResponse(
            response = response,
            rentalsQueueId = rentalsQueueId,
            messages = messages,
            newZillowAccount = newZillowAccount,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitFormResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableStringAdapter.toJson(writer, value_.response)
        writer.name("rentalsQueueId")
        nullableIntAdapter.toJson(writer, value_.rentalsQueueId)
        writer.name("messages")
        nullableListOfNullableStringAdapter.toJson(writer, value_.messages)
        writer.name("newZillowAccount")
        nullableNewZillowAccountAdapter.toJson(writer, value_.newZillowAccount)
        writer.name("error")
        nullableSubmitFormResponseErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
