package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation

object DeleteTagMutation_ResponseAdapter {
  internal object Data : Adapter<DeleteTagMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "deletePropertyTag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagMutation.Data {
      // Stays null both when the key is absent and when its value is null; the two cases are not
      // told apart here.
      var _deletePropertyTag: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePropertyTag = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteTagMutation.Data(
        deletePropertyTag = _deletePropertyTag
      )
    }

    /**
     * Always writes the key, writing null when no value was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTagMutation.Data,
    ) {
      writer.name("deletePropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePropertyTag)
    }
  }
}
