/*
 * Turns the JSON response of GetBuyingPowerOutcomeViewQuery into its model and back. Data requires
 * buyingPowerOutcomeView and buffers it with obj(true). BuyingPowerOutcomeView scans that object
 * for __typename and then, for each of its two type conditions the name satisfies, rewinds and
 * reads the object again through the matching branch adapter. Each branch adapter takes __typename
 * once more, rewinds, and lets a fragment adapter from the fragment package read the same object.
 * Writing runs the same chain outward, with each branch and fragment adding fields to the one open
 * object.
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
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerOutcomeViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter

/**
 * Reads and writes the response of GetBuyingPowerOutcomeViewQuery.
 */
object GetBuyingPowerOutcomeViewQuery_ResponseAdapter {
  /**
   * The response data: the outcome view.
   */
  object Data : Adapter<GetBuyingPowerOutcomeViewQuery.Data> {
    /**
     * selectName passes over other top-level names, and its -1 at the end of the object breaks the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buyingPowerOutcomeView")

    /**
     * When the field is absent the variable stays null and missingField throws with the name
     * buyingPowerOutcomeView, so Data never holds a null view.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerOutcomeViewQuery.Data {
      var buyingPowerOutcomeView: GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested adapters call reader.rewind and depend on this in-memory buffer to read the
          // view object a second and third time.
          0 -> buyingPowerOutcomeView = GetBuyingPowerOutcomeViewQuery_ResponseAdapter.BuyingPowerOutcomeView.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBuyingPowerOutcomeViewQuery.Data(
        buyingPowerOutcomeView = buyingPowerOutcomeView ?: missingField(reader, "buyingPowerOutcomeView")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerOutcomeViewQuery.Data,
    ) {
      writer.name("buyingPowerOutcomeView")
      // Writes through the same buffered wrapper, and the view adapter fills in the object's
      // fields.
      GetBuyingPowerOutcomeViewQuery_ResponseAdapter.BuyingPowerOutcomeView.obj(true).toJson(writer, customScalarAdapters, value.buyingPowerOutcomeView)
    }
  }

  /**
   * The outcome view: its __typename, then the object read again for the inline fragment its __typename matches.
   */
  object BuyingPowerOutcomeView : Adapter<GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: __typename "BuyingPowerDetailsErrorView" fails the first test and passes the
     * second, so onBuyingPowerOutcomeView is null and onBuyingPowerDetailsErrorView is filled.
     * "BuyingPowerOutcomeView" gives the reverse. An unlisted name returns the view with both
     * branches null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both type tests need the name, so its absence throws IllegalStateException before any
      // branch is read.
      check(__typename != null) {
        "__typename was not found"
      }


      var onBuyingPowerOutcomeView: GetBuyingPowerOutcomeViewQuery.OnBuyingPowerOutcomeView? = null
      // evaluate returns true when __typename is the listed type; falseVariables and
      // deferredFragmentIdentifiers from customScalarAdapters are passed in as well.
      if (possibleTypes("BuyingPowerOutcomeView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has moved past __typename, so rewinding restarts at the object's first
        // field for the branch adapter.
        reader.rewind()
        onBuyingPowerOutcomeView = GetBuyingPowerOutcomeViewQuery_ResponseAdapter.OnBuyingPowerOutcomeView.fromJson(reader, customScalarAdapters)
      }
      var onBuyingPowerDetailsErrorView: GetBuyingPowerOutcomeViewQuery.OnBuyingPowerDetailsErrorView? = null
      // This is tested on its own, not as an else of the check above, and it rewinds again for its
      // own full read.
      if (possibleTypes("BuyingPowerDetailsErrorView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyingPowerDetailsErrorView = GetBuyingPowerOutcomeViewQuery_ResponseAdapter.OnBuyingPowerDetailsErrorView.fromJson(reader, customScalarAdapters)
      }
      return GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView(
        __typename = __typename,
        onBuyingPowerOutcomeView = onBuyingPowerOutcomeView,
        onBuyingPowerDetailsErrorView = onBuyingPowerDetailsErrorView
      )
    }

    /**
     * Writes __typename and then only the non-null branches. Each branch adds its fields into the
     * same object, under no name of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerOutcomeViewQuery.BuyingPowerOutcomeView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onBuyingPowerOutcomeView != null) {
        GetBuyingPowerOutcomeViewQuery_ResponseAdapter.OnBuyingPowerOutcomeView.toJson(writer, customScalarAdapters, value.onBuyingPowerOutcomeView)
      }
      if (value.onBuyingPowerDetailsErrorView != null) {
        GetBuyingPowerOutcomeViewQuery_ResponseAdapter.OnBuyingPowerDetailsErrorView.toJson(writer, customScalarAdapters, value.onBuyingPowerDetailsErrorView)
      }
    }
  }

  /**
   * The outcome branch: its __typename, then the object read through BuyingPowerOutcomeViewFragment.
   */
  object OnBuyingPowerOutcomeView : Adapter<GetBuyingPowerOutcomeViewQuery.OnBuyingPowerOutcomeView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached only after the parent's type test passed. Throws IllegalStateException when
     * __typename is missing; otherwise it always reads the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerOutcomeViewQuery.OnBuyingPowerOutcomeView {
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
      // The fragment adapter reads from the start of the object after the rewind, so it sees every
      // field of the view.
      val buyingPowerOutcomeViewFragment = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.BuyingPowerOutcomeViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerOutcomeViewQuery.OnBuyingPowerOutcomeView(
        __typename = __typename,
        buyingPowerOutcomeViewFragment = buyingPowerOutcomeViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerOutcomeViewQuery.OnBuyingPowerOutcomeView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The outcome fragment's fields follow __typename in the object the parent already opened.
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.BuyingPowerOutcomeViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerOutcomeViewFragment)
    }
  }

  /**
   * The error branch: its __typename, then the object read through BuyingPowerDetailsErrorViewFragment.
   */
  object OnBuyingPowerDetailsErrorView : Adapter<GetBuyingPowerOutcomeViewQuery.OnBuyingPowerDetailsErrorView> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as the outcome branch and ends with
     * buyingPowerDetailsErrorViewFragment built from the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyingPowerOutcomeViewQuery.OnBuyingPowerDetailsErrorView {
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
      val buyingPowerDetailsErrorViewFragment = BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.fromJson(reader, customScalarAdapters)
      return GetBuyingPowerOutcomeViewQuery.OnBuyingPowerDetailsErrorView(
        __typename = __typename,
        buyingPowerDetailsErrorViewFragment = buyingPowerDetailsErrorViewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBuyingPowerOutcomeViewQuery.OnBuyingPowerDetailsErrorView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment writes its fields after __typename in the object already open, with no
      // field name of its own.
      BuyingPowerDetailsErrorViewFragmentImpl_ResponseAdapter.BuyingPowerDetailsErrorViewFragment.toJson(writer, customScalarAdapters, value.buyingPowerDetailsErrorViewFragment)
    }
  }
}
