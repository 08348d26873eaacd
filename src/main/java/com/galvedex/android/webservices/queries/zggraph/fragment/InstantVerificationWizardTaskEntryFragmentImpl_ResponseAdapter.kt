/*
 * Decodes a task entry. The title and icon come straight from the object, while documentEntries is
 * an array whose items go through the DocumentEntry adapter. That adapter reads each item twice:
 * first for __typename, then, after a rewind, through the document-entry fragment adapter. This is
 * why the item adapter is wrapped with obj(true). toJson writes title, icon and the array, and
 * each item holds __typename followed by its markdown.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardTaskEntryFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment> {
    /**
     * Branch numbers in fromJson follow this order: title 0, icon 1, documentEntries 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "icon", "documentEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment {
      var _title: String? = null
      var _icon: String? = null
      var _documentEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon may be absent or JSON null, and either way stays null. title and documentEntries
          // are required.
          1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array item as a whole so that DocumentEntry can rewind within
          // it. There is no nullable() step, which matches the non-null list and item types.
          2 -> _documentEntries = DocumentEntry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array gives an empty documentEntries list and is accepted. Only a missing title
      // or documentEntries key fails through missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment(
        title = _title ?: missingField(reader, "title"),
        icon = _icon,
        documentEntries = _documentEntries ?: missingField(reader, "documentEntries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("documentEntries")
      DocumentEntry.obj(true).list().toJson(writer, customScalarAdapters, value.documentEntries)
    }
  }

  object DocumentEntry : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and reads the same item again as a document-entry fragment.
     * This only works because the item is buffered by obj(true) above.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationWizardDocumentEntryFragment = InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardDocumentEntryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardDocumentEntryFragment = _instantVerificationWizardDocumentEntryFragment
      )
    }

    /**
     * __typename and markdown go into one flat object, which the obj wrapper opens and closes
     * around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardTaskEntryFragment.DocumentEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardDocumentEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardDocumentEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardDocumentEntryFragment)
    }
  }

}
