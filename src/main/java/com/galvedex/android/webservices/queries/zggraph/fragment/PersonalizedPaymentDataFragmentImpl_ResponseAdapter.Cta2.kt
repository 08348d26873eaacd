/*
 * Converts PersonalizedPaymentDataFragment.Cta2 to and from JSON with a stateless singleton
 * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson takes
 * them in any order, and toJson writes them back in a fixed order.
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
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta2` : Adapter<PersonalizedPaymentDataFragment.Cta2> {
    /**
     * Runs once, on first use of the object.
     */
    init {
        ReaperInternal.logMethodEntry(-7628809957180752508L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Cta2 {
        var ctaCopyText: String? = null
        var routingURL: String? = null

        // Missing keys stay null, and a repeated key keeps its last value. Any selectName result
        // besides 0 or 1 ends the loop. For example, an input with only {"routingURL":"r"} yields
        // a Cta2 whose ctaCopyText is null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonalizedPaymentDataFragment.Cta2(
            ctaCopyText = ctaCopyText,
            routingURL = routingURL
        )
    }

    /**
     * Always writes both names, with null written as JSON null. The caller must already have the
     * enclosing object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Cta2) {
        writer.name("ctaCopyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

        writer.name("routingURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
    }
}
