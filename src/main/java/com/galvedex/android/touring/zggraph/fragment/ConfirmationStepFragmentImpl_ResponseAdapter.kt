package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTextFontWeightAttributeValue_ResponseAdapter

public object ConfirmationStepFragmentImpl_ResponseAdapter {
  public object OnTourViewModuleTextFontWeightAttribute : Adapter<ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("fontWeight", "tokenEndIndex", "tokenStartIndex")

    /**
     * All three fields are required. A missing key reaches missingField, which fails the whole
     * parse instead of returning a partial object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute {
      var fontWeight: TourViewModuleTextFontWeightAttributeValue? = null
      var tokenEndIndex: Int? = null
      var tokenStartIndex: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fontWeight =
              TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The token indexes are read as-is, and nothing here checks that the start index is at
          // or before the end index.
          1 -> tokenEndIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> tokenStartIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute(
        fontWeight = fontWeight ?: missingField(reader, "fontWeight"),
        tokenEndIndex = tokenEndIndex ?: missingField(reader, "tokenEndIndex"),
        tokenStartIndex = tokenStartIndex ?: missingField(reader, "tokenStartIndex")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute,
    ) {
      writer.name("fontWeight")
      TourViewModuleTextFontWeightAttributeValue_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.fontWeight)
      writer.name("tokenEndIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenEndIndex)
      writer.name("tokenStartIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.tokenStartIndex)
    }
  }

  /**
   * Wraps the __typename and, only when that type matches, the font-weight fields read from the
   * same JSON object.
   */
  public object TextAttribute : Adapter<ConfirmationStepFragment.TextAttribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmationStepFragment.TextAttribute {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename cannot be matched to a fragment, so check throws
      // IllegalStateException.
      val typename = __typename
      check(typename != null) {
        "__typename was not found"
      }

      // Only read the fragment fields when the typename matches the fragment's type
      val onTourViewModuleTextFontWeightAttribute: ConfirmationStepFragment.OnTourViewModuleTextFontWeightAttribute? = if (possibleTypes("TourViewModuleTextFontWeightAttribute").evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object's keys, so rewind returns to its start
        // and the fragment adapter can read fontWeight and the token indexes. This only works on a
        // reader that can replay the object.
        reader.rewind()
        ConfirmationStepFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.fromJson(reader, customScalarAdapters)
      } else {
        // For any other typename the fragment stays null, and its fields are never required.
        null
      }

      return ConfirmationStepFragment.TextAttribute(
        __typename = typename,
        onTourViewModuleTextFontWeightAttribute = onTourViewModuleTextFontWeightAttribute
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmationStepFragment.TextAttribute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object after __typename, not under a nested
      // key, which mirrors how fromJson reads them.
      if (value.onTourViewModuleTextFontWeightAttribute != null) {
        ConfirmationStepFragmentImpl_ResponseAdapter.OnTourViewModuleTextFontWeightAttribute.toJson(writer,
            customScalarAdapters, value.onTourViewModuleTextFontWeightAttribute)
      }
    }
  }
}
