/*
 * Reads and writes ContactedRental entries as JSON objects, reading them field by field and
 * handing the nested gdpProperty object to the GdpProperty adapter.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object ContactedRentalsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ContactedRental :
    Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.ContactedRental> {
    /**
     * selectName returns an index into this list, so position 0 must stay gdpProperty to match the
     * when branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("gdpProperty")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.ContactedRental {
      var gdpProperty: com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.GdpProperty? = null
      // Any result other than 0 ends the loop, and a missing gdpProperty key leaves the value
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object and nullable() turns a JSON null into a Kotlin null.
          0 -> gdpProperty = GdpProperty.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.ContactedRental(
        gdpProperty = gdpProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.ContactedRental
    ) {
      // The key is always written, even when gdpProperty is null.
      writer.name("gdpProperty")
      GdpProperty.obj().nullable().toJson(writer, customScalarAdapters, value.gdpProperty)
    }


    init {
      ReaperInternal.logMethodEntry(1483787953952294361L)
    }}

  object ContactedRentalsFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("contactedRentals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment {
      var _contactedRentals: List<com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.ContactedRental>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactedRentals = ContactedRental.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment(
        contactedRentals = _contactedRentals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment) {
      writer.name("contactedRentals")
      ContactedRental.obj().list().nullable().toJson(writer, customScalarAdapters, value.contactedRentals)
    }
  }

  object GdpProperty : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.GdpProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.GdpProperty {
      var _zpid: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.GdpProperty(
        zpid = _zpid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment.GdpProperty) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
