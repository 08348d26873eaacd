/*
 * Converts GraphQL response JSON for GetTermSetQuery into its nested model classes and back again.
 * Data holds an optional TermSet, whose terms list holds Term objects, and each Term has a
 * polymorphic Content. Content first reads __typename, then rewinds its buffered object and reads
 * it again through OnLinkContent or OnTextContent, depending on that type name. Each reader loops
 * over selectName and fills local variables, so field order in the JSON does not matter, while
 * each writer emits its fields in a fixed order.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.GetTermSetQuery
import com.galvedex.android.webservices.queries.zggraph.type.TermId
import com.galvedex.android.webservices.queries.zggraph.type.TermSetId
import com.galvedex.android.webservices.queries.zggraph.type.TermSetStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TermId_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TermSetId_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TermSetStatus_ResponseAdapter

object GetTermSetQuery_ResponseAdapter {
  object Data : Adapter<GetTermSetQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("termSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.Data {
      var _termSet: GetTermSetQuery.TermSet? = null
      while (true) {
        // selectName gives the index of the next name it finds in RESPONSE_NAMES; any other
        // result, reached when the object has no more fields, ends the loop, and fields that never
        // appear stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adapts the nested TermSet object, and nullable() lets a JSON null become a null
          // termSet instead of failing the parse.
          0 -> _termSet = TermSet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTermSetQuery.Data(
        termSet = _termSet
      )
    }

    /**
     * termSet is written even when it is null, as an explicit JSON null, through the same nullable
     * adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.Data) {
      writer.name("termSet")
      TermSet.obj().nullable().toJson(writer, customScalarAdapters, value.termSet)
    }
  }

  object TermSet : Adapter<GetTermSetQuery.TermSet> {
    /**
     * The position of each name in this list is what the when branches match on, so reordering the
     * list without reordering the branches would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "terms", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.TermSet {
      var _status: TermSetStatus? = null
      var _terms: List<GetTermSetQuery.Term?>? = null
      var _id: TermSetId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = TermSetStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: Term objects that may each be null, inside a
          // list that may itself be null, so both "terms": null and "terms": [null, {...}] parse.
          1 -> _terms = Term.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = TermSetId_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTermSetQuery.TermSet(
        status = _status,
        terms = _terms,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.TermSet) {
      writer.name("status")
      TermSetStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("terms")
      Term.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.terms)
      writer.name("id")
      TermSetId_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Term : Adapter<GetTermSetQuery.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("acceptanceDateTime", "acceptedVersion", "currentVersion", "id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.Term {
      var _acceptanceDateTime: Any? = null
      var _acceptedVersion: Int? = null
      var _currentVersion: Int? = null
      var _id: TermId? = null
      var _content: GetTermSetQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // acceptanceDateTime keeps whatever untyped value NullableAnyAdapter reads, and no date
          // parsing happens in this adapter.
          0 -> _acceptanceDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _acceptedVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = TermId_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content object so that Content.fromJson can rewind and read it
          // more than once; toJson uses the same composition.
          4 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTermSetQuery.Term(
        acceptanceDateTime = _acceptanceDateTime,
        acceptedVersion = _acceptedVersion,
        currentVersion = _currentVersion,
        id = _id,
        content = _content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.Term) {
      writer.name("acceptanceDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptanceDateTime)
      writer.name("acceptedVersion")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.acceptedVersion)
      writer.name("currentVersion")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentVersion)
      writer.name("id")
      TermId_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<GetTermSetQuery.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.Content {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A content object without __typename cannot be matched to a fragment, so reading fails here
      // with an IllegalStateException instead of returning empty content.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onLinkContent: GetTermSetQuery.OnLinkContent? = null
      // This is true when the type name read above is LinkContent; for example, __typename
      // "TextContent" skips this branch, which leaves onLinkContent null and fills only
      // onTextContent below.
      if (possibleTypes("LinkContent").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename loop has already consumed the object's fields, so rewind moves the
        // buffered reader back to the start of the content object; without it the fragment adapter
        // would see no fields.
        reader.rewind()
        _onLinkContent = OnLinkContent.fromJson(reader, customScalarAdapters)
      }

      var _onTextContent: GetTermSetQuery.OnTextContent? = null
      // This check runs independently of the link branch, so a type name that matches neither
      // fragment leaves both fields null and keeps only __typename.
      if (possibleTypes("TextContent").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTextContent = OnTextContent.fromJson(reader, customScalarAdapters)
      }

      return GetTermSetQuery.Content(
        __typename = ___typename,
        onLinkContent = _onLinkContent,
        onTextContent = _onTextContent
      )
    }

    /**
     * Fragment fields are written with no name of their own, so renterUrl, title or text land in
     * the same JSON object right after __typename, matching how fromJson read them from that one
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLinkContent != null) {
        OnLinkContent.toJson(writer, customScalarAdapters, value.onLinkContent)
      }
      if (value.onTextContent != null) {
        OnTextContent.toJson(writer, customScalarAdapters, value.onTextContent)
      }
    }
  }

  object OnLinkContent : Adapter<GetTermSetQuery.OnLinkContent> {
    private val RESPONSE_NAMES: List<String> = listOf("renterUrl", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.OnLinkContent {
      var _renterUrl: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _renterUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either is absent, !! throws a NullPointerException and the
      // whole response parse fails.
      return GetTermSetQuery.OnLinkContent(
        renterUrl = _renterUrl!!,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.OnLinkContent) {
      writer.name("renterUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.renterUrl)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnTextContent : Adapter<GetTermSetQuery.OnTextContent> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermSetQuery.OnTextContent {
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule applies to text: a TextContent object with no text field makes !! throw.
      return GetTermSetQuery.OnTextContent(
        text = _text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTermSetQuery.OnTextContent) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
