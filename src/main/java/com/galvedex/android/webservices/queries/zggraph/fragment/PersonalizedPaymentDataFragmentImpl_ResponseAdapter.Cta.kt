/*
 * Converts PersonalizedPaymentDataFragment.Cta to and from JSON with a stateless singleton
 * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson accepts
 * them in any order, and toJson writes them in a fixed order.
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
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta` : Adapter<PersonalizedPaymentDataFragment.Cta> {
    /**
     * Runs once, on first use of the object.
     */
    init {
        ReaperInternal.logMethodEntry(150410458695496472L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Cta {
        var ctaCopyText: String? = null
        var routingURL: String? = null

        // A missing key stays null, and a repeated key keeps its last value. Any selectName result
        // other than 0 or 1 ends the loop. For example, {"routingURL":"r"} gives a Cta with a null
        // ctaCopyText.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonalizedPaymentDataFragment.Cta(
            ctaCopyText = ctaCopyText,
            routingURL = routingURL
        )
    }

    /**
     * Both names are always written, a null value as JSON null. Opening and closing the enclosing
     * object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Cta) {
        writer.name("ctaCopyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

        writer.name("routingURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
    }
}
