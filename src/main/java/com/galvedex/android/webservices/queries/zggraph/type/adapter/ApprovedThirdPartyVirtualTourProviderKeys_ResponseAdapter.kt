/*
 * Converts ApprovedThirdPartyVirtualTourProviderKeys between bare JSON strings and constants,
 * looking up incoming text with safeValueOf and writing rawValue on output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys

object ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter : Adapter<ApprovedThirdPartyVirtualTourProviderKeys> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApprovedThirdPartyVirtualTourProviderKeys {
    // The !! asserts that nextString returned text, so a null fails here rather than in the
    // lookup.
    val rawValue = reader.nextString()!!
    return ApprovedThirdPartyVirtualTourProviderKeys.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApprovedThirdPartyVirtualTourProviderKeys,
  ) {
    // No key is written here; the caller must have written the field name first.
    writer.value(value.rawValue)
  }
}
