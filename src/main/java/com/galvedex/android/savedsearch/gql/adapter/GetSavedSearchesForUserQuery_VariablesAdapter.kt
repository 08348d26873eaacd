/*
 * Puts the one variable of GetSavedSearchesForUserQuery, rentalOnly, into the variables JSON
 * object. BooleanAdapter writes the Kotlin Boolean as JSON true or false, and no other key is
 * written.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery

public object GetSavedSearchesForUserQuery_VariablesAdapter {
  /**
   * rentalOnly is declared Boolean! in the document, so it is always written.
   */
  public fun serializeVariables(writer: JsonWriter, `value`: GetSavedSearchesForUserQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("rentalOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.rentalOnly)
  }
}
