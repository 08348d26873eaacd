//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.PropertyEligibilityQuery
import kotlin.collections.List

public object PropertyEligibilityQuery_ResponseAdapter {
  public object Data : Adapter<PropertyEligibilityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyEligibilityQuery.Data {
      var _property: PropertyEligibilityQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the property object into a buffer so Property can rewind over it; a
          // JSON null gives a null property.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PropertyEligibilityQuery.Data(
        property = _property,
      )
    }

    /**
     * Writes the key and then null or the object, using the same obj(true).nullable() wrapping as
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PropertyEligibilityQuery.Data) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * The property object carries __typename alongside the fields of
   * ProductSuitExposureDataFragment, all at the same level.
   */
  public object Property : Adapter<PropertyEligibilityQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyEligibilityQuery.Property {
      var __typename: String? = null

      // First pass over the buffered object, keeping only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the object's start so the fragment adapter can read productSuiteExposure from
      // it; this relies on the obj(true) buffering in Data.
      reader.rewind()
      val _productSuitExposureDataFragment = com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragmentImpl_ResponseAdapter.ProductSuitExposureDataFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when no __typename was present, so a property object without it fails
      // to parse.
      return PropertyEligibilityQuery.Property(
        __typename = __typename ?: missingField(reader, "__typename"),
        productSuitExposureDataFragment = _productSuitExposureDataFragment,
      )
    }

    /**
     * Output is flat: __typename first, then the fragment's productSuiteExposure key written into
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PropertyEligibilityQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.miso.questionnaire.gql.fragment.ProductSuitExposureDataFragmentImpl_ResponseAdapter.ProductSuitExposureDataFragment.toJson(writer, customScalarAdapters, value.productSuitExposureDataFragment)
    }
  }
}
