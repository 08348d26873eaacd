/*
 * Converts PersonalizedPaymentDataFragment.Cta1 to and from JSON with a stateless singleton
 * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson reads
 * them in whatever order they arrive, and toJson always emits them in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta1` : Adapter<PersonalizedPaymentDataFragment.Cta1> {
    /**
     * Runs once, on first use of the object.
     */
    init {
        ReaperInternal.logMethodEntry(-1322379894250678011L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Cta1 {
        var ctaCopyText: String? = null
        var routingURL: String? = null

        // A key that never appears stays null, and a duplicate key overwrites the earlier value.
        // Any selectName result other than 0 or 1 stops reading. For example, {"ctaCopyText":"c"}
        // gives a Cta1 with a null routingURL.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonalizedPaymentDataFragment.Cta1(
            ctaCopyText = ctaCopyText,
            routingURL = routingURL
        )
    }

    /**
     * Emits both names every time, nulls included, and leaves the enclosing object's begin and end
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Cta1) {
        writer.name("ctaCopyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

        writer.name("routingURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
    }
}
