/*
 * Converts a BuildingCostsAndFeesFragment between JSON and its Kotlin model, with one nested
 * adapter object for each selection inside it. The top-level fromJson walks the fields by index
 * and hands each nested object to FloorPlan, Address, RentalCostsAndFees or UngroupedUnit, and
 * FloorPlan in turn hands its units to Unit. Three adapters rewind the reader to read a fragment
 * from the same object a second time: RentalCostsAndFees, UngroupedUnit and Unit. Every call to
 * them is wrapped with obj(true), so their object is buffered before they run, while FloorPlan and
 * Address read in one pass and use obj(false). Each toJson writes names and values in the same
 * order as its RESPONSE_NAMES, and the caller's wrapper opens and closes the object.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

/**
 * Holds only adapter objects and no mutable state; each RESPONSE_NAMES list is fixed once its
 * object has been initialized.
 */
object BuildingCostsAndFeesFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object BuildingCostsAndFeesFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment> {
    /**
     * Declared without a value and assigned in the init block below; object initialization runs
     * that block before fromJson can read the list.
     */
    private val RESPONSE_NAMES: List<String>

    /**
     * A field that never appears stays null, so a partial object does not throw here. If a name
     * repeats, the later value wins.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment {
      // Each local starts null and takes whatever the matching branch reads, and none is checked
      // afterwards, so all seven properties of the result may be null.
      var rentalCostsAndFees: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.RentalCostsAndFees? = null
      var floorPlans: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.FloorPlan?>? = null
      var ungroupedUnits: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.UngroupedUnit?>? = null
      var isWaitlisted: Boolean? = null
      var currency: CurrencyType? = null
      var listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var address: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Address? = null
      while (true) {
        // Indices follow the order of RESPONSE_NAMES; any other field ends the object
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested adapter can read __typename and the fragment
          // fields from it. FloorPlan and Address use obj(false).
          0 -> rentalCostsAndFees = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. Null entries are kept in place, not dropped.
          1 -> floorPlans = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.FloorPlan.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each unit is buffered with obj(true) because UngroupedUnit rewinds to reread its
          // object for the unit summary fragment; for example, [null, {...}] gives a two-entry
          // list whose first entry is null.
          2 -> ungroupedUnits = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.UngroupedUnit.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null before CurrencyType_ResponseAdapter is
          // reached, so only non-null values go through that adapter.
          4 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Address reads its single field in one pass and never rewinds, so an unbuffered wrapper
          // is enough.
          6 -> address = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.Address.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response carrying none of the seven names still yields a fragment here, with every
      // property null.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment(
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
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment,
    ) {
      // Names are written in RESPONSE_NAMES order, so when fromJson reads this output back, each
      // name lands on the index it expects.
      writer.name("rentalCostsAndFees")
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalCostsAndFees)
      writer.name("floorPlans")
      // The same wrapper chain as in fromJson is used for each property, so a value is written and
      // read through matching adapters; a null floorPlans list is written as null and reads back
      // as null.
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
      // Records entry into this initializer through ReaperInternal before RESPONSE_NAMES is
      // assigned; the numeric argument is passed as it stands.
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

  /**
   * Reads only __typename on its first pass, then, when the type matches, rewinds and reads the
   * BdpCostsAndFees fragment from the same buffered object.
   */
  object RentalCostsAndFees : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.RentalCostsAndFees> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.RentalCostsAndFees {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, because the type test below needs
      // it.
      check(___typename != null) {
        "__typename was not found"
      }

