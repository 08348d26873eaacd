/*
 * Reads and writes AgreementViewDocumentViewerFragment { documentUrl }.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds the single adapter that maps the documentUrl field of the document viewer fragment to and
 * from JSON.
 */
object AgreementViewDocumentViewerFragmentImpl_ResponseAdapter {
  object AgreementViewDocumentViewerFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewDocumentViewerFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("documentUrl")

    /**
     * Builds the fragment from the current JSON object; selectName gives 0 only for documentUrl,
     * and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewDocumentViewerFragment {
      var _documentUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so {"documentUrl": null} and an object
          // without that key both give documentUrl = null.
          0 -> _documentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewDocumentViewerFragment(
        documentUrl = _documentUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewDocumentViewerFragment) {
      // The key is always written, with null when documentUrl is null, so reading this output back
      // gives an equal value.
      writer.name("documentUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentUrl)
    }
  }
}
