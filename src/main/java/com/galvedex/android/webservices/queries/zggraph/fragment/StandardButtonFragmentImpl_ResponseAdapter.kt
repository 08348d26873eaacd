/*
 * Converts StandardButtonFragment and its nested navAction between JSON and the data classes.
 * fromJson fills a local for each of the four listed fields in one pass and then builds the
 * result. Only buttonIcon may be missing or null; for the other three, missingField throws.
 * navAction is read through a buffered object adapter, because the NavAction adapter reads
 * __typename, rewinds, and passes the same object to the NavActionFragment adapter. toJson writes
 * the four fields in list order into an object the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

public object StandardButtonFragmentImpl_ResponseAdapter {
  public object StandardButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment> {
    /**
     * Each name's index is the value selectName returns, so "navAction" maps to branch 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "buttonType", "buttonIcon", "navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment {
      var _text: String? = null
      var _buttonType: ZHLButtonStyle? = null
      var _buttonIcon: ZHLRatesSource? = null
      var _navAction: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null buttonIcon, whereas buttonType in branch 1
          // has no such wrapper.
          2 -> _buttonIcon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so NavAction can rewind; unlike buttonIcon, there
          // is no nullable() wrapper here, which matches the non-null navAction property.
          3 -> _navAction = StandardButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // buttonIcon is passed through as read, so an absent key and an explicit null both give
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment(
        text = _text ?: missingField(reader, "text"),
        buttonType = _buttonType ?: missingField(reader, "buttonType"),
        buttonIcon = _buttonIcon,
        navAction = _navAction ?: missingField(reader, "navAction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)
      writer.name("buttonIcon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buttonIcon)
      writer.name("navAction")
      // Opens and closes the navAction object around the output of the NavAction adapter.
      StandardButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  public object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename first, then re-reads the whole object for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction {
      var ___typename: String? = null
      var _navActionFragment: com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets NavActionFragment see every field, including those before __typename; it
      // depends on the buffering from obj(true) in the parent adapter.
      reader.rewind()
      _navActionFragment = NavActionFragmentImpl_ResponseAdapter.NavActionFragment.fromJson(reader, customScalarAdapters)

      // If __typename is absent, missingField throws even though the fragment parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        navActionFragment = _navActionFragment ?: missingField(reader, "navActionFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the same object right after __typename, without a
      // nested object.
      NavActionFragmentImpl_ResponseAdapter.NavActionFragment.toJson(writer, customScalarAdapters, value.navActionFragment)
    }
  }
}

