/*
 * Converts the agent fragment between JSON and its Kotlin classes with two nested adapters, one
 * for the fragment and one for the agent record. Reading walks the object's field names, keeps the
 * last value seen for each known name, and builds the data class once the loop ends. Writing emits
 * every field in a fixed order, nulls included. The fragment adapter passes its single field to
 * the agent adapter wrapped by obj() and nullable(), which handle the surrounding object and a
 * JSON null.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShowcaseAgentFragmentImpl_ResponseAdapter {
  object ShowcaseAgentFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment> {
    /**
     * The index of a name here is the branch number in fromJson, so reordering this list without
     * reordering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("showingTimePlusAgent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment {
      var _showingTimePlusAgent: com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment.ShowingTimePlusAgent? = null

      // Names may arrive in any order; selectName reports which listed name came next, and any
      // result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an agent object both land here; nullable() turns the former into a
          // Kotlin null.
          0 -> _showingTimePlusAgent = ShowingTimePlusAgent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the name never appeared the agent stays null, so an empty JSON object yields
      // ShowcaseAgentFragment(showingTimePlusAgent = null).
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment(
        showingTimePlusAgent = _showingTimePlusAgent
      )
    }

    /**
     * Writes the name even when the value is null, so a missing agent comes out as an explicit
     * null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment) {
      writer.name("showingTimePlusAgent")
      ShowingTimePlusAgent.obj().nullable().toJson(writer, customScalarAdapters, value.showingTimePlusAgent)
    }
  }

  object ShowingTimePlusAgent : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment.ShowingTimePlusAgent> {
    /**
     * Position i in this list must match branch i in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("agentId", "firstName", "lastName", "description", "agentPhotoUrl", "brokerageName", "brokeragePhotoUrl", "dre", "phone", "email")

    /**
     * Every field starts as null and stays null unless its name is read, so no field here can fail
     * as missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment.ShowingTimePlusAgent {
      var _agentId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _description: String? = null
      var _agentPhotoUrl: String? = null
      var _brokerageName: String? = null
      var _brokeragePhotoUrl: String? = null
      var _dre: String? = null
      var _phone: String? = null
      var _email: String? = null

      // Example: reading {"firstName":"A","firstName":"B"} sets firstName twice and keeps "B",
      // while the other nine fields stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _agentPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _brokeragePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _dre = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment.ShowingTimePlusAgent(
        agentId = _agentId,
        firstName = _firstName,
        lastName = _lastName,
        description = _description,
        agentPhotoUrl = _agentPhotoUrl,
        brokerageName = _brokerageName,
        brokeragePhotoUrl = _brokeragePhotoUrl,
        dre = _dre,
        phone = _phone,
        email = _email
      )
    }

    /**
     * Writes all ten names in list order; null values are written as JSON nulls rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment.ShowingTimePlusAgent) {
      writer.name("agentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("agentPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentPhotoUrl)
      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)
      writer.name("brokeragePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokeragePhotoUrl)
      writer.name("dre")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dre)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
