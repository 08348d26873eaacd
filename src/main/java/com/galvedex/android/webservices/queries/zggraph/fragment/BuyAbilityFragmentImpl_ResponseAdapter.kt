/*
 * Parses and writes the BuyAbility block of a response: an optional buyAbilityData object holding
 * a chip label, an eligibility flag and two typed modules, hub and spoke. BuyAbilityFragment hands
 * the nested object to BuyAbilityData. BuyAbilityData reads hub and spoke through buffered object
 * readers, so Hub and Spoke can read __typename, rewind, and let the hub or spoke fragment adapter
 * read the same object again. On output, the fragment fields are written inline next to
 * __typename, mirroring that shared-object layout.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuyAbilityFragmentImpl_ResponseAdapter {
  object BuyAbilityFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment> {
    /**
     * This is the only key, so selectName reports it as 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyAbilityData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment {
      // This stays null when the key is absent or its value is JSON null, because no missingField
      // guard is applied to this property.
      var _buyAbilityData: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around BuyAbilityData's reads.
          // nullable() turns a JSON null into a Kotlin null instead of attempting an object read.
          0 -> _buyAbilityData = BuyAbilityData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment(
        buyAbilityData = _buyAbilityData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment) {
      writer.name("buyAbilityData")
      // The nullable wrapper writes null for an absent value, so the "buyAbilityData" key always
      // appears in the output.
      BuyAbilityData.obj().nullable().toJson(writer, customScalarAdapters, value.buyAbilityData)
    }
  }

  object BuyAbilityData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData> {
    /**
     * This order fixes the indexes 0 to 3 that the branches below use.
     */
    private val RESPONSE_NAMES: List<String> = listOf("chipLabel", "hub", "spoke", "isEligibleProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData {
      var _chipLabel: String? = null
      var _hub: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Hub? = null
      var _spoke: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Spoke? = null
      var _isEligibleProperty: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chipLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole hub object before Hub reads it. Hub.fromJson depends on
          // that buffer, because it calls rewind to read the object a second time.
          1 -> _hub = Hub.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _spoke = Spoke.obj(true).fromJson(reader, customScalarAdapters)
          // This is read as a non-nullable Boolean. Together with hub and spoke it is required;
          // only chipLabel may be missing.
          3 -> _isEligibleProperty = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"hub":{...},"spoke":{...},"isEligibleProperty":true} gives a null chipLabel and
      // the three required values. Dropping "spoke" makes missingField throw.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData(
        chipLabel = _chipLabel,
        hub = _hub ?: missingField(reader, "hub"),
        spoke = _spoke ?: missingField(reader, "spoke"),
        isEligibleProperty = _isEligibleProperty ?: missingField(reader, "isEligibleProperty")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData) {
      writer.name("chipLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chipLabel)
      writer.name("hub")
      // Writing must use the same buffered wrapper as reading, so the hub's __typename and its
      // fragment fields end up inside one object.
      Hub.obj(true).toJson(writer, customScalarAdapters, value.hub)
      writer.name("spoke")
      Spoke.obj(true).toJson(writer, customScalarAdapters, value.spoke)
      writer.name("isEligibleProperty")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleProperty)
    }
  }

  object Hub : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Hub> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Hub {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This returns to the start of the buffered hub object. Without it, BuyAbilityHubFragment's
      // adapter would see only what remains after the loop above; with it, the adapter sees every
      // key, including __typename again.
      reader.rewind()
      val _buyAbilityHubFragment = BuyAbilityHubFragmentImpl_ResponseAdapter.BuyAbilityHubFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Hub(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityHubFragment = _buyAbilityHubFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Hub) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: the hub fragment's fields go straight into the object that
      // already holds __typename.
      BuyAbilityHubFragmentImpl_ResponseAdapter.BuyAbilityHubFragment.toJson(writer, customScalarAdapters, value.buyAbilityHubFragment)
    }
  }

  object Spoke : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Spoke> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Spoke {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in Hub: the spoke fragment adapter needs the object from its
      // first key.
      reader.rewind()
      val _buyAbilitySpokeFragment = BuyAbilitySpokeFragmentImpl_ResponseAdapter.BuyAbilitySpokeFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Spoke(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilitySpokeFragment = _buyAbilitySpokeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.Spoke) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The spoke fragment's fields are merged inline after __typename, matching how fromJson
      // reads them from the same object.
      BuyAbilitySpokeFragmentImpl_ResponseAdapter.BuyAbilitySpokeFragment.toJson(writer, customScalarAdapters, value.buyAbilitySpokeFragment)
    }
  }
}
