/*
 * Converts PersonalizedPaymentDataFragment.Cta3 to and from JSON with a stateless singleton
 * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson reads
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
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Cta3` : Adapter<PersonalizedPaymentDataFragment.Cta3> {
    /**
     * Runs once, on first use of the object.
     */
    init {
        ReaperInternal.logMethodEntry(-5469262617201069524L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.Cta3 {
        var ctaCopyText: String? = null
        var routingURL: String? = null

        // Absent keys leave their local null, and a duplicate key keeps the last value read. Any
        // selectName result other than 0 or 1 ends the loop. For example, {"ctaCopyText":"c"}
        // gives a Cta3 with a null routingURL.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonalizedPaymentDataFragment.Cta3(
            ctaCopyText = ctaCopyText,
            routingURL = routingURL
        )
    }

    /**
     * Both names are always written, null as JSON null. The enclosing object is opened and closed
     * by the caller, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.Cta3) {
        writer.name("ctaCopyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

        writer.name("routingURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
    }
}
