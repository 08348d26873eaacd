/*
 * Reads and writes the buying-power details response, whose single result field holds one of three
 * object types, told apart by __typename. Data reads that field through obj(true), which buffers
 * the object so the adapters below it can rewind and read it more than once.
 * BuyingPowerDetailsResult first reads only __typename. Then, for each branch type the name
 * matches, it rewinds and hands the whole object to that branch's adapter, which rewinds again to
 * pass it to a shared fragment adapter. Writing takes the same path, putting __typename and each
 * set branch's fields into one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerDetailsViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragmentImpl_ResponseAdapter

/**
 * Reads and writes the response of GetBuyingPowerDetailsViewQuery.
 */
object GetBuyingPowerDetailsViewQuery_ResponseAdapter {
  /**
   * The response data: the details view the query aliases as buyingPowerDetailsResult.
   */
  object Data : Adapter<GetBuyingPowerDetailsViewQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerDetailsResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerDetailsViewQuery.Data {
      var buyingPowerDetailsResult: GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here rather than obj(), because the nested adapters call
          // reader.rewind(). That needs a reader that can return to the start of the object, which
          // the buffering provides.
          0 -> buyingPowerDetailsResult = GetBuyingPowerDetailsViewQuery_ResponseAdapter.BuyingPowerDetailsResult.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result field is not nullable, so a missing or null value fails through missingField,
      // which throws.
      return GetBuyingPowerDetailsViewQuery.Data(
        buyingPowerDetailsResult = buyingPowerDetailsResult ?: missingField(reader, "buyingPowerDetailsResult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerDetailsViewQuery.Data,
    ) {
      writer.name("buyingPowerDetailsResult")
      // The same buffered wrapper opens and closes the object, and BuyingPowerDetailsResult.toJson
      // only writes names and values inside it.
      GetBuyingPowerDetailsViewQuery_ResponseAdapter.BuyingPowerDetailsResult.obj(true).toJson(writer, customScalarAdapters, value.buyingPowerDetailsResult)
    }
  }

