/*
 * Converts the offer strength fragment between JSON and its Kotlin model, with one adapter object
 * per nesting level: the fragment root, odpPropertyModels, offerStrength and probabilityWin.
 * Reading flows top down. Each fromJson loops on selectName, hands each nested object to the next
 * adapter wrapped in obj() and nullable(), and then builds the model from whichever locals were
 * filled. Writing mirrors this, emitting every field name in a fixed order and writing nulls out
 * explicitly. Every fromJson and toJson here works inside an object the caller has already opened,
 * so these adapters are meant to be used through an obj() wrapper, not on a bare reader.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Groups the four adapters; none of them keeps mutable state between calls, so each single object
 * serves every read and write.
 */
object OfferStrengthFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment; its only field is odpPropertyModels, which may be null
   * or missing.
   */
  object OfferStrengthFragment : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment> {
    /**
     * A name's position in this list is the number selectName returns, so the list must stay in
     * step with the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("odpPropertyModels")

    /**
     * Returns a fragment even for an empty object: the loop ends at once and odpPropertyModels
     * stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment {
      // Starts as null, so a response that lacks the key yields a model whose odpPropertyModels is
      // null instead of failing.
      var _odpPropertyModels: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OdpPropertyModels? = null
      // Keeps asking for the next known key until selectName gives back something other than a
      // listed index, and the else branch turns that into the end of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // passes a JSON null through as null; if the key appears twice, the later value wins.
          0 -> _odpPropertyModels = OdpPropertyModels.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment(
        odpPropertyModels = _odpPropertyModels
      )
    }

    /**
     * Writes only the fields, not the surrounding braces, so the caller must already have begun
     * the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment) {
      writer.name("odpPropertyModels")
      // A null value is written as an explicit JSON null, so a field that was absent on read comes
      // back out as a null field.
      OdpPropertyModels.obj().nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
    }
  }

  /**
   * Reads and writes the odpPropertyModels level, whose one field offerStrength is itself an
   * optional object.
   */
  @StabilityInferred(parameters = 0)
  object OdpPropertyModels : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("offerStrength")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OdpPropertyModels {
      // Null both when the key is missing and when its value is JSON null; callers cannot tell the
      // two cases apart.
      var offerStrength: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OfferStrength? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to the OfferStrength adapter below, so changing that level's fields needs no
          // change here.
          0 -> offerStrength = OfferStrength.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OdpPropertyModels(
        offerStrength = offerStrength
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OdpPropertyModels
    ) {
      // The name is written even when the value is null, which keeps the output shape fixed.
      writer.name("offerStrength")
      OfferStrength.obj().nullable().toJson(writer, customScalarAdapters, value.offerStrength)
    }
  }

  /**
   * Holds the list price next to the table of win values; both parts are optional.
   */
  @StabilityInferred(parameters = 0)
  object OfferStrength : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OfferStrength> {
    /**
     * Index 0 feeds listPrice and index 1 feeds probabilityWin; the when branches dispatch on the
     * matched index, not on where the key sits in the JSON.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listPrice", "probabilityWin")

    /**
     * An empty object gives an OfferStrength with both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OfferStrength {
      var listPrice: Double? = null
      var probabilityWin: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.ProbabilityWin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter accepts a JSON number or null, and the result is stored as a
          // Double.
          0 -> listPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Hands the nested object to ProbabilityWin, which fills up to forty-one separate
          // doubles.
          1 -> probabilityWin = ProbabilityWin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OfferStrength(
        listPrice = listPrice,
        probabilityWin = probabilityWin
      )
    }

    /**
     * Fields go out in the fixed order listPrice then probabilityWin, whatever order they were
     * read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.OfferStrength
    ) {
      writer.name("listPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("probabilityWin")
      // A null probabilityWin is written as JSON null, not as an empty object.
      ProbabilityWin.obj().nullable().toJson(writer, customScalarAdapters, value.probabilityWin)
    }
  }

  /**
   * Flat object of forty-one optional doubles keyed offer080 through offer120, with no nesting
   * below it.
   */
  @StabilityInferred(parameters = 0)
  object ProbabilityWin : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.ProbabilityWin> {
    /**
     * Order matters: position i pairs with branch i in fromJson, so index 20 is "offer100" and
     * sets offer100. Inserting or moving a name shifts every later branch onto the wrong local.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "offer080",
      "offer081",
      "offer082",
      "offer083",
      "offer084",
      "offer085",
      "offer086",
      "offer087",
      "offer088",
      "offer089",
      "offer090",
      "offer091",
      "offer092",
      "offer093",
      "offer094",
      "offer095",
      "offer096",
      "offer097",
      "offer098",
      "offer099",
      "offer100",
      "offer101",
      "offer102",
      "offer103",
      "offer104",
      "offer105",
      "offer106",
      "offer107",
      "offer108",
      "offer109",
      "offer110",
      "offer111",
      "offer112",
      "offer113",
      "offer114",
      "offer115",
      "offer116",
      "offer117",
      "offer118",
      "offer119",
      "offer120"
    )

    /**
     * The reader must already be inside the probabilityWin object; opening and closing it is left
     * to the obj() wrapper used by the OfferStrength adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.ProbabilityWin {
      // Every local starts null, so any of the forty-one keys may be left out of the response
      // without error.
      var offer080: Double? = null
      var offer081: Double? = null
      var offer082: Double? = null
      var offer083: Double? = null
      var offer084: Double? = null
      var offer085: Double? = null
      var offer086: Double? = null
      var offer087: Double? = null
      var offer088: Double? = null
      var offer089: Double? = null
      var offer090: Double? = null
      var offer091: Double? = null
      var offer092: Double? = null
      var offer093: Double? = null
      var offer094: Double? = null
      var offer095: Double? = null
      var offer096: Double? = null
      var offer097: Double? = null
      var offer098: Double? = null
      var offer099: Double? = null
      var offer100: Double? = null
      var offer101: Double? = null
      var offer102: Double? = null
      var offer103: Double? = null
      var offer104: Double? = null
      var offer105: Double? = null
      var offer106: Double? = null
      var offer107: Double? = null
      var offer108: Double? = null
      var offer109: Double? = null
      var offer110: Double? = null
      var offer111: Double? = null
      var offer112: Double? = null
      var offer113: Double? = null
      var offer114: Double? = null
      var offer115: Double? = null
      var offer116: Double? = null
      var offer117: Double? = null
      var offer118: Double? = null
      var offer119: Double? = null
      var offer120: Double? = null
      // Same read loop as the other adapters, with one branch per name; each branch overwrites its
      // local, so a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch numbers run 0 to 40, and the numeric suffix of each name is the index plus 80,
          // so branch 40 reads offer120.
          0 -> offer080 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> offer081 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> offer082 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> offer083 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> offer084 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> offer085 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> offer086 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> offer087 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> offer088 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> offer089 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> offer090 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> offer091 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> offer092 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> offer093 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> offer094 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> offer095 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          16 -> offer096 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> offer097 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> offer098 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> offer099 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          20 -> offer100 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> offer101 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          22 -> offer102 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          23 -> offer103 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          24 -> offer104 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          25 -> offer105 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          26 -> offer106 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          27 -> offer107 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          28 -> offer108 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          29 -> offer109 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          30 -> offer110 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          31 -> offer111 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          32 -> offer112 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          33 -> offer113 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          34 -> offer114 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          35 -> offer115 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          36 -> offer116 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          37 -> offer117 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          38 -> offer118 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          39 -> offer119 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          40 -> offer120 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built from named arguments, so the constructor's parameter order plays no
      // part and a misnamed argument fails to compile.
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.ProbabilityWin(
        offer080 = offer080,
        offer081 = offer081,
        offer082 = offer082,
        offer083 = offer083,
        offer084 = offer084,
        offer085 = offer085,
        offer086 = offer086,
        offer087 = offer087,
        offer088 = offer088,
        offer089 = offer089,
        offer090 = offer090,
        offer091 = offer091,
        offer092 = offer092,
        offer093 = offer093,
        offer094 = offer094,
        offer095 = offer095,
        offer096 = offer096,
        offer097 = offer097,
        offer098 = offer098,
        offer099 = offer099,
        offer100 = offer100,
        offer101 = offer101,
        offer102 = offer102,
        offer103 = offer103,
        offer104 = offer104,
        offer105 = offer105,
        offer106 = offer106,
        offer107 = offer107,
        offer108 = offer108,
        offer109 = offer109,
        offer110 = offer110,
        offer111 = offer111,
        offer112 = offer112,
        offer113 = offer113,
        offer114 = offer114,
        offer115 = offer115,
        offer116 = offer116,
        offer117 = offer117,
        offer118 = offer118,
        offer119 = offer119,
        offer120 = offer120
      )
    }

    /**
     * Writes all forty-one pairs in ascending name order, with nulls written out, so every output
     * object carries the same forty-one keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment.ProbabilityWin
    ) {
      writer.name("offer080")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer080)
      writer.name("offer081")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer081)
      writer.name("offer082")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer082)
      writer.name("offer083")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer083)
      writer.name("offer084")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer084)
      writer.name("offer085")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer085)
      writer.name("offer086")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer086)
      writer.name("offer087")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer087)
      writer.name("offer088")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer088)
      writer.name("offer089")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer089)
      writer.name("offer090")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer090)
      writer.name("offer091")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer091)
      writer.name("offer092")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer092)
      writer.name("offer093")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer093)
      writer.name("offer094")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer094)
      writer.name("offer095")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer095)
      writer.name("offer096")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer096)
      writer.name("offer097")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer097)
      writer.name("offer098")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer098)
      writer.name("offer099")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer099)
      writer.name("offer100")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer100)
      writer.name("offer101")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer101)
      writer.name("offer102")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer102)
      writer.name("offer103")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer103)
      writer.name("offer104")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer104)
      writer.name("offer105")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer105)
      writer.name("offer106")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer106)
      writer.name("offer107")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer107)
      writer.name("offer108")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer108)
      writer.name("offer109")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer109)
      writer.name("offer110")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer110)
      writer.name("offer111")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer111)
      writer.name("offer112")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer112)
      writer.name("offer113")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer113)
      writer.name("offer114")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer114)
      writer.name("offer115")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer115)
      writer.name("offer116")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer116)
      writer.name("offer117")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer117)
      writer.name("offer118")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer118)
      writer.name("offer119")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer119)
      // Last pair; the caller closes the object after this returns.
      writer.name("offer120")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.offer120)
    }
  }
}
