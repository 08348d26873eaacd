/*
 * Reads and writes FallbackRichObjectsFragment, whose __typename is always present and whose
 * CardRichObject part is filled only when the type matches. fromJson makes two passes over the
 * same JSON object. The first pass collects __typename; then, for a matching type, rewind()
 * returns to the start of the object so that OnCardRichObject can read type, version and state
 * from it. State in turn reads a list of Tag objects through Tag. toJson writes everything into
 * one flat object, so the card fields sit beside __typename rather than inside a nested object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RichObjectType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMTagType_ResponseAdapter

public object FallbackRichObjectsFragmentImpl_ResponseAdapter {
  public object FallbackRichObjectsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment> {
    /**
     * Only __typename is selected in the first pass; every other key is left to the
     * OnCardRichObject pass that follows the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment {
      var ___typename: String? = null
      var _onCardRichObject: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename fails here with an IllegalStateException carrying this
      // message, before the type check runs.
      check(___typename != null) { "__typename was not found" }

      // The condition is true when ___typename is CardRichObject. For example, "CardRichObject"
      // fills onCardRichObject, while any other typename leaves it null and the card keys unread.
      if (possibleTypes("CardRichObject").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already moved the reader forward through the object. Without
        // rewinding, OnCardRichObject could miss keys that came earlier, such as a type key that
        // appears before __typename.
        reader.rewind()
        _onCardRichObject = FallbackRichObjectsFragmentImpl_ResponseAdapter.OnCardRichObject.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onCardRichObject = _onCardRichObject
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The card keys are written only when onCardRichObject is non-null, and they go into the
      // same object as __typename. A value with a non-card typename therefore writes __typename
      // alone.
      value.onCardRichObject?.let {
        FallbackRichObjectsFragmentImpl_ResponseAdapter.OnCardRichObject.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public object OnCardRichObject : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "version", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject {
      var _type: RichObjectType? = null
      var _version: Double? = null
      var _state: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = RichObjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // state is read as a nested object through obj(), which consumes its braces so that
          // State.fromJson sees only the keys.
          2 -> _state = FallbackRichObjectsFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required: if type, version or state never appeared, missingField
      // fails with that field's name instead of returning a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject(
        type = _type ?: missingField(reader, "type"),
        version = _version ?: missingField(reader, "version"),
        state = _state ?: missingField(reader, "state")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.OnCardRichObject) {
      writer.name("type")
      // type is written through RichObjectType_ResponseAdapter, the same adapter that fromJson
      // reads it with.
      RichObjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("version")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("state")
      FallbackRichObjectsFragmentImpl_ResponseAdapter.State.obj().toJson(writer, customScalarAdapters, value.state)
    }
  }

  public object State : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State> {
    /**
     * Positions match the branch numbers in fromJson, from body at 0 to url at 5. Of these keys,
     * only tags and title are required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body", "imageUrl", "subheading", "tags", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State {
      var _body: String? = null
      var _imageUrl: String? = null
      var _subheading: String? = null
      var _tags: List<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag>? = null
      var _title: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags is a list of Tag objects in which neither the list nor its elements are wrapped
          // in nullable(), unlike the string fields around it.
          3 -> _tags = FallbackRichObjectsFragmentImpl_ResponseAdapter.Tag.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // body, imageUrl, subheading and url may stay null, while a missing tags or title key makes
      // missingField fail. An empty tags array is accepted and gives an empty list.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State(
        body = _body,
        imageUrl = _imageUrl,
        subheading = _subheading,
        tags = _tags ?: missingField(reader, "tags"),
        title = _title ?: missingField(reader, "title"),
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.State) {
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("tags")
      // Writes tags as a JSON array with one object per Tag, each one wrapped in braces by obj().
      FallbackRichObjectsFragmentImpl_ResponseAdapter.Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Tag : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag {
      var _text: String? = null
      var _type: ZIMTagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by ZIMTagType_ResponseAdapter, so the mapping from the JSON value to a
          // ZIMTagType lives there.
          1 -> _type = ZIMTagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each Tag needs both text and type. If either key never appeared, missingField fails, and
      // the whole State read fails with it.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag(
        text = _text ?: missingField(reader, "text"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment.Tag) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("type")
      ZIMTagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}

