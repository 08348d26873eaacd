/*
 * Turns the JSON response of GetBuyingPowerIngressViewQuery into its Kotlin model and back. Data
 * reads the one top-level field through a buffered, nullable wrapper around
 * BuyingPowerIngressResult. That adapter first scans the object for __typename, then rewinds and
 * re-reads the same object with each branch adapter whose type condition matches. Each branch
 * adapter in turn scans for __typename, rewinds, and hands the whole object to a fragment adapter
 * from the fragment package. Every rewind depends on the buffering set up by obj(true) in Data, so
 * the result must be entered through that wrapper rather than through the branch adapters
 * directly.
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
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerIngressViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter

/**
 * Reads and writes the response of GetBuyingPowerIngressViewQuery.
 */
object GetBuyingPowerIngressViewQuery_ResponseAdapter {
  /**
   * The response data: the ingress view the query aliases as buyingPowerIngressResult, which may be null.
   */
  object Data : Adapter<GetBuyingPowerIngressViewQuery.Data> {
    /**
     * Only names in this list are matched. selectName passes over other fields and returns -1 at
     * the end of the object, which the else branch turns into the loop exit.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerIngressResult")

    /**
     * A response that lacks buyingPowerIngressResult, or holds null for it, gives a Data with a
     * null result; nothing here throws when the field is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerIngressViewQuery.Data {
      var buyingPowerIngressResult: GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object in memory so that
          // BuyingPowerIngressResult.fromJson can rewind it. nullable() passes a JSON null through
          // as null without calling the inner adapter.
          0 -> buyingPowerIngressResult = GetBuyingPowerIngressViewQuery_ResponseAdapter.BuyingPowerIngressResult.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBuyingPowerIngressViewQuery.Data(
        buyingPowerIngressResult = buyingPowerIngressResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerIngressViewQuery.Data,
    ) {
      writer.name("buyingPowerIngressResult")
      // Uses the same buffered, nullable chain as fromJson, so a null result is written as JSON
      // null under the name.
      GetBuyingPowerIngressViewQuery_ResponseAdapter.BuyingPowerIngressResult.obj(true).nullable().toJson(writer, customScalarAdapters, value.buyingPowerIngressResult)
    }
  }

  /**
   * The ingress result: its __typename, then the object read again for the inline fragment its __typename matches.
   */
  object BuyingPowerIngressResult : Adapter<GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult> {
    /**
     * Only __typename is picked out in the first pass; every other field is left to the branch
     * adapters after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes: the first finds __typename, and the second re-reads from the start of
     * the object once for each matching type condition. Example: __typename
     * "BuyingPowerDetailsView" fails the first test and passes the second, so
     * onBuyingPowerInputCollectionView is null and onBuyingPowerDetailsView is filled. Any other
     * type name leaves both null and still returns a result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, before either branch is tried,
      // because both type tests need the name.
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyingPowerInputCollectionView: GetBuyingPowerIngressViewQuery.OnBuyingPowerInputCollectionView? = null
      // evaluate checks __typename against the one listed type, also passing in the false
      // variables and deferred fragment identifiers held by customScalarAdapters; a true result
      // selects this branch.
      if (possibleTypes("BuyingPowerInputCollectionView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass left the reader past __typename, so it must go back to the start of the
        // object before the branch adapter reads it again.
        reader.rewind()
        onBuyingPowerInputCollectionView = GetBuyingPowerIngressViewQuery_ResponseAdapter.OnBuyingPowerInputCollectionView.fromJson(reader, customScalarAdapters)
      }
      var onBuyingPowerDetailsView: GetBuyingPowerIngressViewQuery.OnBuyingPowerDetailsView? = null
      // This test is independent of the one above, so the order of the two blocks decides only the
      // order of reading, not which branch is filled.
      if (possibleTypes("BuyingPowerDetailsView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyingPowerDetailsView = GetBuyingPowerIngressViewQuery_ResponseAdapter.OnBuyingPowerDetailsView.fromJson(reader, customScalarAdapters)
      }
      return GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult(
        __typename = __typename,
        onBuyingPowerInputCollectionView = onBuyingPowerInputCollectionView,
        onBuyingPowerDetailsView = onBuyingPowerDetailsView
      )
    }

    /**
     * Writes __typename, then lets each non-null branch add its fields into the same open object,
     * with no field name of its own. A null branch writes nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onBuyingPowerInputCollectionView != null) {
        GetBuyingPowerIngressViewQuery_ResponseAdapter.OnBuyingPowerInputCollectionView.toJson(writer, customScalarAdapters, value.onBuyingPowerInputCollectionView)
      }
      if (value.onBuyingPowerDetailsView != null) {
        GetBuyingPowerIngressViewQuery_ResponseAdapter.OnBuyingPowerDetailsView.toJson(writer, customScalarAdapters, value.onBuyingPowerDetailsView)
      }
    }
  }

  /**
   * The input collection branch: its __typename, then the object read through BuyingPowerInputCollectionViewFragment.
   */
  object OnBuyingPowerInputCollectionView : Adapter<GetBuyingPowerIngressViewQuery.OnBuyingPowerInputCollectionView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only after the parent matched the type. A missing __typename throws
     * IllegalStateException; otherwise the fragment is read every time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerIngressViewQuery.OnBuyingPowerInputCollectionView {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerInputCollectionViewFragment = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerIngressViewQuery.OnBuyingPowerInputCollectionView(
        __typename = __typename,
        buyingPowerInputCollectionViewFragment = buyingPowerInputCollectionViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerIngressViewQuery.OnBuyingPowerInputCollectionView,
    ) {
      // The branch writes __typename into the object the parent already opened, and the fragment
      // adapter then adds its own fields beside it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerInputCollectionViewFragment)
    }
  }

  /**
   * The details branch: its __typename, then the object read through BuyingPowerDetailsViewFragment.
   */
  object OnBuyingPowerDetailsView : Adapter<GetBuyingPowerIngressViewQuery.OnBuyingPowerDetailsView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same two passes as the input collection branch: it throws IllegalStateException
     * when __typename is absent and otherwise always fills buyingPowerDetailsViewFragment from the
     * rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerIngressViewQuery.OnBuyingPowerDetailsView {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerDetailsViewFragment = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerIngressViewQuery.OnBuyingPowerDetailsView(
        __typename = __typename,
        buyingPowerDetailsViewFragment = buyingPowerDetailsViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerIngressViewQuery.OnBuyingPowerDetailsView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, so the output is one flat
      // object, as the response was.
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsViewFragment)
    }
  }
}
