/*
 * Writes the query's variables as JSON name/value pairs for the Apollo runtime.
 */
package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

object ClimateDataQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ClimateDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        
        // No beginObject is called here, so the enclosing JSON object must already be open.
        // propertyId is an ID in the query and is written as a string.
        writer.name("propertyId")
        StringAdapter.toJson(
          writer,
          customScalarAdapters,
          value.propertyId
        )
        
    }

}
