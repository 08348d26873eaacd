/*
 * Parses and writes the data of the above-the-fold rental listing query for Apollo. Data reads the
 * three root objects through buffered, nullable obj adapters. Property, Viewer and
 * MostRecentContact then each read __typename, rewind the buffered object, and hand the whole
 * object to one or more fragment adapters, which pick out their own fields. The buffering set up
 * in Data is what makes those rewinds possible, so the obj(true) calls and the rewind calls must
 * stay in step. Writing runs the other way, putting each fragment's fields into the one enclosing
 * object.
 */
package com.galvedex.android.hdp.rentals.data.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalsMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragmentImpl_ResponseAdapter

object ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Data> {
    /**
     * selectName gives a position in this list, matched by the when branches in fromJson, so the
     * list order and the branch numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "viewer", "mostRecentContact")

    /**
     * Each root field starts null and stays null if it is absent or JSON null. The result is built
     * once the loop finds no further known name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Data {
      var _property: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Property? = null
      var _viewer: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Viewer? = null
      var _mostRecentContact: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object, which the Property adapter needs so it
          // can rewind and let several fragments read it.
          0 -> _property = ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer = ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _mostRecentContact = ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Data(
        property = _property,
        viewer = _viewer,
        mostRecentContact = _mostRecentContact
      )
    }

    /**
     * The caller must already be inside an object. All three names are written, and a null value
     * is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Data) {
      writer.name("property")
      ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("mostRecentContact")
      ForRentHubAndSpokeAboveTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.mostRecentContact)
    }
  }

  /**
   * Maps a property object onto its __typename plus six fragment models, each filled from the same
   * buffered object.
   */
  object Property : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is read by name here; the property's other fields are left to the fragment
     * adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Property {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the buffered reader to the start of the property object. Without it, the
      // next fragment adapter would start where the last one stopped and miss the fields it needs.
      reader.rewind()
      val _rentalsMediaFragment = RentalsMediaFragmentImpl_ResponseAdapter.RentalsMediaFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalDataChipModuleFragment = RentalDataChipModuleFragmentImpl_ResponseAdapter.RentalDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalAtAGlanceModuleFragment = RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.RentalAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalHdpCostsAndFeesFragment = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.RentalHdpCostsAndFeesFragment.fromJson(reader, customScalarAdapters)
      var _newRoomForRentFragment: NewRoomForRentFragment? = null
      // The room-for-rent fragment is read only when the isRoomForRent condition evaluates true
      // against this request's false variables; otherwise it stays null and no rewind or read
      // happens. The other five fragments are always read.
      if (variable("isRoomForRent").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _newRoomForRentFragment = NewRoomForRentFragmentImpl_ResponseAdapter.NewRoomForRentFragment.fromJson(reader, customScalarAdapters)
      }
      // This rewind runs on both paths, since either the costs-and-fees fragment or the
      // room-for-rent fragment may have moved the reader last.
      reader.rewind()
      val _rentalHdpInstantTourFragment = RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalHdpInstantTourFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if it never appeared, for example in a property object with only
      // fragment fields, missingField ends the parse with an error naming it.
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        rentalsMediaFragment = _rentalsMediaFragment,
        rentalDataChipModuleFragment = _rentalDataChipModuleFragment,
        rentalAtAGlanceModuleFragment = _rentalAtAGlanceModuleFragment,
        rentalHdpCostsAndFeesFragment = _rentalHdpCostsAndFeesFragment,
        newRoomForRentFragment = _newRoomForRentFragment,
        rentalHdpInstantTourFragment = _rentalHdpInstantTourFragment
      )
    }

    /**
     * Fragment adapters write their fields straight into the current object without a name of
     * their own, so the property comes out as one flat object. The room-for-rent fields are
     * written only when that fragment is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RentalsMediaFragmentImpl_ResponseAdapter.RentalsMediaFragment.toJson(writer, customScalarAdapters, value.rentalsMediaFragment)
      RentalDataChipModuleFragmentImpl_ResponseAdapter.RentalDataChipModuleFragment.toJson(writer, customScalarAdapters, value.rentalDataChipModuleFragment)
      RentalAtAGlanceModuleFragmentImpl_ResponseAdapter.RentalAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.rentalAtAGlanceModuleFragment)
      RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.RentalHdpCostsAndFeesFragment.toJson(writer, customScalarAdapters, value.rentalHdpCostsAndFeesFragment)
      if (value.newRoomForRentFragment != null) {
        NewRoomForRentFragmentImpl_ResponseAdapter.NewRoomForRentFragment.toJson(writer, customScalarAdapters, value.newRoomForRentFragment)
      }
      RentalHdpInstantTourFragmentImpl_ResponseAdapter.RentalHdpInstantTourFragment.toJson(writer, customScalarAdapters, value.rentalHdpInstantTourFragment)
    }
  }

  /**
   * Viewer and MostRecentContact below follow the same pattern with a single fragment: read
   * __typename, rewind, then let the fragment read the whole object.
   */
  object Viewer : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Viewer {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed even with one fragment, because reading __typename has already moved
      // the reader past the start of the object.
      reader.rewind()
      val _rentalViewerInfoFragment = RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Viewer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        rentalViewerInfoFragment = _rentalViewerInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.toJson(writer, customScalarAdapters, value.rentalViewerInfoFragment)
    }
  }

  object MostRecentContact : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _mostRecentContactFragment = MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mostRecentContactFragment = _mostRecentContactFragment
      )
    }

    /**
     * Writes __typename and then the contact fragment's fields into the same object, mirroring the
     * read order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.toJson(writer, customScalarAdapters, value.mostRecentContactFragment)
    }
  }
}
