/*
 * Writes the two optional enum-list fields of BuyingPowerIngressSupportedExperiences into request
 * JSON, leaving each out when its Optional is Absent; reading always throws. Each list element is
 * written by its enum's response adapter, so elements go out as rawValue strings. The caller must
 * wrap this adapter in obj(), which opens and closes the surrounding object.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerIngressSupportedExperiences

object BuyingPowerIngressSupportedExperiences_InputAdapter : Adapter<BuyingPowerIngressSupportedExperiences> {
  /**
   * Always throws IllegalStateException: this type only appears in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerIngressSupportedExperiences =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerIngressSupportedExperiences,
  ) {
    // Three outcomes: Absent omits the key, present(null) writes "inputCollection": null, and
    // present of a two-item list writes an array of two rawValue strings.
    if (value.inputCollection is Optional.Present) {
      writer.name("inputCollection")
      // Reading the chain from the outside in: present() unwraps the Optional, nullable() writes
      // null for a null list, and list() writes a JSON array whose elements come from the enum
      // adapter.
      BuyingPowerInputCollectionExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.inputCollection)
    }
    // Handled the same way as inputCollection, with BuyingPowerDetailsExperience values as the
    // elements.
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      BuyingPowerDetailsExperience_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.outcome)
    }
  }
}