  /**
   * The details result: its __typename, then the object read again for the inline fragment its __typename matches.
   */
  object BuyingPowerDetailsResult : Adapter<GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This first pass keeps no key other than __typename; the branch adapters read the rest
          // after rewinding.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message, so a result without __typename
      // cannot be read. The branch choice below depends on the name.
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyingPowerDetailsErrorView: GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsErrorView? = null
      // Each branch is tested on its own rather than through if/else, so every matching branch is
      // filled. For __typename "BuyingPowerDetailsView", only the second test passes:
      // onBuyingPowerDetailsView is set and the other two stay null. An unknown __typename leaves
      // all three null, and the result holds only the name.
      if (possibleTypes("BuyingPowerDetailsErrorView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass consumed the object, so rewinding puts the reader back at its start. The
        // branch adapter can then read __typename and every other key again.
        reader.rewind()
        onBuyingPowerDetailsErrorView = GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyingPowerDetailsErrorView.fromJson(reader, customScalarAdapters)
      }
      var onBuyingPowerDetailsView: GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsView? = null
      if (possibleTypes("BuyingPowerDetailsView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyingPowerDetailsView = GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyingPowerDetailsView.fromJson(reader, customScalarAdapters)
      }
      var onBuyAbilityActionableNegativeOutcomeModuleV2: GetBuyingPowerDetailsViewQuery.OnBuyAbilityActionableNegativeOutcomeModuleV2? = null
      if (possibleTypes("BuyAbilityActionableNegativeOutcomeModuleV2").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyAbilityActionableNegativeOutcomeModuleV2 = GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeModuleV2.fromJson(reader, customScalarAdapters)
      }
      // __typename is always set here, and each branch field is null unless its type test passed.
      return GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult(
        __typename = __typename,
        onBuyingPowerDetailsErrorView = onBuyingPowerDetailsErrorView,
        onBuyingPowerDetailsView = onBuyingPowerDetailsView,
        onBuyAbilityActionableNegativeOutcomeModuleV2 = onBuyAbilityActionableNegativeOutcomeModuleV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerDetailsViewQuery.BuyingPowerDetailsResult,
    ) {
      // There is no beginObject here, because the object is opened by the obj(true) wrapper in
      // Data.toJson. Each set branch then writes its own __typename and fragment fields into that
      // same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so an unknown __typename produces an object that holds
      // __typename alone.
      if (value.onBuyingPowerDetailsErrorView != null) {
        GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyingPowerDetailsErrorView.toJson(writer, customScalarAdapters, value.onBuyingPowerDetailsErrorView)
      }
      if (value.onBuyingPowerDetailsView != null) {
        GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyingPowerDetailsView.toJson(writer, customScalarAdapters, value.onBuyingPowerDetailsView)
      }
      if (value.onBuyAbilityActionableNegativeOutcomeModuleV2 != null) {
        GetBuyingPowerDetailsViewQuery_ResponseAdapter.OnBuyAbilityActionableNegativeOutcomeModuleV2.toJson(writer, customScalarAdapters, value.onBuyAbilityActionableNegativeOutcomeModuleV2)
      }
    }
  }

  /**
   * The error branch: its __typename, then the object read through BuyingPowerDetailsErrorViewFragment.
   */
  object OnBuyingPowerDetailsErrorView : Adapter<GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsErrorView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsErrorView {
      // The value read in this pass becomes the branch's own __typename field.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // On the path from BuyingPowerDetailsResult the name has already been found, so this fails
      // only when the adapter is used on an object without __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerDetailsErrorViewFragment = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsErrorView(
        __typename = __typename,
        buyingPowerDetailsErrorViewFragment = buyingPowerDetailsErrorViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsErrorView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight after __typename in the same object, mirroring fromJson,
      // where both came from one object.
      BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsErrorViewFragment)
    }
  }

  /**
   * The details branch: its __typename, then the object read through BuyingPowerDetailsViewFragment.
   */
  object OnBuyingPowerDetailsView : Adapter<GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsView {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same steps as the error branch; only the fragment adapter differs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerDetailsViewFragment = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsView(
        __typename = __typename,
        buyingPowerDetailsViewFragment = buyingPowerDetailsViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerDetailsViewQuery.OnBuyingPowerDetailsView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These fields are written into the object the caller already opened, after this branch's
      // __typename.
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsViewFragment)
    }
  }

  /**
   * The negative outcome branch: its __typename, then the object read through BuyAbilityActionableNegativeOutcomeModuleFragment.
   */
  object OnBuyAbilityActionableNegativeOutcomeModuleV2 : Adapter<GetBuyingPowerDetailsViewQuery.OnBuyAbilityActionableNegativeOutcomeModuleV2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerDetailsViewQuery.OnBuyAbilityActionableNegativeOutcomeModuleV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This branch is reached for __typename BuyAbilityActionableNegativeOutcomeModuleV2, the
      // third test in BuyingPowerDetailsResult.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyAbilityActionableNegativeOutcomeModuleFragment = BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BuyAbilityActionableNegativeOutcomeModuleFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerDetailsViewQuery.OnBuyAbilityActionableNegativeOutcomeModuleV2(
        __typename = __typename,
        buyAbilityActionableNegativeOutcomeModuleFragment = buyAbilityActionableNegativeOutcomeModuleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerDetailsViewQuery.OnBuyAbilityActionableNegativeOutcomeModuleV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the other branches, no object is opened here; the fragment's fields join the
      // caller's object.
      BuyAbilityActionableNegativeOutcomeModuleFragmentImpl_ResponseAdapter.BuyAbilityActionableNegativeOutcomeModuleFragment.toJson(writer, customScalarAdapters, value.buyAbilityActionableNegativeOutcomeModuleFragment)
    }
  }
}
