/*
 * Converts a tooltip button between JSON and ZHLTooltipButtonFragment using two adapters. The
 * outer adapter reads icon through the ZHLRatesSource adapter, an optional title, and a navAction
 * object, which it passes to NavAction wrapped in a buffered obj. NavAction reads __typename and
 * analyticsTag, then rewinds to the start of the same object so that TooltipNavActionFragment's
 * adapter can pick its keys from it as well. Writing follows the same shape: NavAction writes its
 * two keys, and the fragment adapter then adds its own to the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

public object ZHLTooltipButtonFragmentImpl_ResponseAdapter {
  public object ZHLTooltipButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment> {
    /**
     * Positions in this list select the branches below: 0 is icon, 1 is title and 2 is navAction.
     */
    private val RESPONSE_NAMES: List<String> = listOf("icon", "title", "navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment {
      var _icon: ZHLRatesSource? = null
      var _title: String? = null
      var _navAction: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _icon = ZHLRatesSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers navAction. NavAction.fromJson needs this buffer because it calls
          // rewind to read the object a second time.
          2 -> _navAction = ZHLTooltipButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // icon and navAction are required and title is not. An object without navAction fails here
      // in missingField even when icon and title were read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment(
        icon = _icon ?: missingField(reader, "icon"),
        title = _title,
        navAction = _navAction ?: missingField(reader, "navAction")
      )
    }

    /**
     * Writes icon, title and navAction in order. title is written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment) {
      writer.name("icon")
      ZHLRatesSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("navAction")
      ZHLTooltipButtonFragmentImpl_ResponseAdapter.NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  public object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction> {
    /**
     * Lists only the two keys read in the first pass. The spread fragment's keys are read by its
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction {
      var ___typename: String? = null
      var _analyticsTag: String? = null
      var _tooltipNavActionFragment: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered navAction object, so the fragment adapter reads it
      // from the first key, including the keys already consumed above.
      reader.rewind()
      _tooltipNavActionFragment = TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.fromJson(reader, customScalarAdapters)

      // __typename and analyticsTag must both appear in navAction. Either one missing ends the
      // read in missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        analyticsTag = _analyticsTag ?: missingField(reader, "analyticsTag"),
        tooltipNavActionFragment = _tooltipNavActionFragment ?: missingField(reader, "tooltipNavActionFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)

      // No name precedes the fragment. Its fields are written into the same object after
      // __typename and analyticsTag, in the same layout fromJson reads back.
      TooltipNavActionFragmentImpl_ResponseAdapter.TooltipNavActionFragment.toJson(writer, customScalarAdapters, value.tooltipNavActionFragment)
    }
  }
}

