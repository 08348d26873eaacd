/*
 * Writes the two required string variables of GetApplicationToListingQuery as JSON name and value
 * pairs, listingAlias first and then applicationId. The enclosing object is left for the caller to
 * open and close.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.GetApplicationToListingQuery

object GetApplicationToListingQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetApplicationToListingQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each name has to be written before its value. StringAdapter takes a non-null String.
    writer.name("listingAlias")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
    writer.name("applicationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
  }
}
