/*
 * Converts the JSON for a property tag, which has a single optional tagText string, into
 * TmpPersonalizedShoppingForUserTagFragment, and back again. The Tag adapter in
 * TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter calls fromJson after a rewind, so it
 * reads the same object that supplied __typename.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TmpPersonalizedShoppingForUserTagFragmentImpl_ResponseAdapter {
  object TmpPersonalizedShoppingForUserTagFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("tagText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment {
      var _tagText: String? = null

      // selectName passes over every field except tagText, including __typename. The loop ends on
      // any result other than 0, which selectName gives once the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tagText is optional: if it is absent or null, the fragment is still built, with tagText
      // null.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment(
        tagText = _tagText
      )
    }

    /**
     * Only tagText is written here. When this is called from the Tag adapter, that adapter writes
     * __typename into the same object first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment) {
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)

    }
  }
}
