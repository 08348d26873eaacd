package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

object BuildingCostsAndFeesFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object BuildingCostsAndFeesFragment : Adapter<BuildingCostsAndFeesFragment> {
    private val RESPONSE_NAMES: List<String>

    /**
     * A field that never appears stays null, so a partial object does not throw here. If a name
     * repeats, the later value wins.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCostsAndFeesFragment {
      var rentalCostsAndFees: BuildingCostsAndFeesFragment.RentalCostsAndFees? = null
      var floorPlans: List<BuildingCostsAndFeesFragment.FloorPlan?>? = null
      var ungroupedUnits: List<BuildingCostsAndFeesFragment.UngroupedUnit?>? = null
      var isWaitlisted: Boolean? = null
      var currency: CurrencyType? = null
      var listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var address: BuildingCostsAndFeesFragment.Address? = null
      while (true) {
        // Indices follow the order of RESPONSE_NAMES; any other field ends the object
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested adapter can read __typename and the fragment
          // fields from it. FloorPlan and Address use obj(false).
          0 -> rentalCostsAndFees = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. Null entries are kept in place, not dropped.
          1 -> floorPlans = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.FloorPlan.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> ungroupedUnits = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.UngroupedUnit.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> address = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.Address.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingCostsAndFeesFragment(
          rentalCostsAndFees = rentalCostsAndFees,
          floorPlans = floorPlans,
          ungroupedUnits = ungroupedUnits,
          isWaitlisted = isWaitlisted,
          currency = currency,
          listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees,
          address = address
      )
    }

    /**
     * Writes only names and values; the caller opens and closes the enclosing object. Null
     * properties are written as JSON null, not omitted.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingCostsAndFeesFragment,
    ) {
      writer.name("rentalCostsAndFees")
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalCostsAndFees)
      writer.name("floorPlans")
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.FloorPlan.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("ungroupedUnits")
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.UngroupedUnit.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
      writer.name("isWaitlisted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
      writer.name("address")
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.Address.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)
    }

    init {
      ReaperInternal.logMethodEntry(-1990033504366749501L)
      // This order sets the indices matched in fromJson. Reordering it means renumbering the when
      // branches too.
      RESPONSE_NAMES = listOf("rentalCostsAndFees",
          "floorPlans",
          "ungroupedUnits",
          "isWaitlisted",
          "currency",
          "listPriceIncludesRequiredMonthlyFees",
          "address"
        )
    }
  }
}
