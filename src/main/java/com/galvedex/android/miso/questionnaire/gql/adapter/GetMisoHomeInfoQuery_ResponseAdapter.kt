//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.GetMisoHomeInfoQuery
import kotlin.collections.List

/**
 * Data holds one nullable property object, and Property turns that object into four optional
 * strings.
 */
public object GetMisoHomeInfoQuery_ResponseAdapter {
  public object Data : Adapter<GetMisoHomeInfoQuery.Data> {
    /**
     * selectName returns an index into this list, so the 0 branch below must stay in step with the
     * position of "property".
     */
    public val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMisoHomeInfoQuery.Data {
      var _property: GetMisoHomeInfoQuery.Property? = null

      // Loops over the object's keys; any selectName result other than 0 ends the loop, and
      // _property stays null if the key never came.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Property, and nullable() maps a
          // JSON null to null without calling Property.
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMisoHomeInfoQuery.Data(
        property = _property,
      )
    }

    /**
     * Writes only the field; the begin and end of the enclosing object come from whatever wraps
     * this adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMisoHomeInfoQuery.Data) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<GetMisoHomeInfoQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMisoHomeInfoQuery.Property {
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null

      // Each string is optional: for {"city":"Austin","state":null} the result has city Austin and
      // null for the other three fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMisoHomeInfoQuery.Property(
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        zipcode = _zipcode,
      )
    }

    /**
     * Writes all four names in list order and emits null for absent values, so the output always
     * has all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMisoHomeInfoQuery.Property) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }
}
