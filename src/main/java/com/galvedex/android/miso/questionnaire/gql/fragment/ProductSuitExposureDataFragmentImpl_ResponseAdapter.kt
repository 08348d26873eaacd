//
// Apollo GraphQL 4.3.3 model of the fragment document that
// the questionnaire's PropertyEligibilityQuery carries.
//
package com.galvedex.android.miso.questionnaire.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.List

/**
 * Reads and writes the fields a property object shares with ProductSuitExposureDataFragment;
 * PropertyEligibilityQuery's Property adapter calls it with the reader already inside that object,
 * after rewinding it.
 */
public object ProductSuitExposureDataFragmentImpl_ResponseAdapter {
  public object ProductSuitExposureDataFragment : Adapter<com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment> {
    /**
     * The fragment selects one field, so selectName returns 0 only for productSuiteExposure.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productSuiteExposure")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment {
      var _productSuiteExposure: com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment.ProductSuiteExposure? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so ProductSuiteExposure can rewind for its own
          // fragment; nullable() turns a JSON null into a null field.
          0 -> _productSuiteExposure = ProductSuiteExposure.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment(
        productSuiteExposure = _productSuiteExposure,
      )
    }

    /**
     * Writes only productSuiteExposure, without opening an object, because these fields go into
     * the object the caller is already writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment) {
      writer.name("productSuiteExposure")
      ProductSuiteExposure.obj(true).nullable().toJson(writer, customScalarAdapters, value.productSuiteExposure)
    }
  }

  /**
   * Uses the same two-pass pattern as the outer adapters: first __typename, then the
   * ProductSuiteExposureFragment fields from the same object.
   */
  public object ProductSuiteExposure : Adapter<com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment.ProductSuiteExposure> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment.ProductSuiteExposure {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered productSuiteExposure object, so
      // ProductSuiteExposureFragmentImpl_ResponseAdapter reads the fields the first pass passed
      // over.
      reader.rewind()
      val _productSuiteExposureFragment = com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.fromJson(reader, customScalarAdapters)

      // Without a __typename key the object cannot be built; missingField throws.
      return com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment.ProductSuiteExposure(
        __typename = __typename ?: missingField(reader, "__typename"),
        productSuiteExposureFragment = _productSuiteExposureFragment,
      )
    }

    /**
     * The nested fragment writes its fields after __typename in the same object, matching the flat
     * shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragment.ProductSuiteExposure) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.webservices.queries.zggraph.fragment.ProductSuiteExposureFragmentImpl_ResponseAdapter.ProductSuiteExposureFragment.toJson(writer, customScalarAdapters, value.productSuiteExposureFragment)
    }
  }
}
