/*
 * Writes the properties query's variables as JSON; zpids is its only variable.
 */
package com.galvedex.android.propertylookup.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.galvedex.android.propertylookup.zggraph.GetPropertiesDataQuery

public object GetPropertiesDataQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetPropertiesDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent zpids leave the key out of the request entirely, which differs from sending it as
    // null.
    if (value.zpids is Optional.Present) {
      writer.name("zpids")
      // Unwraps the Present value and writes the id list; the entries may be null, but the list
      // itself may not.
      NullableStringAdapter.list().present().toJson(writer, customScalarAdapters, value.zpids)
    }
  }
}
