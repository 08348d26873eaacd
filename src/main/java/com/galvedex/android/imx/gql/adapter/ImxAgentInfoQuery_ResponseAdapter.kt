/*
 * Turns the agent query's JSON response into ImxAgentInfoQuery.Data and back. Data reads the one
 * paAgentByEncryptedZuid field through PaAgentByEncryptedZuid. That field is buffered so that its
 * adapter can read the same object twice: once for __typename, then again from the start for
 * ImxAgentInfoFragment's fields. Writing goes the other way, with the fragment's fields put into
 * the same object after __typename.
 */
package com.galvedex.android.imx.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.imx.gql.ImxAgentInfoQuery
import com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragmentImpl_ResponseAdapter

public object ImxAgentInfoQuery_ResponseAdapter {
  public object Data : Adapter<ImxAgentInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("paAgentByEncryptedZuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxAgentInfoQuery.Data {
      var _paAgentByEncryptedZuid: ImxAgentInfoQuery.PaAgentByEncryptedZuid? = null

      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more,
      // which ends the loop; a field that never appears leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the agent object so that rewind works inside it; nullable() gives
          // null for a JSON null.
          0 -> _paAgentByEncryptedZuid = PaAgentByEncryptedZuid.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ImxAgentInfoQuery.Data(
        paAgentByEncryptedZuid = _paAgentByEncryptedZuid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxAgentInfoQuery.Data,
    ) {
      writer.name("paAgentByEncryptedZuid")
      PaAgentByEncryptedZuid.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.paAgentByEncryptedZuid)
    }
  }

  public object PaAgentByEncryptedZuid : Adapter<ImxAgentInfoQuery.PaAgentByEncryptedZuid> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxAgentInfoQuery.PaAgentByEncryptedZuid {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException; past this line it is a non-null String.
      check(__typename != null) { "__typename was not found" }
      // Back to the object's start, so the fragment adapter sees the fields the loop above
      // skipped.
      reader.rewind()
      val _imxAgentInfoFragment = ImxAgentInfoFragmentImpl_ResponseAdapter.ImxAgentInfoFragment.fromJson(reader, customScalarAdapters)

      return ImxAgentInfoQuery.PaAgentByEncryptedZuid(
        __typename = __typename,
        imxAgentInfoFragment = _imxAgentInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxAgentInfoQuery.PaAgentByEncryptedZuid,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // No name is written first: the fragment's fields go into the agent object itself, beside
      // __typename.
      ImxAgentInfoFragmentImpl_ResponseAdapter.ImxAgentInfoFragment.toJson(writer, customScalarAdapters, `value`.imxAgentInfoFragment)
    }
  }
}
