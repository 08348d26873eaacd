/*
 * Turns a JSON object with one required string, markdown, into
 * InstantVerificationWizardDocumentEntryFragment, and writes it back. fromJson loops over the
 * object's names, keeps the markdown value, and builds the fragment once the loop ends. toJson
 * writes the same single name/value pair.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardDocumentEntryFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment> {
    /**
     * A name's position in this list is the index selectName returns, so "markdown" maps to branch
     * 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("markdown")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment {
      var _markdown: String? = null

      while (true) {
        // Any result other than 0 ends the loop. If markdown appears twice, the later value wins,
        // and if it never appears, missingField fails the read below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markdown = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment(
        markdown = _markdown ?: missingField(reader, "markdown")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardDocumentEntryFragment) {
      writer.name("markdown")
      StringAdapter.toJson(writer, customScalarAdapters, value.markdown)
    }
  }

}
