/*
 * Reads and writes AgreementViewConfirmationSummaryFragment on TourViewModule: __typename picks which of the five module fragments (confirmation details, agent summary, agreement summary, FAQ, document viewer) is read; the others stay null.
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

object AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter {
  object AgreementViewConfirmationSummaryFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment {
      var ___typename: String? = null
      var _onAgreementViewConfirmationSummary: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewConfirmationSummary? = null
      var _onAgreementViewAgentSummary: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgentSummary? = null
      var _onAgreementViewAgreementSummary: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgreementSummary? = null
      var _onAgreementViewFAQ: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewFAQ? = null
      var _onAgreementViewDocumentViewer: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewDocumentViewer? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("AgreementViewConfirmationSummary").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgreementViewConfirmationSummary = AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewConfirmationSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AgreementViewAgentSummary").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgreementViewAgentSummary = AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewAgentSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AgreementViewAgreementSummary").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgreementViewAgreementSummary = AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewAgreementSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AgreementViewFAQ").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgreementViewFAQ = AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewFAQ.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AgreementViewDocumentViewer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onAgreementViewDocumentViewer = AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewDocumentViewer.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment(
        __typename = ___typename,
        onAgreementViewConfirmationSummary = _onAgreementViewConfirmationSummary,
        onAgreementViewAgentSummary = _onAgreementViewAgentSummary,
        onAgreementViewAgreementSummary = _onAgreementViewAgreementSummary,
        onAgreementViewFAQ = _onAgreementViewFAQ,
        onAgreementViewDocumentViewer = _onAgreementViewDocumentViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAgreementViewConfirmationSummary != null) {
        AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewConfirmationSummary.toJson(writer, customScalarAdapters, value.onAgreementViewConfirmationSummary)
      }
      if (value.onAgreementViewAgentSummary != null) {
        AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewAgentSummary.toJson(writer, customScalarAdapters, value.onAgreementViewAgentSummary)
      }
      if (value.onAgreementViewAgreementSummary != null) {
        AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewAgreementSummary.toJson(writer, customScalarAdapters, value.onAgreementViewAgreementSummary)
      }
      if (value.onAgreementViewFAQ != null) {
        AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewFAQ.toJson(writer, customScalarAdapters, value.onAgreementViewFAQ)
      }
      if (value.onAgreementViewDocumentViewer != null) {
        AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.OnAgreementViewDocumentViewer.toJson(writer, customScalarAdapters, value.onAgreementViewDocumentViewer)
      }
    }
  }

  object OnAgreementViewConfirmationSummary : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewConfirmationSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewConfirmationSummary {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _agreementViewConfirmationDetailsFragment = AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.AgreementViewConfirmationDetailsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewConfirmationSummary(
        __typename = ___typename,
        agreementViewConfirmationDetailsFragment = _agreementViewConfirmationDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewConfirmationSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementViewConfirmationDetailsFragmentImpl_ResponseAdapter.AgreementViewConfirmationDetailsFragment.toJson(writer, customScalarAdapters, value.agreementViewConfirmationDetailsFragment)
    }
  }

  object OnAgreementViewAgentSummary : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgentSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgentSummary {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _agentSummaryFragment = AgentSummaryFragmentImpl_ResponseAdapter.AgentSummaryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgentSummary(
        __typename = ___typename,
        agentSummaryFragment = _agentSummaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgentSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgentSummaryFragmentImpl_ResponseAdapter.AgentSummaryFragment.toJson(writer, customScalarAdapters, value.agentSummaryFragment)
    }
  }

  object OnAgreementViewAgreementSummary : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgreementSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgreementSummary {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _agreementSummaryDetailsFragment = AgreementSummaryDetailsFragmentImpl_ResponseAdapter.AgreementSummaryDetailsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgreementSummary(
        __typename = ___typename,
        agreementSummaryDetailsFragment = _agreementSummaryDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewAgreementSummary) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementSummaryDetailsFragmentImpl_ResponseAdapter.AgreementSummaryDetailsFragment.toJson(writer, customScalarAdapters, value.agreementSummaryDetailsFragment)
    }
  }

  object OnAgreementViewFAQ : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewFAQ> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewFAQ {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _agreementViewFAQFragment = AgreementViewFAQFragmentImpl_ResponseAdapter.AgreementViewFAQFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewFAQ(
        __typename = ___typename,
        agreementViewFAQFragment = _agreementViewFAQFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewFAQ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementViewFAQFragmentImpl_ResponseAdapter.AgreementViewFAQFragment.toJson(writer, customScalarAdapters, value.agreementViewFAQFragment)
    }
  }

  object OnAgreementViewDocumentViewer : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewDocumentViewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewDocumentViewer {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _agreementViewDocumentViewerFragment = AgreementViewDocumentViewerFragmentImpl_ResponseAdapter.AgreementViewDocumentViewerFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewDocumentViewer(
        __typename = ___typename,
        agreementViewDocumentViewerFragment = _agreementViewDocumentViewerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.OnAgreementViewDocumentViewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementViewDocumentViewerFragmentImpl_ResponseAdapter.AgreementViewDocumentViewerFragment.toJson(writer, customScalarAdapters, value.agreementViewDocumentViewerFragment)
    }
  }
}
