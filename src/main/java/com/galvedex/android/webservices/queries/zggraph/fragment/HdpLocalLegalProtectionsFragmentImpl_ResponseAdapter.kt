/*
 * Converts between JSON and the model classes for a fragment that describes local legal
 * protections for a place, in both directions. Reading starts at the
 * HdpLocalLegalProtectionsFragment adapter, which takes the place fields and passes
 * "localProtections" to LocalProtections. That adapter hands "protectionLevels" to
 * ProtectionLevels, which splits into Lgbt, Soi and Voucher, and it hands each entry of
 * "protections" to Protection, which uses Covers. Each adapter is a stateless object with a fixed
 * name list. Every field is optional, so absent or null JSON values become null properties.
 * Writing walks the same tree and emits every field in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter

// Model types are fully qualified because the nested adapter object
// HdpLocalLegalProtectionsFragment shadows the fragment class of the same name.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Inside this object a bare name such as Covers or LocalProtections resolves to the nested
 * adapter, not to the model class. That is why the adapters can call each other by short names
 * while the models must be written out in full.
 */
object HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Covers :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers> {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches in fromJson must stay in the same order; inserting a name means renumbering the
     * branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "genderIdentity",
      "sexualOrientation",
      "housingChoiceVoucher",
      "sourceOfIncome"
    )

    /**
     * Assumes the reader is already inside the object, because this method never opens or closes
     * it; Protection reaches it through Covers.obj(), which does that. A key that is absent leaves
     * its variable null, and a key that repeats is overwritten by its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers {
      var _genderIdentity: Boolean? = null
      var _sexualOrientation: Boolean? = null
      var _housingChoiceVoucher: Boolean? = null
      var _sourceOfIncome: Boolean? = null
      while (true) {
        // For example, the key "housingChoiceVoucher" gives index 2 and fills the third variable.
        // Any result without a branch, such as the -1 the reader returns when no more matching
        // names are left, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _genderIdentity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sexualOrientation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _housingChoiceVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sourceOfIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers(
        genderIdentity = _genderIdentity,
        sexualOrientation = _sexualOrientation,
        housingChoiceVoucher = _housingChoiceVoucher,
        sourceOfIncome = _sourceOfIncome
      )
    }

    /**
     * Writes all four names even when the values are null, so the output always holds explicit
     * nulls rather than omitting keys. Like fromJson, it writes only members and relies on the
     * caller to open and close the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers,
    ) {
      writer.name("genderIdentity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.genderIdentity)
      writer.name("sexualOrientation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sexualOrientation)
      writer.name("housingChoiceVoucher")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.housingChoiceVoucher)
      writer.name("sourceOfIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sourceOfIncome)
    }

    /**
     * Runs once, when the object is first used, and passes a fixed constant to
     * ReaperInternal.logMethodEntry; it has no effect on how JSON is read or written.
     */
    init {
      ReaperInternal.logMethodEntry(-1805908288968560180L)
    }
  }

  @StabilityInferred(parameters = 0)
  object HdpLocalLegalProtectionsFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment> {
    /**
     * Indexes 0 to 2 are plain strings, 3 and 4 are enums read through their own adapters, and 5
     * is the nested object that holds the rest of the tree.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "city",
      "county",
      "state",
      "country",
      "homeStatus",
      "localProtections"
    )

    /**
     * Entry point for the whole tree. Nothing here wraps the call in obj(), so the code that
     * invokes it must already have positioned the reader inside the object that carries these
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment {
      var _city: String? = null
      var _county: String? = null
      var _state: String? = null
      var _country: CountryCode? = null
      var _homeStatus: HomeStatus? = null
      var _localProtections: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _county = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null country instead of being handed to the enum
          // adapter; how non-null codes map to CountryCode is decided in
          // CountryCode_ResponseAdapter.
          3 -> _country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around LocalProtections.fromJson, and
          // nullable() turns a JSON null into a null property without descending into the object.
          5 -> _localProtections = LocalProtections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment(
        city = _city,
        county = _county,
        state = _state,
        country = _country,
        homeStatus = _homeStatus,
        localProtections = _localProtections
      )
    }

    /**
     * Uses the same wrapped adapters as fromJson, so what it writes can be read back by fromJson
     * into an equal set of values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("county")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.county)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeStatus)
      writer.name("localProtections")
      LocalProtections.obj().nullable().toJson(writer, customScalarAdapters,
          value.localProtections)
    }

    init {
      ReaperInternal.logMethodEntry(5723044372913282254L)
    }
  }

  @StabilityInferred(parameters = 0)
  object Lgbt :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt> {
    /**
     * Index 0 is "level" and 1 is "statePageUrl"; both are read as optional strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "level",
      "statePageUrl"
    )

    /**
     * Reached only through Lgbt.obj() in ProtectionLevels. For example, {"level":"x"} yields level
     * "x" and statePageUrl null, because the missing key never matches a branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt {
      var _level: String? = null
      var _statePageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _statePageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt(
        level = _level,
        statePageUrl = _statePageUrl
      )
    }

    /**
     * Writes both keys, including "statePageUrl": null when that value is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt,
    ) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("statePageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statePageUrl)
    }

    init {
      ReaperInternal.logMethodEntry(6749890791176904646L)
    }
  }

  @StabilityInferred(parameters = 0)
  object LocalProtections :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections> {
    /**
     * Index 0 is a single nested object and index 1 is an array of objects.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "protectionLevels",
      "protections"
    )

    /**
     * An empty JSON array gives an empty list, which is kept apart from a null or absent
     * "protections" key that leaves the list null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections {
      var _protectionLevels: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels? = null
      var _protections: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends into ProtectionLevels, which in turn reads its three child objects.
          0 -> _protectionLevels = ProtectionLevels.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but not its entries.
          1 -> _protections = Protection.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections(
        protectionLevels = _protectionLevels,
        protections = _protections
      )
    }

    /**
     * The order in which the two keys are written does not matter to fromJson, since selectName
     * matches by name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.LocalProtections,
    ) {
      writer.name("protectionLevels")
      ProtectionLevels.obj().nullable().toJson(writer, customScalarAdapters,
          value.protectionLevels)
      writer.name("protections")
      // list() writes a JSON array and runs each entry through obj(), so each Protection becomes
      // its own JSON object; an empty list is written as [] and a null list as null.
      Protection.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.protections)
    }

    init {
      ReaperInternal.logMethodEntry(2402694312360830783L)
    }
  }

  @StabilityInferred(parameters = 0)
  object Protection :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection> {
    /**
     * Index 0 leads to the nested Covers object; indexes 1 and 2 are strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "covers",
      "description",
      "type"
    )

    /**
     * Runs once for each entry of the "protections" array, with the reader already inside that
     * entry's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection {
      var _covers: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Covers? = null
      var _description: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null "covers" value gives a Protection whose covers is null, while its description
          // and type are still read.
          0 -> _covers = Covers.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection(
        covers = _covers,
        description = _description,
        type = _type
      )
    }

    /**
     * Writes "covers" as a nested object, or null, before the two string fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Protection,
    ) {
      writer.name("covers")
      Covers.obj().nullable().toJson(writer, customScalarAdapters, value.covers)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    init {
      ReaperInternal.logMethodEntry(8507665083108229986L)
    }
  }

  @StabilityInferred(parameters = 0)
  object ProtectionLevels :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels> {
    /**
     * Each index maps to a different child adapter, so moving a name here without moving its
     * branch would send the JSON to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "lgbt",
      "soi",
      "voucher"
    )

    /**
     * Each of the three children is optional on its own; a missing "soi" key, for example, leaves
     * only soi null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels {
      var _lgbt: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Lgbt? = null
      var _soi: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi? = null
      var _voucher: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lgbt = Lgbt.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _soi = Soi.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _voucher = Voucher.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels(
        lgbt = _lgbt,
        soi = _soi,
        voucher = _voucher
      )
    }

    /**
     * Writes the three children in the same order as the name list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.ProtectionLevels,
    ) {
      writer.name("lgbt")
      Lgbt.obj().nullable().toJson(writer, customScalarAdapters, value.lgbt)
      writer.name("soi")
      Soi.obj().nullable().toJson(writer, customScalarAdapters, value.soi)
      writer.name("voucher")
      Voucher.obj().nullable().toJson(writer, customScalarAdapters, value.voucher)
    }

    init {
      ReaperInternal.logMethodEntry(-7598012308414649205L)
    }
  }

  @StabilityInferred(parameters = 0)
  object Soi :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi> {
    /**
     * A one-entry list, so selectName can only return 0 for a match.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "level"
    )

    /**
     * Has the same shape as Voucher.fromJson but builds the separate Soi model, so the two cannot
     * be swapped for each other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi {
      var _level: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi(
        level = _level
      )
    }

    /**
     * Always writes "level", as null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Soi,
    ) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    init {
      ReaperInternal.logMethodEntry(-1759510826077984369L)
    }
  }

  @StabilityInferred(parameters = 0)
  object Voucher :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher> {
    /**
     * Same single key as Soi, kept in its own list because it belongs to a different adapter
     * object.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "level"
    )

    /**
     * Reached through Voucher.obj() from ProtectionLevels; if "level" is absent, it builds a
     * Voucher whose level is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher {
      var _level: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher(
        level = _level
      )
    }

    /**
     * Writes the one member only; the enclosing obj() adds the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment.Voucher,
    ) {
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    init {
      ReaperInternal.logMethodEntry(-5510462086971101500L)
    }
  }
}
