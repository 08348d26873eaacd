/*
 * Reads and writes InstantVerificationWizardExplanationFragment, which holds three required
 * strings: the link text, and the header and body of the sheet the link opens. fromJson files each
 * string by the index selectName reports, so the keys may arrive in any order, and builds the
 * fragment after the loop. toJson writes the three names in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardExplanationFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment> {
    /**
     * Indexes 0, 1 and 2 match the branches in fromJson. Reordering this list without reordering
     * the when branches would put text into the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("linkText", "headerText", "bodyText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment {
      var _linkText: String? = null
      var _headerText: String? = null
      var _bodyText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three strings are required. If, for example, bodyText never appeared, missingField
      // reports "bodyText" and no fragment is built, even though the other two were read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment(
        linkText = _linkText ?: missingField(reader, "linkText"),
        headerText = _headerText ?: missingField(reader, "headerText"),
        bodyText = _bodyText ?: missingField(reader, "bodyText")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment) {
      writer.name("linkText")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("bodyText")
      StringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
    }
  }

}
