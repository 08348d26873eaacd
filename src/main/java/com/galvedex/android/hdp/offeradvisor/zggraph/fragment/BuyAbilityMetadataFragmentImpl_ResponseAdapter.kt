/*
 * Converts a GraphQL response fragment between JSON and its Kotlin model classes using Apollo
 * Kotlin adapters, with one adapter object per nested type. Each fromJson walks the fields of the
 * current object, keeps matched values in local variables and builds the model once the fields run
 * out. Each toJson writes the same field names back in a fixed order. The top-level adapter
 * delegates to BuyAbilityData, which delegates to BuyAbilityMetadata and Hub. Hub may read its own
 * object a second time through OnBuyAbilityEnrolledHub when the reported type matches.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Groups the adapters. Callers start at the BuyAbilityMetadataFragment adapter, which reaches the
 * others through nested obj() wrappers.
 */
@StabilityInferred(parameters = 0)
internal object BuyAbilityMetadataFragmentImpl_ResponseAdapter {
  // Output type: BuyAbilityMetadataFragment
  @StabilityInferred(parameters = 0)
  object BuyAbilityMetadataFragment : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "daysOnZillow",
      "buyAbilityData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment {
      var _daysOnZillow: Int? = null
      var _buyAbilityData: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityData? = null
      // Loops until selectName returns a value other than a listed index, which ends reading this
      // object. Fields that never appear stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) handles the braces of the nested object without buffering it, and
          // nullable() lets a JSON null map to a null property.
          1 -> _buyAbilityData = BuyAbilityData.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment(
        daysOnZillow = _daysOnZillow,
        buyAbilityData = _buyAbilityData
      )
    }

    /**
     * Both keys are always written, and null values are written as JSON null through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment) {
      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
      writer.name("buyAbilityData")
      BuyAbilityData.obj(false).nullable().toJson(writer, customScalarAdapters, value.buyAbilityData)
    }
  }

  // Output type: BuyAbilityData
  @StabilityInferred(parameters = 0)
  object BuyAbilityData : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "buyAbilityMetadata",
      "hub"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityData {
      var _buyAbilityMetadata: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityMetadata? = null
      var _hub: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.Hub? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buyAbilityMetadata = BuyAbilityMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other nested objects, hub is read with obj(true), so its contents are
          // buffered and Hub.fromJson can call rewind. It is not wrapped in nullable(), so the
          // value is read as an object.
          1 -> _hub = Hub.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hub is required: if the key never appeared, missingField reports it instead of building a
      // model with a null hub.
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityData(
        buyAbilityMetadata = _buyAbilityMetadata,
        hub = _hub ?: missingField(reader, "hub")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityData) {
      writer.name("buyAbilityMetadata")
      BuyAbilityMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.buyAbilityMetadata)
      writer.name("hub")
      // Hub may add the inline fragment's fields to this same JSON object after __typename.
      Hub.obj(true).toJson(writer, customScalarAdapters, value.hub)
    }
  }

  // Output type: BuyAbilityMetadata
  @StabilityInferred(parameters = 0)
  object BuyAbilityMetadata : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "maxPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityMetadata {
      var _maxPrice: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // maxPrice stays null both when the key is absent and when its JSON value is null.
          0 -> _maxPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityMetadata(
        maxPrice = _maxPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.BuyAbilityMetadata) {
      writer.name("maxPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    }
  }

  // Output type: Hub
  @StabilityInferred(parameters = 0)
  object Hub : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.Hub> {
    /**
     * Only __typename is matched in the first pass. The fragment fields are read in a second pass
     * over the same object.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.Hub {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Hub cannot be built without a type name, so a missing __typename fails here before any
      // fragment check.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onBuyAbilityEnrolledHub: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.OnBuyAbilityEnrolledHub? = null
      // Checks whether the type name is one of the listed possible types, passing along the
      // variables and deferred-fragment identifiers the condition may depend on. For example,
      // "BuyAbilityEnrolledHub" leads to a second read that picks up legalText, while any other
      // name leaves onBuyAbilityEnrolledHub null.
      if (possibleTypes("BuyAbilityEnrolledHub").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the same object again for the inline fragment's fields
        reader.rewind()
        // Reads the rewound object from its first field again. This relies on the buffering
        // requested by obj(true) in BuyAbilityData.
        onBuyAbilityEnrolledHub = OnBuyAbilityEnrolledHub.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.Hub(
        __typename = __typename,
        onBuyAbilityEnrolledHub = onBuyAbilityEnrolledHub
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.Hub) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename rather than into a nested
      // object, mirroring how fromJson reads them from one object.
      if (value.onBuyAbilityEnrolledHub != null) {
        OnBuyAbilityEnrolledHub.toJson(writer, customScalarAdapters, value.onBuyAbilityEnrolledHub)
      }
    }
  }

  // Output type: OnBuyAbilityEnrolledHub
  @StabilityInferred(parameters = 0)
  object OnBuyAbilityEnrolledHub : Adapter<com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.OnBuyAbilityEnrolledHub> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "legalText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.OnBuyAbilityEnrolledHub {
      var _legalText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _legalText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // legalText is required whenever this fragment applies, so a missing key fails through
      // missingField.
      return com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.OnBuyAbilityEnrolledHub(
        legalText = _legalText ?: missingField(reader, "legalText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment.OnBuyAbilityEnrolledHub) {
      // Writes only legalText; the caller has already written __typename into the enclosing
      // object.
      writer.name("legalText")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalText)
    }
  }
}
