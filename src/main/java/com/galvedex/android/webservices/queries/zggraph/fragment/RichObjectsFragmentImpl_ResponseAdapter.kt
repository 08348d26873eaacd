package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object RichObjectsFragmentImpl_ResponseAdapter {
  /*
   * Converts between JSON and RichObjectsFragment in two steps. It reads __typename first and, only
   * for PropertyRichObject, rewinds and parses the property fragment. It then always rewinds again
   * and parses the fallback fragment. As a result, fallbackRichObjectsFragment is never null, while
   * propertyRichObjectFragment is set only for that one type.
   */
  @StabilityInferred(parameters = 0)
  object RichObjectsFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment> {
     private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment {
      var __typename: String? = null
      var propertyRichObjectFragment: PropertyRichObjectFragment? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // A missing __typename throws, because neither the type check nor the result can do without
      // it.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For example, __typename "PropertyRichObject" parses both fragments, while any other value
      // leaves propertyRichObjectFragment null.
      if (possibleTypes("PropertyRichObject").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        propertyRichObjectFragment =
            PropertyRichObjectFragmentImpl_ResponseAdapter.PropertyRichObjectFragment.fromJson(reader,
            customScalarAdapters)
      }
      var tourRichObjectFragment: TourRichObjectFragment? = null
      if (possibleTypes("ZIMTourRichObject").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        tourRichObjectFragment =
            TourRichObjectFragmentImpl_ResponseAdapter.TourRichObjectFragment.fromJson(reader,
            customScalarAdapters)
      }
      // This rewind is needed even when the property branch was skipped, because the loop consumed
      // __typename and the fallback adapter must read the object from its start.
      reader.rewind()
      val fallbackRichObjectsFragment =
          FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment(
        __typename = __typename_,
        propertyRichObjectFragment = propertyRichObjectFragment,
        fallbackRichObjectsFragment = fallbackRichObjectsFragment,
        tourRichObjectFragment = tourRichObjectFragment
      )
    }

     override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.RichObjectsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.propertyRichObjectFragment != null) {
        PropertyRichObjectFragmentImpl_ResponseAdapter.PropertyRichObjectFragment.toJson(writer,
            customScalarAdapters, value.propertyRichObjectFragment)
      }
        // The fallback is written unconditionally and comes after the optional property fields,
        // matching the order in which fromJson reads them.
        FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.toJson(writer,
            customScalarAdapters, value.fallbackRichObjectsFragment)
        if (value.tourRichObjectFragment != null) {
          TourRichObjectFragmentImpl_ResponseAdapter.TourRichObjectFragment.toJson(writer,
              customScalarAdapters, value.tourRichObjectFragment)
        }
    }
  }
}
