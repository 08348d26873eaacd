package com.galvedex.android.paidbuilderhdp.zggraph.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderContactFormQuery

public object PaidBuilderContactFormQuery_VariablesAdapter {
  /**
   * zpid is always written. isConnectionInZimEnabled is written when Present; when absent, it is
   * written only if withDefaultValues is set, and then as the document default false.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PaidBuilderContactFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    if (value.isConnectionInZimEnabled is Optional.Present) {
      writer.name("isConnectionInZimEnabled")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isConnectionInZimEnabled)
    } else if (withDefaultValues) {
      writer.name("isConnectionInZimEnabled")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
