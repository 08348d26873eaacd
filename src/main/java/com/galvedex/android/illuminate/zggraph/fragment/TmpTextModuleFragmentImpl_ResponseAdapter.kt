/*
 * Reads and writes TmpTextModuleFragment as Apollo JSON, including its polymorphic list of text
 * attributes. The top adapter reads text and passes textAttributes to TextAttribute through a
 * buffered obj(true), a list and a nullable wrapper. TextAttribute first picks out only
 * __typename. For each attribute type whose name matches, it rewinds the buffered object and lets
 * that type's adapter read the token range and value from the same JSON object. Writing reverses
 * this: __typename and then the fields of any non-null branch go flat into one object, the shape
 * the reading side expects.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTextFontTypeAttributeValue_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTextFontWeightAttributeValue_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTextFontColorAttributeValue_ResponseAdapter

public object TmpTextModuleFragmentImpl_ResponseAdapter {
  public object TmpTextModuleFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment> {
    /**
     * selectName returns positions in this list, so the when branches 0 and 1 depend on this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment {
      var _text: String? = null
      var _textAttributes: List<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.TextAttribute>? = null

      // Keys are matched by name in any order; the loop ends once selectName yields no index from
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each attribute object so TextAttribute.fromJson can rewind it after
          // reading __typename, and nullable() lets the whole list be JSON null; dropping the
          // buffering flag would break those rewinds.
          1 -> _textAttributes = TmpTextModuleFragmentImpl_ResponseAdapter.TextAttribute.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only text is required: a missing text key throws through missingField, while an absent
      // textAttributes key gives null, the same as JSON null.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment(
        text = _text ?: missingField(reader, "text"),
        textAttributes = _textAttributes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textAttributes")
      // Uses the same buffered, list and nullable chain as fromJson, so a null list is written as
      // JSON null and each element as an object.
      TmpTextModuleFragmentImpl_ResponseAdapter.TextAttribute.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.textAttributes)
    }
  }

  /**
   * Handles one element of textAttributes in two passes over the same buffered object: one for
   * __typename, then one for each matching branch.
   */
  public object TextAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.TextAttribute> {
    /**
     * Only __typename is selected in the first pass; the branch fields are read in later passes
     * after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.TextAttribute {
      // Each branch starts null and is set only when its type check passes, so a __typename
      // outside the seven names still yields a TextAttribute, with all seven branches null.
      var ___typename: String? = null
      var _onTourViewModuleTextFontTypeAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute? = null
      var _onTourViewModuleTextLinkAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute? = null
      var _onTourViewModuleTextFontWeightAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute? = null
      var _onTourViewModuleTextPhoneLinkAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute? = null
      var _onTourViewModuleTextEmailLinkAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute? = null
      var _onTourViewModuleTextTooltipAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute? = null
      var _onTourViewModuleTextFontColorAttribute: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which branch is read, so an attribute object without it fails here with
      // IllegalStateException instead of giving an attribute with no type.
      check(___typename != null) {
        "__typename was not found"
      }

      // Each check names one type and uses plain if, not else-if; because the seven names differ,
      // one __typename can pass at most one check. The variables and deferred identifiers are
      // handed to evaluate, but this expression tests only the type name.
      if (possibleTypes("TourViewModuleTextFontTypeAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // After the first pass the reader has moved past the object's keys; rewind goes back to
        // the start of the buffered object so the branch adapter can select its own keys from it.
        reader.rewind()
        _onTourViewModuleTextFontTypeAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontTypeAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextLinkAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: {__typename: TourViewModuleTextLinkAttribute, tokenStartIndex: 3,
        // tokenEndIndex: 9, url: ...} fails the font-type check, passes this one, rewinds, and
        // gives a link branch with start 3 and end 9, while the other six branches stay null.
        reader.rewind()
        _onTourViewModuleTextLinkAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextLinkAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextFontWeightAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewModuleTextFontWeightAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextPhoneLinkAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewModuleTextPhoneLinkAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextPhoneLinkAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextEmailLinkAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewModuleTextEmailLinkAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextEmailLinkAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextTooltipAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewModuleTextTooltipAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextTooltipAttribute.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TourViewModuleTextFontColorAttribute").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewModuleTextFontColorAttribute = TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontColorAttribute.fromJson(reader, customScalarAdapters)
      }

      // ___typename is known to be non-null after the check above, so it passes as a non-nullable
      // String.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.TextAttribute(
        __typename = ___typename,
        onTourViewModuleTextFontTypeAttribute = _onTourViewModuleTextFontTypeAttribute,
        onTourViewModuleTextLinkAttribute = _onTourViewModuleTextLinkAttribute,
        onTourViewModuleTextFontWeightAttribute = _onTourViewModuleTextFontWeightAttribute,
        onTourViewModuleTextPhoneLinkAttribute = _onTourViewModuleTextPhoneLinkAttribute,
        onTourViewModuleTextEmailLinkAttribute = _onTourViewModuleTextEmailLinkAttribute,
        onTourViewModuleTextTooltipAttribute = _onTourViewModuleTextTooltipAttribute,
        onTourViewModuleTextFontColorAttribute = _onTourViewModuleTextFontColorAttribute
      )
    }

    /**
     * Writes inside the object that the obj(true) wrapper opens: __typename first, then the branch
     * fields with no key of their own, so they sit flat beside __typename as fromJson expects to
     * find them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.TextAttribute) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A branch is written only when set; an attribute whose branches are all null is written as
      // __typename alone.
      if (value.onTourViewModuleTextFontTypeAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontTypeAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextFontTypeAttribute)
      }

      if (value.onTourViewModuleTextLinkAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextLinkAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextLinkAttribute)
      }

      if (value.onTourViewModuleTextFontWeightAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextFontWeightAttribute)
      }

      if (value.onTourViewModuleTextPhoneLinkAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextPhoneLinkAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextPhoneLinkAttribute)
      }

      if (value.onTourViewModuleTextEmailLinkAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextEmailLinkAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextEmailLinkAttribute)
      }

      if (value.onTourViewModuleTextTooltipAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextTooltipAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextTooltipAttribute)
      }

      if (value.onTourViewModuleTextFontColorAttribute != null) {
        TmpTextModuleFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontColorAttribute.toJson(writer, customScalarAdapters, value.onTourViewModuleTextFontColorAttribute)
      }
    }
  }

  /**
   * Reads the font-type branch from the rewound attribute object, selecting only its three keys;
   * __typename is not selected here.
   */
  public object OnTourViewModuleTextFontTypeAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute> {
    /**
     * The when branches below map indexes 0 to 2 to these names in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fontType", "tokenEndIndex", "tokenStartIndex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute {
      var _fontType: TourViewModuleTextFontTypeAttributeValue? = null
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null

      // Keys arrive in any order; the loop ends once selectName yields no index from
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The font type is decoded by its enum's own response adapter from the shared type
          // package.
          0 -> _fontType = TourViewModuleTextFontTypeAttributeValue_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required: a font-type attribute missing, say, tokenStartIndex throws
      // through missingField, and the read of the whole text module fails with it. No check
      // relates the start and end indexes to each other or to the length of text.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute(
        fontType = _fontType ?: missingField(reader, "fontType"),
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex")
      )
    }

    /**
     * Writes the three keys with no object of its own, because TextAttribute.toJson calls this
     * inside the attribute object that is already open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute) {
      writer.name("fontType")
      TourViewModuleTextFontTypeAttributeValue_ResponseAdapter.toJson(writer, customScalarAdapters, value.fontType)
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    }
  }

  /**
   * Reads the link branch: the token range as Ints and url as a required string, from the rewound
   * attribute object.
   */
  public object OnTourViewModuleTextLinkAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute {
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing tokenEndIndex, tokenStartIndex or url throws through missingField; the indexes
      // are kept as sent, with no range check.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute(
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Like the other branches, it writes flat into the attribute object that TextAttribute.toJson
     * has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the font-weight branch, whose value is decoded by its enum's response adapter and whose
   * token range comes in as Ints.
   */
  public object OnTourViewModuleTextFontWeightAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "fontWeight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute {
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null
      var _fontWeight: TourViewModuleTextFontWeightAttributeValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fontWeight = TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required; any one missing throws through missingField instead of
      // giving a partial branch.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute(
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        fontWeight = _fontWeight ?: missingField(reader, "fontWeight")
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, directly into the open attribute object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("fontWeight")
      TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.toJson(writer, customScalarAdapters, value.fontWeight)
    }
  }

  /**
   * Reads the phone-link branch, the same three-key shape as the email-link branch below: token
   * range and a required uri string.
   */
  public object OnTourViewModuleTextPhoneLinkAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute {
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null
      var _uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key throws through missingField; the uri string is stored as received, with no
      // parsing here.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute(
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        uri = _uri ?: missingField(reader, "uri")
      )
    }

    /**
     * Writes flat into the open attribute object, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextPhoneLinkAttribute) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads the email-link branch: token range and a required uri string, with the same key list as
   * the phone-link branch.
   */
  public object OnTourViewModuleTextEmailLinkAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute {
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null
      var _uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any one of the three keys missing throws through missingField; uri is kept as received.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute(
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        uri = _uri ?: missingField(reader, "uri")
      )
    }

    /**
     * Writes flat into the open attribute object, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextEmailLinkAttribute) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Reads the tooltip branch: token range and the required tooltipText string.
   */
  public object OnTourViewModuleTextTooltipAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("tokenEndIndex", "tokenStartIndex", "tooltipText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute {
      var _tokenEndIndex: Int? = null
      var _tokenStartIndex: Int? = null
      var _tooltipText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tooltipText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key throws through missingField, which also fails the text module read that
      // contains it.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute(
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        tooltipText = _tooltipText ?: missingField(reader, "tooltipText")
      )
    }

    /**
     * Writes flat into the open attribute object, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextTooltipAttribute) {
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("tooltipText")
      StringAdapter.toJson(writer, customScalarAdapters, value.tooltipText)
    }
  }

  /**
   * Reads the font-color branch, whose value is decoded by its enum's response adapter.
   */
  public object OnTourViewModuleTextFontColorAttribute : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute> {
    /**
     * Unlike the other branches, this list puts tokenStartIndex before tokenEndIndex; because keys
     * are matched by name, that changes only the index numbers in the when branches and the order
     * toJson writes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tokenStartIndex", "tokenEndIndex", "fontColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute {
      var _tokenStartIndex: Int? = null
      var _tokenEndIndex: Int? = null
      var _fontColor: TourViewModuleTextFontColorAttributeValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fontColor = TourViewModuleTextFontColorAttributeValue_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required; any one missing throws through missingField.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute(
        tokenStartIndex = _tokenStartIndex ?: missingField(reader, "tokenStartIndex"),
        tokenEndIndex = _tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        fontColor = _fontColor ?: missingField(reader, "fontColor")
      )
    }

    /**
     * Writes tokenStartIndex first, following this adapter's own RESPONSE_NAMES order, flat into
     * the open attribute object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute) {
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("fontColor")
      TourViewModuleTextFontColorAttributeValue_ResponseAdapter.toJson(writer, customScalarAdapters, value.fontColor)
    }
  }
}
