/*
 * Converts the service agreement view fragment between JSON and its Kotlin data classes, with one
 * adapter object for each nested type. The top-level adapter reads alerts, heading, metadata and
 * modules and hands each element to its own adapter. Each element adapter first reads __typename,
 * then calls rewind() and passes the same JSON object to the adapter of a spread fragment. For
 * alerts and for the module document viewer, that step runs only when the type matches. Rewinding
 * works because parents wrap these adapters with obj(true). toJson mirrors this: it writes
 * __typename, then lets the fragment adapters write their fields into the same object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ServiceAgreementViewFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one entry of modules. A single JSON object can yield two fragment values, because
   * both fragment adapters start reading from the same rewound position.
   */
  object Module : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Module> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Module {
      var __typename: String? = null
      var onAgreementViewDocumentViewer: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.OnAgreementViewDocumentViewer?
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
      // Example: a module whose __typename is "AgreementViewDocumentViewer" gets both the viewer
      // and the summary. A module with any other __typename gets onAgreementViewDocumentViewer =
      // null and only the summary.
      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Module(
        __typename = __typename,
        onAgreementViewDocumentViewer = onAgreementViewDocumentViewer,
        agreementViewConfirmationSummaryFragment = agreementViewConfirmationSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Module
    ) {
      // __typename is written first, in the same order the reader expects, before the fragment
      // fields are merged in.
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

  /**
   * Adapter for the top-level fragment object. It has no __typename and no check(), so any of the
   * four keys may be missing, and each missing key stays null instead of failing the parse.
   */
  object ServiceAgreementViewFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment> {
    /**
     * The index that selectName returns is a position in this list, and the when branches below
     * depend on it: 0 is alerts, 1 heading, 2 metadata, 3 modules. Reordering the list without
     * reordering the branches would send fields to the wrong adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("alerts", "heading", "metadata", "modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment {
      var _alerts: List<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Alert>? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Metadata? = null
      var _modules: List<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Module>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each alert object so that Alert.fromJson can rewind to its start.
          // list() reads the JSON array, and nullable() turns a JSON null into a null list.
          0 -> _alerts = ServiceAgreementViewFragmentImpl_ResponseAdapter.Alert.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = ServiceAgreementViewFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = ServiceAgreementViewFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each module element is rewound twice inside Module.fromJson, so the buffered obj(true)
          // wrapper is what makes re-reading the object possible.
          3 -> _modules = ServiceAgreementViewFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment(
        alerts = _alerts,
        heading = _heading,
        metadata = _metadata,
        modules = _modules
      )
    }

    /**
     * All four names are always written, even when a value is null; nullable() then writes a JSON
     * null for that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment) {
      writer.name("alerts")
      ServiceAgreementViewFragmentImpl_ResponseAdapter.Alert.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.alerts)
      writer.name("heading")
      ServiceAgreementViewFragmentImpl_ResponseAdapter.Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("metadata")
      ServiceAgreementViewFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("modules")
      ServiceAgreementViewFragmentImpl_ResponseAdapter.Module.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.modules)
    }
  }

  /**
   * Adapter for each alerts entry. The login banner fragment is read only when __typename is
   * TourViewLoginBanner; otherwise it stays null.
   */
  object Alert : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Alert> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Alert {
      var ___typename: String? = null
      var _tourViewLoginBannerFragment: TourViewLoginBannerFragment? = null

      // selectName returns 0 only for __typename, and any other result ends the loop. This has the
      // same effect as the when-based loop in Module.fromJson.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check() throws IllegalStateException with this message when no __typename was read.
      check(___typename != null) {
        "__typename was not found"
      }

      // Example: __typename "TourViewLoginBanner" rewinds and parses the banner fragment. Any
      // other value skips both the rewind and the parse, so the Alert carries only its __typename.
      if (possibleTypes("TourViewLoginBanner").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourViewLoginBannerFragment = TourViewLoginBannerFragmentImpl_ResponseAdapter.TourViewLoginBannerFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Alert(
        __typename = ___typename,
        tourViewLoginBannerFragment = _tourViewLoginBannerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Alert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null banner fragment means only __typename is written for this alert.
      if (value.tourViewLoginBannerFragment != null) {
        TourViewLoginBannerFragmentImpl_ResponseAdapter.TourViewLoginBannerFragment.toJson(writer, customScalarAdapters, value.tourViewLoginBannerFragment)
      }
    }
  }

  /**
   * Adapter for heading. Unlike Alert, the text module fragment is parsed for every __typename.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Heading {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The __typename loop has already moved past fields of this object. Rewinding lets the text
      // module fragment adapter read the object from its first field.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields directly into the heading object, next to __typename, not
      // under a nested key.
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Adapter for metadata. It follows the same pattern as Heading, but delegates unconditionally to
   * the metadata events fragment adapter.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // This rewind is needed for the same reason as in Heading: the events fragment must read the
      // object from its start.
      reader.rewind()
      val _tourViewMetadataEventsFragment = TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Metadata(
        __typename = ___typename,
        tourViewMetadataEventsFragment = _tourViewMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TourViewMetadataEventsFragmentImpl_ResponseAdapter.TourViewMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataEventsFragment)
    }
  }

  /**
   * Adapter used by Module.fromJson only after the AgreementViewDocumentViewer type check and a
   * rewind. It rewinds again before delegating to the document viewer fragment adapter.
   */
  object OnAgreementViewDocumentViewer : Adapter<com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.OnAgreementViewDocumentViewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.OnAgreementViewDocumentViewer {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // After its own __typename scan, this adapter rewinds once more so that the document viewer
      // fragment sees every field of the object.
      reader.rewind()
      val _agreementViewDocumentViewerFragment = AgreementViewDocumentViewerFragmentImpl_ResponseAdapter.AgreementViewDocumentViewerFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.OnAgreementViewDocumentViewer(
        __typename = ___typename,
        agreementViewDocumentViewerFragment = _agreementViewDocumentViewerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment.OnAgreementViewDocumentViewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementViewDocumentViewerFragmentImpl_ResponseAdapter.AgreementViewDocumentViewerFragment.toJson(writer, customScalarAdapters, value.agreementViewDocumentViewerFragment)
    }
  }
}
