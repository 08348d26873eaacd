/*
 * Converts TooltipNavActionFragment and its nested tooltip between JSON and data classes. The
 * outer adapter looks only for tooltip, so an absent key and a JSON null both give a null tooltip.
 * The tooltip object is read through a buffered wrapper because Tooltip.fromJson reads it twice.
 * The first pass takes __typename, and after a rewind the ZHLTooltipFragment adapter reads the
 * object again from the start. Writing follows the same path and puts the fragment's fields inside
 * the tooltip object.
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

public object TooltipNavActionFragmentImpl_ResponseAdapter {
  public object TooltipNavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("tooltip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment {
      var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the later rewind works, and nullable() maps a JSON
          // null straight to null.
          0 -> _tooltip = TooltipNavActionFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment(
        tooltip = _tooltip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment) {
      writer.name("tooltip")
      TooltipNavActionFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip {
      var ___typename: String? = null
      var _zhlTooltipFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind happens whether or not __typename was found, so the fragment is parsed even for
      // an object that lacks it.
      reader.rewind()
      _zhlTooltipFragment = ZHLTooltipFragmentImpl_ResponseAdapter.ZHLTooltipFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported through missingField only here, after the fragment has
      // been read, unlike the Cta adapter in the sticky header file, which checks before its
      // rewind.
      return com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zhlTooltipFragment = _zhlTooltipFragment ?: missingField(reader, "zhlTooltipFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TooltipNavActionFragment.Tooltip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, so its fields land beside __typename in the same
      // object.
      ZHLTooltipFragmentImpl_ResponseAdapter.ZHLTooltipFragment.toJson(writer, customScalarAdapters, value.zhlTooltipFragment)
    }
  }
}

