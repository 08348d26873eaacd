/*
 * Writes PetsInput as request JSON fields: five integer counts that are written every time and an
 * optional description written only when Present. fromJson throws because the type is never read
 * back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PetsInput

object PetsInput_InputAdapter : Adapter<PetsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PetsInput,
  ) {
    // No range check: a negative count is written as is.
    writer.name("cats")
    IntAdapter.toJson(writer, customScalarAdapters, value.cats)
    // Absent leaves out the description key; Present(null) writes "description":null.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    // Counts go out as plain JSON numbers; e.g. largeDogs = 2 and mediumDogs = 0 write
    // "largeDogs":2,"mediumDogs":0, so a zero is still written.
    writer.name("largeDogs")
    IntAdapter.toJson(writer, customScalarAdapters, value.largeDogs)
    writer.name("mediumDogs")
    IntAdapter.toJson(writer, customScalarAdapters, value.mediumDogs)
    writer.name("otherPets")
    IntAdapter.toJson(writer, customScalarAdapters, value.otherPets)
    writer.name("smallDogs")
    IntAdapter.toJson(writer, customScalarAdapters, value.smallDogs)
  }
}
