//
// Apollo GraphQL 4.3.3 model of the fragment document that
// HdpOffMarketQuery and OwnerDashboardQuery carry.
//
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyboxType_ResponseAdapter
import kotlin.Boolean
import kotlin.String
import kotlin.collections.List

/**
 * Holds one adapter per model type of ProductSuiteExposureFragment, nested the same way as the
 * models: the fragment reads productSuite, which reads exposureDetails, which may then read
 * OnMisoExposureDetails from the same JSON object. Only ExposureDetails rewinds its reader, so it
 * alone is read through obj(true).
 */
public object ProductSuiteExposureFragmentImpl_ResponseAdapter {
  public object ProductSuiteExposureFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment> {
    /**
     * A single key. An object without productSuite, or with a JSON null there, gives a fragment
     * whose productSuite is null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productSuite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment {
      var _productSuite: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ProductSuite does not rewind, so this object is read in one pass with no buffering.
          0 -> _productSuite = ProductSuite.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment(
        productSuite = _productSuite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment,
    ) {
      // A null productSuite is still written under its key, as a JSON null.
      writer.name("productSuite")
      ProductSuite.obj().nullable().toJson(writer, customScalarAdapters, value.productSuite)
    }
  }

  public object ProductSuite : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite> {
    /**
     * All three fields are nullable, so none of them goes through missingField, and a missing key
     * simply leaves its field null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "productComponents", "exposureDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite {
      var _code: String? = null
      var _productComponents: List<String>? = null
      var _exposureDetails: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements go through the non-null StringAdapter,
          // so each entry is read as a string.
          1 -> _productComponents = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the exposureDetails object because ExposureDetails.fromJson rewinds
          // it to read the inline fragment.
          2 -> _exposureDetails = ExposureDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite(
        code = _code,
        productComponents = _productComponents,
        exposureDetails = _exposureDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ProductSuite,
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("productComponents")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.productComponents)

      writer.name("exposureDetails")
      // The same obj(true).nullable() chain is used for writing, so a null exposureDetails comes
      // out as a JSON null under its key.
      ExposureDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.exposureDetails)
    }
  }

  public object ExposureDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails> {
    /**
     * Only __typename is read in the first pass, and offerExists, entryLink and buyboxType are
     * skipped until after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An exposureDetails object without __typename fails with an IllegalStateException, even
      // though the field is nullable in ProductSuite, because nullable() only covers a JSON null.
      check(__typename != null) {
        "__typename was not found"
      }

      // This stays null unless the type test below passes.
      var _onMisoExposureDetails: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails? = null
      // For example, __typename "MisoExposureDetails" passes and fills onMisoExposureDetails,
      // while any other name leaves it null and the object is not read a second time.
      if (possibleTypes("MisoExposureDetails").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object so that OnMisoExposureDetails sees the
        // keys the first pass skipped.
        reader.rewind()
        _onMisoExposureDetails = com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragmentImpl_ResponseAdapter.OnMisoExposureDetails.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails(
        __typename = __typename,
        onMisoExposureDetails = _onMisoExposureDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.ExposureDetails,
    ) {
      // __typename goes first, and the inline fragment's fields then follow in the same object
      // with no key of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null onMisoExposureDetails writes nothing, so an ExposureDetails of another type comes
      // out as just its __typename.
      if (value.onMisoExposureDetails != null) {
        OnMisoExposureDetails.toJson(writer, customScalarAdapters, value.onMisoExposureDetails)
      }
    }
  }

  public object OnMisoExposureDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails> {
    /**
     * None of these three fields is required, and each is null when its key is missing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("offerExists", "entryLink", "buyboxType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails {
      var _offerExists: Boolean? = null
      var _entryLink: String? = null
      var _buyboxType: BuyboxType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerExists = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _entryLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null buyboxType becomes null
          // without reaching the enum adapter.
          2 -> _buyboxType = BuyboxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails(
        offerExists = _offerExists,
        entryLink = _entryLink,
        buyboxType = _buyboxType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragment.OnMisoExposureDetails,
    ) {
      // All three keys are written in list order, and null values are written as JSON null.
      writer.name("offerExists")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offerExists)

      writer.name("entryLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryLink)

      writer.name("buyboxType")
      BuyboxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buyboxType)
    }
  }
}
