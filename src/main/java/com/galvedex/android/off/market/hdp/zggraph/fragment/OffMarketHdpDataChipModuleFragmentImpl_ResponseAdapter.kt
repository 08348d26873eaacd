/*
 * Converts the off-market data chip fragment between Apollo's streaming JSON and its Kotlin model,
 * in both directions. The root adapter reads the fragment's own fields, then rewinds and gives the
 * same JSON object to the address fragment adapter, so the address data lands in the one model.
 * The three chip-element adapters do the same with the chip element fragment. FormattedChip nests
 * the other five sub-adapters and wraps each in obj(), list() and nullable() to match that field's
 * shape. Every adapter writes and reads inside a JSON object its caller has already opened, and in
 * this file only the three adapters that rewind are wrapped with obj(true) buffering.
 */
package com.galvedex.android.off.market.hdp.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NewConstructionType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragmentImpl_ResponseAdapter

/**
 * Holds no mutable state: each nested object keeps only an immutable name list, so one instance
 * can be shared by every parse.
 */
object OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment's root object; fromJson reads the fragment's own fields first and
   * then rereads the same object for the address fragment.
   */
  object OffMarketHdpDataChipModuleFragment : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment> {
    /**
     * The index in this list is what selectName returns, so the order here must match the when
     * branches 0 to 6 in fromJson; inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "formattedChip", "lotAreaUnits", "lotAreaValue", "isZillowOwned", "homeType", "newConstructionType")

    /**
     * Expects the reader to sit inside an already opened object that can be rewound; fields may
     * arrive in any order because each is matched by its index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment {
      // Each field starts as null, so a field absent from the response stays null; only __typename
      // is checked after the loop.
      var ___typename: String? = null
      var _formattedChip: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.FormattedChip? = null
      var _lotAreaUnits: String? = null
      var _lotAreaValue: Double? = null
      var _isZillowOwned: Boolean? = null
      var _homeType: HomeType? = null
      var _newConstructionType: NewConstructionType? = null
      // selectName returns -1 once no listed name is left in the object, which reaches else and
      // ends the loop; a field sent twice keeps its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only field read with a non-nullable adapter, which matches the non-null
          // __typename in the fragment's selections.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object through the FormattedChip adapter and nullable() maps a
          // JSON null to null; no buffering is asked for because FormattedChip never rewinds.
          1 -> _formattedChip = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum-typed fields go through their schema type's own response adapter, wrapped in
          // nullable() because either field may be null.
          5 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the address fragment can read its own fields from
      // the same JSON; the loop above has already consumed the object, so without a rewindable
      // reader this step cannot work.
      reader.rewind()
      // The address fields become a separate AddressFragment held inside the model, not copied
      // into the model's own fields.
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // missingField is reached only when __typename never appeared; for example
      // {"__typename":"Property","lotAreaValue":0.5} builds a model with lotAreaValue 0.5 and
      // every other own field null.
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        formattedChip = _formattedChip,
        lotAreaUnits = _lotAreaUnits,
        lotAreaValue = _lotAreaValue,
        isZillowOwned = _isZillowOwned,
        homeType = _homeType,
        newConstructionType = _newConstructionType,
        addressFragment = _addressFragment
      )
    }

    /**
     * Writes into an object the caller has already opened, in the same field order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("formattedChip")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("newConstructionType")
      NewConstructionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newConstructionType)
      // No writer.name comes before this call, so the address fragment's fields are written flat
      // into this same object, mirroring how fromJson rereads the object for them.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Adapter for the formattedChip object; it has no __typename and no fragment spread, so it reads
   * straight through without rewinding.
   */
  object FormattedChip : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.FormattedChip> {
    /**
     * The order here must match branches 0 to 4 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("quickFacts", "additionalFacts", "priceChange", "location", "status")

    /**
     * For the list fields, nullable() lets a JSON null for the whole field become null, while []
     * becomes an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.FormattedChip {
      var _quickFacts: List<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.QuickFact>? = null
      var _additionalFacts: List<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.AdditionalFact>? = null
      var _priceChange: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.PriceChange? = null
      var _location: List<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Location>? = null
      var _status: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item so that QuickFact.fromJson can rewind within it; list()
          // applies this to every element, so a three-item array buffers three objects, one per
          // item.
          0 -> _quickFacts = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _additionalFacts = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // priceChange is a single chip, not a list, but it still needs obj(true) because its
          // adapter rewinds too.
          2 -> _priceChange = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Location and Status use plain obj() because their adapters read two strings and never
          // rewind.
          3 -> _location = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _status = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are optional, so an empty {} object gives a FormattedChip whose fields are
      // all null.
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.FormattedChip(
        quickFacts = _quickFacts,
        additionalFacts = _additionalFacts,
        priceChange = _priceChange,
        location = _location,
        status = _status
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each through the same adapter chain that its
     * fromJson branch uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.FormattedChip) {
      writer.name("quickFacts")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.quickFacts)
      writer.name("additionalFacts")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.additionalFacts)
      writer.name("priceChange")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
      writer.name("location")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.Location.obj().list().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("status")
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Adapter for one quickFacts item: it reads __typename, then rereads the item for the chip
   * element fragment.
   */
  object QuickFact : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.QuickFact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a rewindable reader, which the obj(true) wrapper at the FormattedChip call site
     * supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.QuickFact {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the item's start so the chip element fragment can read the fields that the loop
      // above passed over.
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      // missingField fails the parse when the item had no __typename, even if the chip element
      // fields were present.
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.QuickFact(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    /**
     * Writes the typename first, then the fragment's fields flattened into the same item object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.QuickFact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Same steps as QuickFact, applied to additionalFacts items; it is a separate adapter because it
   * builds the AdditionalFact model type.
   */
  object AdditionalFact : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.AdditionalFact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.AdditionalFact {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.AdditionalFact(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.AdditionalFact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Same steps again for the single priceChange chip, building a PriceChange model.
   */
  object PriceChange : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.PriceChange> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.PriceChange {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.PriceChange(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.PriceChange) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Adapter for each location item: two optional strings, with no __typename and no fragment, so
   * there is no rewind and no buffering.
   */
  object Location : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Location {
      var _abbreviatedValue: String? = null
      var _fullValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either string may be absent, so {} gives a Location with both values null.
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Location(
        abbreviatedValue = _abbreviatedValue,
        fullValue = _fullValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Location) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }

  /**
   * Mirrors Location for the single status object and builds a Status model.
   */
  object Status : Adapter<com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Status> {
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Status {
      var _abbreviatedValue: String? = null
      var _fullValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Status(
        abbreviatedValue = _abbreviatedValue,
        fullValue = _fullValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment.Status) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }
}
