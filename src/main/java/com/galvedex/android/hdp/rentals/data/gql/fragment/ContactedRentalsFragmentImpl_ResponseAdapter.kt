/*
 * Reads and writes ContactedRental entries as JSON objects, reading them field by field and
 * handing the nested gdpProperty object to the GdpProperty adapter.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object ContactedRentalsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ContactedRental :
    Adapter<ContactedRentalsFragment.ContactedRental> {
    /**
     * selectName returns an index into this list, so position 0 must stay gdpProperty to match the
     * when branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("gdpProperty")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ContactedRentalsFragment.ContactedRental {
      var gdpProperty: ContactedRentalsFragment.GdpProperty? = null
      // Any result other than 0 ends the loop, and a missing gdpProperty key leaves the value
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object and nullable() turns a JSON null into a Kotlin null.
          0 -> gdpProperty = GdpProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsFragment.ContactedRental(
        gdpProperty = gdpProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsFragment.ContactedRental
    ) {
      // The key is always written, even when gdpProperty is null.
      writer.name("gdpProperty")
      GdpProperty.obj().nullable().toJson(writer, customScalarAdapters, value.gdpProperty)
    }

    const val `$stable` = 8

    init {
      ReaperInternal.logMethodEntry(1483787953952294361L)
    }}
}
