package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ServiceAgreementViewFragmentImpl_ResponseAdapter {
  object Module : Adapter<ServiceAgreementViewFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServiceAgreementViewFragment.Module {
      var __typename: String? = null
      var onAgreementViewDocumentViewer: ServiceAgreementViewFragment.OnAgreementViewDocumentViewer?
          = null
      // Reads only __typename. The loop stops at the first field not in RESPONSE_NAMES, so any other
      // field ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails the whole parse because the fragment choice below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The document viewer is decoded only for the AgreementViewDocumentViewer type. For any other
      // type it stays null.
      if (possibleTypes("AgreementViewDocumentViewer").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind so the fragment adapter reads the same object from its first field.
        reader.rewind()
        onAgreementViewDocumentViewer = ServiceAgreementViewFragmentImpl_ResponseAdapter.OnAgreementViewDocumentViewer.fromJson(reader,
            customScalarAdapters)
      }
      // Rewind again, because the previous read may have advanced the reader. The summary fragment
      // is parsed for every __typename.
      reader.rewind()
      val agreementViewConfirmationSummaryFragment =
          AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.AgreementViewConfirmationSummaryFragment.fromJson(reader,
          customScalarAdapters)
      return ServiceAgreementViewFragment.Module(
        __typename = __typename,
        onAgreementViewDocumentViewer = onAgreementViewDocumentViewer,
        agreementViewConfirmationSummaryFragment = agreementViewConfirmationSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ServiceAgreementViewFragment.Module
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragments write their fields straight into this object rather than under a nested name.
      // A null viewer writes nothing.
      if (value.onAgreementViewDocumentViewer != null) {
        ServiceAgreementViewFragmentImpl_ResponseAdapter.OnAgreementViewDocumentViewer.toJson(writer,
            customScalarAdapters, value.onAgreementViewDocumentViewer)
      }
      AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter.AgreementViewConfirmationSummaryFragment.toJson(writer,
          customScalarAdapters, value.agreementViewConfirmationSummaryFragment)
    }
  }
}
