/*
 * Turns the JSON response of GetBuyingPowerInputCollectionViewQuery into its model and back. Data
 * requires buyingPowerInputCollection and reads it through a buffered wrapper. The collection
 * adapter takes __typename, rewinds, and always reads the inline fragment on its own type. That
 * fragment's adapter takes __typename again, rewinds again, and passes the object to the
 * BuyingPowerInputCollectionViewFragment adapter. The same JSON object is therefore read three
 * times, each time from its start, which relies on obj(true) having buffered it in Data.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter

/**
 * Reads and writes the response of GetBuyingPowerInputCollectionViewQuery.
 */
object GetBuyingPowerInputCollectionViewQuery_ResponseAdapter {
  /**
   * The response data: the input collection the query aliases as buyingPowerInputCollection.
   */
  object Data : Adapter<GetBuyingPowerInputCollectionViewQuery.Data> {
    /**
     * selectName passes over any other top-level field and ends the loop by returning -1 at the
     * close of the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerInputCollection")

    /**
     * If the field never appears, the variable stays null and missingField throws with the field's
     * name, so no Data is built without a collection.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.Data {
      var buyingPowerInputCollection: GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the two rewinds further down can re-read it. Unlike
          // the ingress query, there is no nullable() in this chain.
          0 -> buyingPowerInputCollection = GetBuyingPowerInputCollectionViewQuery_ResponseAdapter.BuyingPowerInputCollection.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBuyingPowerInputCollectionViewQuery.Data(
        buyingPowerInputCollection = buyingPowerInputCollection ?: missingField(reader, "buyingPowerInputCollection")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerInputCollectionViewQuery.Data,
    ) {
      writer.name("buyingPowerInputCollection")
      // Mirrors fromJson with the same buffered wrapper and writes the collection under its name.
      GetBuyingPowerInputCollectionViewQuery_ResponseAdapter.BuyingPowerInputCollection.obj(true).toJson(writer, customScalarAdapters, value.buyingPowerInputCollection)
    }
  }

  /**
   * The input collection: its __typename, then the same object read again for the inline fragment on its own type, which always applies.
   */
  object BuyingPowerInputCollection : Adapter<GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * No possibleTypes test guards the inline fragment, so onBuyingPowerInputCollectionView is
     * filled for any __typename value, even one naming some other type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the first pass found no __typename, so the rewind and
      // the fragment read are never reached.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val onBuyingPowerInputCollectionView = GetBuyingPowerInputCollectionViewQuery_ResponseAdapter.OnBuyingPowerInputCollectionView.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection(
        __typename = __typename,
        onBuyingPowerInputCollectionView = onBuyingPowerInputCollectionView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerInputCollectionViewQuery.BuyingPowerInputCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment writes into the same object after __typename, with no field name of
      // its own.
      GetBuyingPowerInputCollectionViewQuery_ResponseAdapter.OnBuyingPowerInputCollectionView.toJson(writer, customScalarAdapters, value.onBuyingPowerInputCollectionView)
    }
  }

  /**
   * The inline fragment: its __typename, then the object read through BuyingPowerInputCollectionViewFragment.
   */
  object OnBuyingPowerInputCollectionView : Adapter<GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs after the parent's rewind, so its first pass starts at the object's beginning. It then
     * rewinds a second time before the fragment adapter reads.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView {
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
      // The fragment adapter receives the reader at the object's start and builds
      // buyingPowerInputCollectionViewFragment from every field it selects there.
      val buyingPowerInputCollectionViewFragment = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView(
        __typename = __typename,
        buyingPowerInputCollectionViewFragment = buyingPowerInputCollectionViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerInputCollectionViewQuery.OnBuyingPowerInputCollectionView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the object the parent opened, right after the
      // repeated __typename.
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.BuyingPowerInputCollectionViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerInputCollectionViewFragment)
    }
  }
}
