/*
 * Converts the template-common fragment between JSON and its data class. The outer adapter matches
 * its four fields by name, in any order. The header and each explanation go to small adapters that
 * read __typename, rewind to the start of that same object and parse the nested fragment from it.
 * This works because the outer adapter wraps them with obj(true), which buffers each object first.
 * Writing mirrors reading: __typename and the fragment's fields sit side by side in the one object
 * that obj opens.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationTemplateCommonImpl_ResponseAdapter {
  object InstantVerificationTemplateCommon : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon> {
    /**
     * selectName returns the index into this list, so the when branches below must keep this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("header", "title", "description", "explanations")

    /**
     * A missing key and an explicit null both leave a field null, so the result cannot tell the
     * two apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon {
      var _header: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header? = null
      var _title: String? = null
      var _description: String? = null
      var _explanations: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation>? = null

      // Each pass reads one matched field, and the loop stops at the first result that matches
      // none of the four indexes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is buffered so Header.fromJson can rewind within the object, and nullable
          // turns a JSON null into a null header.
          0 -> _header = Header.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is a buffered object. A JSON null for the whole list gives null, while an
          // empty array gives an empty list.
          3 -> _explanations = Explanation.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon(
        header = _header,
        title = _title,
        description = _description,
        explanations = _explanations
      )
    }

    /**
     * All four names are always written, with null values written explicitly, so a value read from
     * a response with missing keys comes back out with those keys set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon) {
      writer.name("header")
      Header.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("explanations")
      Explanation.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.explanations)
    }
  }

  object Header : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds so the header fragment adapter reads the object from
     * its first field rather than from where this loop stopped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationWizardHeaderFragment = InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter.InstantVerificationWizardHeaderFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename reaches missingField's exception only after the fragment has already
      // been parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardHeaderFragment = _instantVerificationWizardHeaderFragment
      )
    }

    /**
     * Writes no braces of its own: obj in the parent adapter opens the object, so the fragment's
     * fields land in the same object as __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Header) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardHeaderFragmentImpl_ResponseAdapter.InstantVerificationWizardHeaderFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardHeaderFragment)
    }
  }

  object Explanation : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same sequence as Header.fromJson, once per list element, using the explanation
     * fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationWizardExplanationFragment = InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter.InstantVerificationWizardExplanationFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardExplanationFragment = _instantVerificationWizardExplanationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon.Explanation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardExplanationFragmentImpl_ResponseAdapter.InstantVerificationWizardExplanationFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardExplanationFragment)
    }
  }

}
