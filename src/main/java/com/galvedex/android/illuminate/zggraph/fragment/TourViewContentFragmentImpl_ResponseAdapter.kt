/*
 * Converts the TourViewContent fragment between Apollo's JSON reader and writer and the
 * TourViewContentFragment classes. The outer adapter collects the optional heading, body and style
 * objects; heading and body go through adapters that defer to the text module fragment, style
 * through one that defers to the module style fragment. Each inner adapter requires __typename,
 * rewinds to the object's start and lets the fragment adapter parse it. On write it emits
 * __typename followed by the fragment's fields in the same object.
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

object TourViewContentFragmentImpl_ResponseAdapter {
  /**
   * Reads heading, body and style in any order and writes them back in the order of
   * RESPONSE_NAMES.
   */
  object TourViewContentFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment> {
    /**
     * selectName returns an index into this list, which the when below maps as 0 heading, 1 body,
     * 2 style.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "body", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Heading? = null
      var _body: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Body? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Style? = null

      // Example: {"style": {...}} gives 2, parsed by the Style adapter, then a result outside 0..2
      // breaks the loop, so heading and body stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = TourViewContentFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _body = TourViewContentFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _style = TourViewContentFragmentImpl_ResponseAdapter.Style.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three properties are optional, so an empty object yields a fragment with every field
      // null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment(
        heading = _heading,
        body = _body,
        style = _style
      )
    }

    /**
     * Null properties are still written, as JSON null via nullable(), so all three keys always
     * appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment) {
      writer.name("heading")
      TourViewContentFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("body")
      TourViewContentFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)

      writer.name("style")
      TourViewContentFragmentImpl_ResponseAdapter.Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)

    }
  }

  /**
   * Parses a heading object: __typename first, then the text module fragment over the same fields.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Heading {
      var ___typename: String? = null
      // Declared nullable but assigned exactly once after the rewind, before the !! below reads
      // it.
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // The loop only ever stores __typename; it ends on the first selectName result other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when the object carries no __typename; nullable() around this
      // adapter handles only JSON null, not this case.
      check(___typename != null) {
        "__typename was not found"
      }


      // Going back to the object's start lets the text module adapter read all fields, including
      // any that came before __typename.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * The fragment's fields go into the object that obj() opened, next to __typename, with no
     * nested object of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Body follows the Heading sequence exactly: __typename, check, rewind, text module fragment.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Body {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A body object without __typename throws here, which ends the whole parse.
      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Body(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Style uses the same sequence, but the module style fragment adapter parses the object after
   * the rewind.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // The style fragment adapter starts again at the object's beginning rather than where the
      // __typename loop stopped.
      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * Writes __typename, then the style fragment's fields flat in the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }
}