      var _bdpCostsAndFees: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees? = null
      // The fragment is read only when __typename meets the possible-types test for
      // RentalCostsAndFees: a __typename of "RentalCostsAndFees" reads it, and any other name
      // leaves bdpCostsAndFees null.
      if (possibleTypes("RentalCostsAndFees").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object, so the fragment adapter sees every field,
        // including those the loop above passed over; this works only because every call to this
        // adapter is wrapped in obj(true).
        reader.rewind()
        _bdpCostsAndFees = BdpCostsAndFeesImpl_ResponseAdapter.BdpCostsAndFees.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.RentalCostsAndFees(
        __typename = ___typename,
        bdpCostsAndFees = _bdpCostsAndFees
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.RentalCostsAndFees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // name of their own. When bdpCostsAndFees is null, only __typename is written.
      if (value.bdpCostsAndFees != null) {
        BdpCostsAndFeesImpl_ResponseAdapter.BdpCostsAndFees.toJson(writer, customScalarAdapters, value.bdpCostsAndFees)
      }
    }
  }

  /**
   * Unlike RentalCostsAndFees, reads its unit summary fragment for every __typename, so
   * costsAndFeesUnitSummaryFragment is set after each successful read.
   */
  object UngroupedUnit : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.UngroupedUnit> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.UngroupedUnit {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent, before any rewind takes place.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds the buffered object so the summary fragment adapter starts from its first field;
      // the obj(true) wrapper on the caller's side is what makes this possible.
      reader.rewind()
      val _costsAndFeesUnitSummaryFragment = CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.UngroupedUnit(
        __typename = ___typename,
        costsAndFeesUnitSummaryFragment = _costsAndFeesUnitSummaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.UngroupedUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The summary fragment's fields follow __typename inside the same object without a name, so
      // the output is one flat object.
      CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.toJson(writer, customScalarAdapters, value.costsAndFeesUnitSummaryFragment)
    }
  }

  /**
   * Reads the same way as UngroupedUnit, but for the entries of FloorPlan.units rather than the
   * top-level ungroupedUnits.
   */
  object Unit : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Unit> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Unit {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      // Needs the buffered reader that FloorPlan supplies through obj(true) on units; the fragment
      // is read for every __typename.
      reader.rewind()
      val _costsAndFeesUnitSummaryFragment = CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Unit(
        __typename = ___typename,
        costsAndFeesUnitSummaryFragment = _costsAndFeesUnitSummaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Unit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the summary fragment's fields unconditionally, after __typename and in the same
      // object.
      CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter.CostsAndFeesUnitSummaryFragment.toJson(writer, customScalarAdapters, value.costsAndFeesUnitSummaryFragment)
    }
  }

  object FloorPlan : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.FloorPlan> {
    /**
     * The position of each name sets its index in fromJson: zpid is 0 and units is 6.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "beds", "baths", "availableFrom", "minPrice", "maxPrice", "units")

    /**
     * Reads in one pass with no rewind, which is why both uses at the top level wrap this adapter
     * with obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.FloorPlan {
      var _zpid: String? = null
      var _beds: Int? = null
      var _baths: Double? = null
      var _availableFrom: String? = null
      var _minPrice: Int? = null
      var _maxPrice: Int? = null
      var _units: List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Unit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // baths is read as a Double, so a value such as 1.5 is kept as is, while beds, minPrice
          // and maxPrice go through the Int adapter.
          2 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each unit is buffered because Unit.fromJson rewinds; the list and each of its entries
          // may be null, as with ungroupedUnits.
          6 -> _units = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.Unit.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appear, or that arrive as JSON null, stay null in the returned floor
      // plan.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.FloorPlan(
        zpid = _zpid,
        beds = _beds,
        baths = _baths,
        availableFrom = _availableFrom,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        units = _units
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.FloorPlan) {
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
      writer.name("availableFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("units")
      // Uses the same obj(true) chain as fromJson, so units written here are read back through
      // Unit with its buffering in place.
      BuildingCostsAndFeesFragmentImpl_ResponseAdapter.Unit.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }
  }

  /**
   * Keeps only the state field of the address object; selectName does not return an index for any
   * other name.
   */
  object Address : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Address {
      var _state: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Address(
        state = _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment.Address) {
      writer.name("state")
      // state is written even when null, as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
