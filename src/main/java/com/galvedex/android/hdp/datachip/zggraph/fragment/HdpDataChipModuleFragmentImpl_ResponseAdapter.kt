/*
 * Converts the data chip module fragment between JSON and its Kotlin model. The top adapter reads
 * its own fields by name and hands the nested formattedChip object to FormattedChip. It then
 * rewinds the same object twice so the address and bathroom fragment adapters can read their
 * fields from it. FormattedChip gives each chip part to a small adapter that keeps the part's
 * __typename and rewinds so ChipElementFragment can read the rest, while Location reads two plain
 * strings. Writing mirrors reading: it emits named fields and then lets each fragment adapter add
 * its fields to the same object.
 */
package com.galvedex.android.hdp.datachip.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragmentImpl_ResponseAdapter

object HdpDataChipModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads the module's own fields, then both fragments from the same JSON object. rewind() needs a
   * reader that can return to the start of the object; this adapter calls it but does not set that
   * up itself, unlike the obj(true) uses in FormattedChip.
   */
  object HdpDataChipModuleFragment : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment> {
    /**
     * The position of each name is the number matched in fromJson's when, so adding or reordering
     * a name without renumbering the branches would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "formattedChip", "lotAreaUnits", "lotAreaValue", "isZillowOwned", "homeType", "newConstructionType", "listPriceIncludesRequiredMonthlyFees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment {
      // Each local starts null and stays null when its field is absent, so an absent optional
      // field and an explicit JSON null give the same result; only __typename is checked
      // afterwards.
      var ___typename: String? = null
      var _formattedChip: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.FormattedChip? = null
      var _lotAreaUnits: String? = null
      var _lotAreaValue: Double? = null
      var _isZillowOwned: Boolean? = null
      var _homeType: HomeType? = null
      var _newConstructionType: NewConstructionType? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      while (true) {
        // selectName returns the listed index of the next matched field, and the else branch
        // leaves the loop once it reports none, as at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // FormattedChip is read through plain obj() without buffering because that adapter never
          // rewinds; a JSON null skips it and stores null.
          1 -> _formattedChip = HdpDataChipModuleFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper stores null for a JSON null without calling the type adapter; any
          // other value goes through HomeType_ResponseAdapter.
          5 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _newConstructionType = NewConstructionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so AddressFragment can select
      // its own names from fields the loop above has already passed; without it the fragment would
      // start past the last field.
      reader.rewind()
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because reading the address fragment consumed the object again.
      reader.rewind()
      val _bathroomFragment = BathroomFragmentImpl_ResponseAdapter.BathroomFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename fails through missingField, and that check runs only after both
      // fragments have been read; every other own field may be null.
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        formattedChip = _formattedChip,
        lotAreaUnits = _lotAreaUnits,
        lotAreaValue = _lotAreaValue,
        isZillowOwned = _isZillowOwned,
        homeType = _homeType,
        newConstructionType = _newConstructionType,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees,
        addressFragment = _addressFragment,
        bathroomFragment = _bathroomFragment
      )
    }

    /**
     * Writes the named fields in RESPONSE_NAMES order, then lets both fragment adapters write
     * their fields straight into the same object, so the output is one flat object. No beginObject
     * call appears here, so the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("formattedChip")
      // Mirrors the read: a null formattedChip is written as JSON null by the nullable wrapper.
      HdpDataChipModuleFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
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
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
      // No writer.name call comes before the fragments because their fields merge into this object
      // rather than sitting under a key.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
      BathroomFragmentImpl_ResponseAdapter.BathroomFragment.toJson(writer, customScalarAdapters, value.bathroomFragment)
    }
  }

  /**
   * Adapter for the chip's formatted parts. It reads no __typename and never rewinds, so it works
   * on an unbuffered reader; none of its five fields is required.
   */
  object FormattedChip : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.FormattedChip> {
    private val RESPONSE_NAMES: List<String> = listOf("mainPrice", "quickFacts", "additionalFacts", "priceChange", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.FormattedChip {
      var _mainPrice: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.MainPrice? = null
      var _quickFacts: List<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.QuickFact>? = null
      var _additionalFacts: List<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact>? = null
      var _priceChange: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.PriceChange? = null
      var _location: List<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.Location>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each part object so the part adapter can rewind into it. Location
          // uses plain obj() because its adapter reads straight through.
          0 -> _mainPrice = HdpDataChipModuleFragmentImpl_ResponseAdapter.MainPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The chain is item adapter, then list, then nullable, so the list itself may be null
          // but its elements have no nullable wrapper. For example "quickFacts": null gives a null
          // list, and each element must be an object.
          1 -> _quickFacts = HdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _additionalFacts = HdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _priceChange = HdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _location = HdpDataChipModuleFragmentImpl_ResponseAdapter.Location.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent parts stay null; nothing in this object is checked for presence.
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.FormattedChip(
        mainPrice = _mainPrice,
        quickFacts = _quickFacts,
        additionalFacts = _additionalFacts,
        priceChange = _priceChange,
        location = _location
      )
    }

    /**
     * Writes all five keys every time, using JSON null for absent parts, so a key missing on read
     * comes back as an explicit null on write.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.FormattedChip) {
      writer.name("mainPrice")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.MainPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainPrice)
      writer.name("quickFacts")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.QuickFact.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.quickFacts)
      writer.name("additionalFacts")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.AdditionalFact.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.additionalFacts)
      writer.name("priceChange")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.PriceChange.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceChange)
      writer.name("location")
      HdpDataChipModuleFragmentImpl_ResponseAdapter.Location.obj().list().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Each chip part keeps only its __typename and takes its content from ChipElementFragment, read
   * by rewinding the buffered object. QuickFact, AdditionalFact and PriceChange below follow the
   * same steps.
   */
  object MainPrice : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.MainPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.MainPrice {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on FormattedChip reading the object with obj(true); without that
      // buffering the fragment read could not go back to the start.
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      // A part without __typename fails through missingField, and this happens only after the
      // fragment has already been read.
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.MainPrice(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, giving the flat shape
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.MainPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Same steps as MainPrice, applied by the list adapter once to each quickFacts element.
   */
  object QuickFact : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.QuickFact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.QuickFact {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this element's object, which obj(true) in FormattedChip has
      // buffered.
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.QuickFact(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.QuickFact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Same steps as MainPrice, applied once to each additionalFacts element.
   */
  object AdditionalFact : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.AdditionalFact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Same steps as MainPrice, for the single priceChange object.
   */
  object PriceChange : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.PriceChange> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.PriceChange {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.PriceChange(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.PriceChange) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Reads two optional strings with no fragment and no rewind. Either may be missing:
   * {"fullValue": "x"} gives abbreviatedValue null and fullValue "x".
   */
  object Location : Adapter<com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("abbreviatedValue", "fullValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.Location {
      var _abbreviatedValue: String? = null
      var _fullValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _abbreviatedValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.Location(
        abbreviatedValue = _abbreviatedValue,
        fullValue = _fullValue
      )
    }

    /**
     * Always writes both keys, using null when a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment.Location) {
      writer.name("abbreviatedValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbreviatedValue)
      writer.name("fullValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullValue)
    }
  }
}
