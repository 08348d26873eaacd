/*
 * Converts the AbadQuery reply between JSON and model objects in both directions. Data reads the
 * nullable getAbad object and hands it to GetAbad, which reads documentText, documentVersion and
 * hasSeenAbad. The first two must be present, and a missing one makes missingField throw.
 * hasSeenAbad may be absent or null. toJson writes the same keys back in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.AbadQuery

public object AbadQuery_ResponseAdapter {
  public object Data : Adapter<AbadQuery.Data> {
    /**
     * The position of each name is the number that the when branch below matches. The list and the
     * branches must be changed together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getAbad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AbadQuery.Data {
      var _getAbad: AbadQuery.GetAbad? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave getAbad null, and neither case raises an
          // error.
          0 -> _getAbad = AbadQuery_ResponseAdapter.GetAbad.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AbadQuery.Data(
        getAbad = _getAbad
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AbadQuery.Data) {
      writer.name("getAbad")
      AbadQuery_ResponseAdapter.GetAbad.obj().nullable().toJson(writer, customScalarAdapters, value.getAbad)
    }
  }

  public object GetAbad : Adapter<AbadQuery.GetAbad> {
    private val RESPONSE_NAMES: List<String> = listOf("documentText", "documentVersion", "hasSeenAbad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AbadQuery.GetAbad {
      var _documentText: String? = null
      var _documentVersion: Int? = null
      var _hasSeenAbad: Boolean? = null

      // Keys are read in whatever order they arrive. A repeated key overwrites the earlier value
      // because each branch simply assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _documentVersion = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasSeenAbad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: documentText "t" and documentVersion 2 with no hasSeenAbad key yields hasSeenAbad
      // = null. Leaving out documentVersion instead throws from missingField.
      return AbadQuery.GetAbad(
        documentText = _documentText ?: missingField(reader, "documentText"),
        documentVersion = _documentVersion ?: missingField(reader, "documentVersion"),
        hasSeenAbad = _hasSeenAbad
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AbadQuery.GetAbad) {
      writer.name("documentText")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentText)

      writer.name("documentVersion")
      IntAdapter.toJson(writer, customScalarAdapters, value.documentVersion)

      writer.name("hasSeenAbad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSeenAbad)
    }
  }
}
