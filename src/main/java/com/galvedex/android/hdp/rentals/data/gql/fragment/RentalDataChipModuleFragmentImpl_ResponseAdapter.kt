/*
 * Converts between Apollo JSON readers and writers and the rental data chip fragment types, with
 * one Adapter object per type. Parsing the top-level fragment first reads its own named fields,
 * then rewinds the reader and hands the same object to the HdpDataChipModuleFragment adapter, so
 * the reader must support rewind. The nested list and objects are handled by composing the
 * per-type adapters with obj, nullable and list. Writing emits the named fields in a fixed order,
 * and then the nested fragment adapter writes its own fields into the same object.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RentalApplicationsAcceptedType_ResponseAdapter
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter

object RentalDataChipModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object SpecialOffer : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.SpecialOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.SpecialOffer {
      var description: String? = null
      var endDate: String? = null
      var headline: String? = null
      var startDate: String? = null

      // Fields may arrive in any order. The loop ends once selectName yields a value outside 0 to
      // 3, and any field never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.SpecialOffer(
        description = description,
        endDate = endDate,
        headline = headline,
        startDate = startDate,
      )
    }

    /**
     * Writes all four names even when a value is null, passing the null on to
     * NullableStringAdapter. The object's braces are not written here and are left to the caller
     * or the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }

    /**
     * Index positions must match the when branches in fromJson; for example, "headline" is index 2
     * and so is stored in headline.
     */
    private val RESPONSE_NAMES = listOf("description", "endDate", "headline", "startDate")

    init {
      ReaperInternal.logMethodEntry(893403424126091370L)
    }
  }

  object RentalDataChipModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "specialOffers", "rentalApplicationsAcceptedType", "isIncomeRestricted", "isHousingConnector", "providerListingID", "listing_sub_type")

    /**
     * Parses the fields of the object the reader is currently inside, without opening or closing
     * it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment {
      var ___typename: String? = null
      var _specialOffers: List<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.SpecialOffer?>? = null
      var _rentalApplicationsAcceptedType: RentalApplicationsAcceptedType? = null
      var _isIncomeRestricted: Boolean? = null
      var _isHousingConnector: Boolean? = null
      var _providerListingID: String? = null
      var _listing_sub_type: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.Listing_sub_type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read with the non-null StringAdapter.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the inside out. obj reads one offer object, nullable allows a null
          // element, list reads the array, and the outer nullable allows the whole field to be
          // null. For example, [null, {"headline":"x"}] becomes a two-element list whose first
          // element is null.
          1 -> _specialOffers = RentalDataChipModuleFragmentImpl_ResponseAdapter.SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _rentalApplicationsAcceptedType = RentalApplicationsAcceptedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isIncomeRestricted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isHousingConnector = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // listing_sub_type is a nested object, so it needs obj() around the Listing_sub_type
          // adapter, and nullable() lets an explicit null through.
          6 -> _listing_sub_type = RentalDataChipModuleFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed this object's fields. Rewinding returns to the object's start
      // so the nested fragment adapter can read its own fields from the same JSON, including names
      // that were already read here. Without this call, that adapter would start from the end of
      // the object.
      reader.rewind()
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      // missingField is applied only to __typename, so an object lacking it fails to parse, while
      // every other absent field becomes null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        specialOffers = _specialOffers,
        rentalApplicationsAcceptedType = _rentalApplicationsAcceptedType,
        isIncomeRestricted = _isIncomeRestricted,
        isHousingConnector = _isHousingConnector,
        providerListingID = _providerListingID,
        listing_sub_type = _listing_sub_type,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("specialOffers")
      // Must use the same wrapper chain as fromJson so that a written value reads back into the
      // same shape.
      RentalDataChipModuleFragmentImpl_ResponseAdapter.SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
      writer.name("rentalApplicationsAcceptedType")
      RentalApplicationsAcceptedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
      writer.name("isIncomeRestricted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIncomeRestricted)
      writer.name("isHousingConnector")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnector)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("listing_sub_type")
      RentalDataChipModuleFragmentImpl_ResponseAdapter.Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      // No name is written before this call, so the nested fragment's fields land directly in the
      // current object and the output is one flat object rather than a nested one.
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
    }
  }

  /**
   * Its fromJson reads the single flag field until selectName returns anything other than 0, and
   * leaves the flag null if the field is absent.
   */
  object Listing_sub_type : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.Listing_sub_type> {
    private val RESPONSE_NAMES: List<String> = listOf("is_roomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.Listing_sub_type {
      var _is_roomForRent: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_roomForRent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.Listing_sub_type(
        is_roomForRent = _is_roomForRent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment.Listing_sub_type) {
      // The name is written even when the flag is null, so toJson always emits the key.
      writer.name("is_roomForRent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_roomForRent)
    }
  }
}
