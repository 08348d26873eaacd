/*
 * Writes TourUpgradeInput as one input object field, isTourUpgradeAccepted, a non-null boolean;
 * reading throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourUpgradeInput

object TourUpgradeInput_InputAdapter : Adapter<TourUpgradeInput> {
  /**
   * Input types are only sent, so reading one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourUpgradeInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Emits just the name/value pair, so the caller must have opened the enclosing object; the
   * boolean is always written, whether true or false.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourUpgradeInput,
  ) {
    writer.name("isTourUpgradeAccepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTourUpgradeAccepted)
  }
}
