/*
 * Reads and writes InstantVerificationWizardHeaderFragment, whose name and icon are both optional
 * strings. This adapter never calls missingField, so a key that is absent and a key set to JSON
 * null both end up as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardHeaderFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment {
      var _name: String? = null
      var _icon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so {"name":null,"icon":"house"} yields name
          // null and icon "house".
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment(
        name = _name,
        icon = _icon
      )
    }

    /**
     * Both names are always written, with a null field written as JSON null, so reading the output
     * back gives the same two values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardHeaderFragment) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }

}
