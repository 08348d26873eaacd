/*
 * Turns the JSON response of GetPremierAgentStatusQuery into its model and back. Data holds an
 * optional paAgentByEncodedZuid object, which in turn holds an optional isPaying flag. Neither
 * adapter calls missingField, so a response missing either field still parses, with null in its
 * place.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery

public object GetPremierAgentStatusQuery_ResponseAdapter {
  public object Data : Adapter<GetPremierAgentStatusQuery.Data> {
    /**
     * selectName passes over names outside this list and returns -1 at the object's end, which
     * breaks the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("paAgentByEncodedZuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPremierAgentStatusQuery.Data {
      var _paAgentByEncodedZuid: GetPremierAgentStatusQuery.PaAgentByEncodedZuid? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the object without buffering, since PaAgentByEncodedZuid never rewinds.
          // nullable() turns a JSON null into null without calling the inner adapter.
          0 -> _paAgentByEncodedZuid = GetPremierAgentStatusQuery_ResponseAdapter.PaAgentByEncodedZuid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPremierAgentStatusQuery.Data(
        paAgentByEncodedZuid = _paAgentByEncodedZuid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPremierAgentStatusQuery.Data) {
      writer.name("paAgentByEncodedZuid")
      // A null paAgentByEncodedZuid is written as JSON null under its name.
      GetPremierAgentStatusQuery_ResponseAdapter.PaAgentByEncodedZuid.obj().nullable().toJson(writer, customScalarAdapters, value.paAgentByEncodedZuid)
    }
  }

  public object PaAgentByEncodedZuid : Adapter<GetPremierAgentStatusQuery.PaAgentByEncodedZuid> {
    private val RESPONSE_NAMES: List<String> = listOf("isPaying")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPremierAgentStatusQuery.PaAgentByEncodedZuid {
      var _isPaying: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null as well as true or false, so isPaying can be
          // null even when the field is present.
          0 -> _isPaying = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPremierAgentStatusQuery.PaAgentByEncodedZuid(
        isPaying = _isPaying
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPremierAgentStatusQuery.PaAgentByEncodedZuid) {
      writer.name("isPaying")
      // A null isPaying is written as JSON null rather than being left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaying)
    }
  }
}
