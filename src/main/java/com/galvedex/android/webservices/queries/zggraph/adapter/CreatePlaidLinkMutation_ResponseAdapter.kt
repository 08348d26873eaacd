/*
 * Converts the create-link mutation response between JSON and its Kotlin model. Data handles the
 * single nullable createZHLPlaidLink field and passes the nested object to CreateZHLPlaidLink
 * through obj() and nullable(). obj() supplies the object boundaries, and nullable() maps JSON
 * null to a null property and back. CreateZHLPlaidLink reads two optional strings and writes both
 * of their keys on every call.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragmentImpl_ResponseAdapter

object CreatePlaidLinkMutation_ResponseAdapter {
  object Data : Adapter<CreatePlaidLinkMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createZHLPlaidLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaidLinkMutation.Data {
      // Stays null when the key is absent or its value is JSON null, and Data is still built.
      var createZHLPlaidLink: CreatePlaidLinkMutation.CreateZHLPlaidLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createZHLPlaidLink = CreateZHLPlaidLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaidLinkMutation.Data(
        createZHLPlaidLink = createZHLPlaidLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaidLinkMutation.Data) {
      writer.name("createZHLPlaidLink")
      CreateZHLPlaidLink.obj().nullable().toJson(writer, customScalarAdapters, value.createZHLPlaidLink)
    }
  }

  object CreateZHLPlaidLink : Adapter<CreatePlaidLinkMutation.CreateZHLPlaidLink> {
    /**
     * Indices drive fromJson: 0 is hostedLinkUrl and 1 is linkToken. Any other result ends the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hostedLinkUrl", "linkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaidLinkMutation.CreateZHLPlaidLink {
      var hostedLinkUrl: String? = null
      var linkToken: String? = null
      // A missing field stays null. For example, {"linkToken":"t"} gives hostedLinkUrl = null and
      // linkToken = "t".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hostedLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> linkToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePlaidLinkMutation.CreateZHLPlaidLink(
        hostedLinkUrl = hostedLinkUrl,
        linkToken = linkToken
      )
    }

    /**
     * Writes names only, relying on obj() in Data to open and close the object. A missing value is
     * written as JSON null, so both keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaidLinkMutation.CreateZHLPlaidLink) {
      writer.name("hostedLinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hostedLinkUrl)
      writer.name("linkToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkToken)
    }
  }
}
