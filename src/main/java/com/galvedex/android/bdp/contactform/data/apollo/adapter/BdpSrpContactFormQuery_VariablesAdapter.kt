/*
 * Serializes the variables of a BdpSrpContactFormQuery into a JsonWriter as name/value pairs, in
 * the fixed order lotId, lat, long, zpid, svWidth, svHeight, svFeatureArea. Each variable is
 * written only when its Optional is Present. The last three can instead get literal defaults when
 * withDefaultValues is true. The caller must already have opened a JSON object, since each value
 * is preceded by writer.name.
 */
package com.galvedex.android.bdp.contactform.data.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery

public object BdpSrpContactFormQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BdpSrpContactFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent lotId is left out entirely rather than written as null. Present(null) still writes
    // the key, with a JSON null through the nullable adapter.
    if (value.lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lotId)
    }

    if (value.lat is Optional.Present) {
      writer.name("lat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }

    if (value.long is Optional.Present) {
      writer.name("long")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.long)
    }

    if (value.zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zpid)
    }

    // Example: if svWidth is absent and withDefaultValues is true, the output gets "svWidth": 414.
    // If it is absent and withDefaultValues is false, no svWidth key appears at all.
    if (value.svWidth is Optional.Present) {
      writer.name("svWidth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svWidth)
    } else if (withDefaultValues) {
      writer.name("svWidth")
      // NullableAnyAdapter writes the plain literal, so no Optional wrapping or Int adapter is
      // involved here.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 414)
    }

    if (value.svHeight is Optional.Present) {
      writer.name("svHeight")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.svHeight)
    } else if (withDefaultValues) {
      writer.name("svHeight")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 305)
    }

    // Example: with svFeatureArea absent and defaults requested, this writes "svFeatureArea":
    // "bdpCarousel".
    if (value.svFeatureArea is Optional.Present) {
      writer.name("svFeatureArea")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.svFeatureArea)
    } else if (withDefaultValues) {
      writer.name("svFeatureArea")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "bdpCarousel")
    }
  }
}
