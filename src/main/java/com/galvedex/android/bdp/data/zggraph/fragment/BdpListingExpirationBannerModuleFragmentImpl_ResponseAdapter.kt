/*
 * Converts the listing-expiration banner fragment between JSON and its model. The fragment adapter
 * reads an optional flag, an optional list of floor plans and optional screening criteria. Each
 * floor plan holds an optional list of units, and each unit holds an optional zpid string. All
 * fields are nullable and read forward only, with no required-field checks, so absent keys simply
 * stay null. Writing emits every key, with nulls written explicitly.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads the fields of an object its caller has already opened, as the .obj() wrappers below do for
   * nested types.
   */
  object BdpListingExpirationBannerModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below are
     * numbered to match.
     */
    private val RESPONSE_NAMES = listOf("isLandlordLiaisonProgram", "floorPlans", "screeningCriteria")

    /**
     * For {"isLandlordLiaisonProgram":true}, the loop sets only the flag, and the model comes back
     * with floorPlans and screeningCriteria null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment {
      var _isLandlordLiaisonProgram: Boolean? = null
      var _floorPlans: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan?>? = null
      var _screeningCriteria: com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria? = null
      // Any index outside 0..2 ends the loop, so a field absent from the JSON stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null; the inner nullable() applies to elements.
          1 -> _floorPlans = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.FloorPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // screeningCriteria is a single nullable object, not a list, so a JSON null here gives
          // null without calling ScreeningCriteria.
          2 -> _screeningCriteria = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment(
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        floorPlans = _floorPlans,
        screeningCriteria = _screeningCriteria
      )
    }

    /**
     * Every key is written, with explicit nulls for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment) {
      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
      writer.name("floorPlans")
      // The write chain matches the read chain, so a null floor plan inside the list is written as
      // a null array element.
      BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("screeningCriteria")
      BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.screeningCriteria)
    }
  }

  object ScreeningCriteria : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria> {
    /**
     * The when branch 0 below relies on "additional" being at index 0.
     */
    private val RESPONSE_NAMES = listOf("additional")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria {
      var _additional: String? = null
      // Any other index ends the loop, so an absent "additional" leaves the value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria(
        additional = _additional
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.ScreeningCriteria) {
      // The key is always written, even when the value is null.
      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
    }
  }

  /**
   * Sits between the fragment and Unit: the fragment's floorPlans list holds these, and each one
   * holds its own units list.
   */
  object FloorPlan : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("units")

    /**
     * For {"units":[{"zpid":"a"},null]}, units becomes a two-entry list whose second entry is
     * null, because the element adapter is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan {
      var _units: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _units = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.Unit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan(
        units = _units
      )
    }

    /**
     * The units key is always written, and a null list is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.FloorPlan) {
      writer.name("units")
      BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.Unit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }
  }

  /**
   * This adapter is separate from the Unit adapter in BdpCostsAndFeesImpl_ResponseAdapter; the
   * qualified name used in FloorPlan selects this one.
   */
  object Unit : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid")

    /**
     * zpid is optional here, unlike unitZpid in the costs-and-fees Unit adapter, so a unit entry
     * without it still parses, with zpid null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit {
      var _zpid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit(
        zpid = _zpid
      )
    }

    /**
     * The zpid key is always written, and a null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment.Unit) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
