/*
 * Writes the variables of a VowHdpBelowTheFoldQuery into a JsonWriter as named JSON entries: zpid
 * is always written as a string, while ssid is written only in the cases chosen below.
 */
package com.galvedex.android.forsalehdp.vow.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.forsalehdp.vow.zggraph.VowHdpBelowTheFoldQuery

@StabilityInferred(parameters = 1)
public object VowHdpBelowTheFoldQuery_VariablesAdapter {
    init {
        ReaperInternal.logMethodEntry(3830976790848571930L)
    }

    public fun serializeVariables(
        writer: JsonWriter,
        value: VowHdpBelowTheFoldQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
        // A present ssid is written even when its inner value is null, because present() unwraps
        // the Optional and NullableStringAdapter accepts null.
        if (value.ssid is Optional.Present) {
            writer.name("ssid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
        } else {
            // An absent ssid is left out entirely unless withDefaultValues is true, in which case
            // it is written as an explicit JSON null.
            if (withDefaultValues) {
                writer.name("ssid")
                NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
            }
        }
    }
}
