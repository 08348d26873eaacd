/*
 * Converts a building's chip-module data between JSON and Kotlin objects, with one adapter per
 * object shape. The top-level adapter reads its own fields by index and hands nested objects to
 * the SpecialOffer, PpcLink and ContactInfo adapters. It then rewinds the same reader so the
 * BuildingInstantTourFragment adapter can parse its fields from the same JSON object. Writing
 * mirrors this: the adapter's own fields come first, then the instant-tour fields go into the same
 * open object. A missing field gives null everywhere except __typename, which must be present.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

/**
 * Groups the adapters as stateless singletons, so they can be shared across reads. Each adapter
 * holds only its fixed list of names.
 */
object BuildingDataChipModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object SpecialOffer : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.SpecialOffer> {
    /**
     * Reads fields until selectName gives an index outside the name list. A missing "description"
     * stays null, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.SpecialOffer {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.SpecialOffer(
        description = _description)
    }

    /**
     * Writes only the field name and value. The surrounding braces come from the obj() wrapper the
     * caller uses, as in the specialOffers list below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.SpecialOffer
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Positions here must match the when branches in fromJson; index 0 is description.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")
  }

  object PpcLink : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.PpcLink> {
    /**
     * Order matters: selectName returns 0 for "mobile" and 1 for "path", and the branches below
     * rely on that.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mobile", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.PpcLink {
      var _mobile: Boolean? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.PpcLink(
        mobile = _mobile,
        path = _path
      )
    }

    /**
     * Writes mobile and then path. A null property is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.PpcLink) {
      writer.name("mobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  object ContactInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.ContactInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("isTrusted")

    /**
     * A missing isTrusted key and an explicit JSON null both give isTrusted = null, so callers
     * cannot tell the two apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.ContactInfo {
      var _isTrusted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.ContactInfo(
        isTrusted = _isTrusted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.ContactInfo) {
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }
  }

  /**
   * Parses the fragment's flat fields from one JSON object, and through the rewind below also the
   * instant-tour fragment's fields from that same object.
   */
  object BuildingDataChipModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment> {
    /**
     * Thirteen names whose positions 0 to 12 drive the branches in fromJson. Reordering or
     * inserting names here without renumbering the branches assigns values to the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "buildingName", "buildingPhoneNumber", "streetAddress", "fullAddress", "ppcLink", "contactInfo", "specialOffers", "isLowIncome", "isSeniorHousing", "isStudentHousing", "bestGuessTimezone", "buildingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment {
      var ___typename: String? = null
      var _buildingName: String? = null
      var _buildingPhoneNumber: String? = null
      var _streetAddress: String? = null
      var _fullAddress: String? = null
      var _ppcLink: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.PpcLink? = null
      var _contactInfo: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.ContactInfo? = null
      var _specialOffers: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment.SpecialOffer?>? = null
      var _isLowIncome: Boolean? = null
      var _isSeniorHousing: Boolean? = null
      var _isStudentHousing: Boolean? = null
      var _bestGuessTimezone: String? = null
      var _buildingType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read with the non-null StringAdapter; every other scalar
          // accepts JSON null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buildingPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fullAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested braces, and nullable() turns a JSON null into a null property
          // without calling PpcLink.
          5 -> _ppcLink = PpcLink.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // The adapters wrap from the inside out: each element may be null, and so may the whole
          // list. For example, [null, {"description":"A"}] becomes listOf(null,
          // SpecialOffer(description = "A")).
          7 -> _specialOffers = SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _isLowIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isSeniorHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _bestGuessTimezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _buildingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException before the rewind, so a response without __typename never
      // reaches the instant-tour adapter.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of this object so the instant-tour adapter sees every
      // field, including those already read above. Without this step, that adapter would begin at
      // the end of the object.
      reader.rewind()
      val _buildingInstantTourFragment = BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.fromJson(reader, customScalarAdapters)

      // Combines the flat fields with the separately parsed instant-tour fragment into one value.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingName = _buildingName,
        buildingPhoneNumber = _buildingPhoneNumber,
        streetAddress = _streetAddress,
        fullAddress = _fullAddress,
        ppcLink = _ppcLink,
        contactInfo = _contactInfo,
        specialOffers = _specialOffers,
        isLowIncome = _isLowIncome,
        isSeniorHousing = _isSeniorHousing,
        isStudentHousing = _isStudentHousing,
        bestGuessTimezone = _bestGuessTimezone,
        buildingType = _buildingType,
        buildingInstantTourFragment = _buildingInstantTourFragment
      )
    }

    /**
     * Writes no object braces itself. The caller must already have opened the object, because both
     * these fields and the instant-tour fields go straight into it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("buildingPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingPhoneNumber)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("fullAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAddress)
      writer.name("ppcLink")
      PpcLink.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("specialOffers")
      SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)
      writer.name("isLowIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLowIncome)
      writer.name("isSeniorHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)
      writer.name("isStudentHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)
      writer.name("bestGuessTimezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bestGuessTimezone)
      writer.name("buildingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingType)
      // No name is written here: the instant-tour adapter writes its own named fields into the
      // same object, merging both fragments the way the rewind-based read expects.
      BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.toJson(writer, customScalarAdapters, value.buildingInstantTourFragment)
    }
  }
}
