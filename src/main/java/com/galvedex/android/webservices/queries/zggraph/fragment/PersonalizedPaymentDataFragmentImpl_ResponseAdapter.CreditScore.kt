/*
 * Converts PersonalizedPaymentDataFragment.CreditScore to and from JSON through a stateless
 * singleton adapter. fromJson gathers five optional fields in any order and builds the object
 * after the loop. toJson writes the fields back in a fixed order and hands the nested tooltip to
 * the Tooltip5 adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$CreditScore` : Adapter<PersonalizedPaymentDataFragment.CreditScore> {
    /**
     * Runs once, on first use of the object, before any fromJson or toJson call.
     */
    init {
        ReaperInternal.logMethodEntry(4118869746566880648L)
    }

    /**
     * Each index here is a branch number in fromJson, so moving or inserting a name means moving
     * its branch as well.
     */
    private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.CreditScore {
        var copy: String? = null
        var percentageOfTotal: Int? = null
        var showTooltip: Boolean? = null
        var value: String? = null
        var tooltip: PersonalizedPaymentDataFragment.Tooltip5? = null

        // An absent name leaves its local null, and a repeated name keeps its last value. Any
        // result outside 0 to 4 ends the loop. For example, {"copy":"A","value":"B"} yields copy
        // A, value B and the other three null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null tooltip instead of calling the Tooltip5
                // adapter.
                4 -> tooltip = `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip5`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonalizedPaymentDataFragment.CreditScore(
            copy = copy,
            percentageOfTotal = percentageOfTotal,
            showTooltip = showTooltip,
            value = value,
            tooltip = tooltip
        )
    }

    /**
     * Writes name and value pairs only, with no beginObject or endObject, so the caller must keep
     * the enclosing object open. Null fields are still written, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedPaymentDataFragment.CreditScore) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$Tooltip5`.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
}
