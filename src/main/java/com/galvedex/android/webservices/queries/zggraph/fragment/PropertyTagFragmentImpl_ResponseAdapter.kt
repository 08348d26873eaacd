/*
 * Converts PropertyTagFragment values to and from JSON. It reads tagText, propertyTagId, isPublic
 * and createdDateTime in whatever order they arrive, and writes them back in that fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PropertyTagFragmentImpl_ResponseAdapter {
  public object PropertyTagFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("tagText", "propertyTagId", "isPublic", "createdDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment {
      var _tagText: String? = null
      var _propertyTagId: String? = null
      var _isPublic: Boolean? = null
      var _createdDateTime: Any? = null

      // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the loop;
      // a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyTagId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdDateTime goes through NullableAnyAdapter, so it is kept as whatever JSON value
          // was sent rather than as a typed value, and it may be null.
          3 -> _createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only propertyTagId and isPublic are required; tagText and createdDateTime stay null when
      // they are absent or sent as null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment(
        tagText = _tagText,
        propertyTagId = _propertyTagId ?: missingField(reader, "propertyTagId"),
        isPublic = _isPublic ?: missingField(reader, "isPublic"),
        createdDateTime = _createdDateTime
      )
    }

    /**
     * All four names are always written, and a null tagText or createdDateTime is written as a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment) {
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
      writer.name("propertyTagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("createdDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    }
  }
}

