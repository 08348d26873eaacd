/*
 * Converts a tooltip between JSON and BoltronUITooltipFragment. The outer adapter reads
 * __typename, title, body, the contentBlocks array and a single analyticsEvent object. Each
 * content block and the event are buffered, checked for __typename, rewound and then parsed by
 * their fragment adapter, and each is wrapped together with its typename. toJson walks the same
 * chain, writing each nested object's typename and fragment fields side by side.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BoltronUITooltipFragmentImpl_ResponseAdapter {
  object BoltronUITooltipFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment> {
    /**
     * The when branches in fromJson match on positions in this list, so index 3 is contentBlocks
     * and index 4 is analyticsEvent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "body", "contentBlocks", "analyticsEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment {
      var ___typename: String? = null
      var _title: String? = null
      var _body: String? = null
      var _contentBlocks: List<com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.ContentBlock>? = null
      var _analyticsEvent: com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.AnalyticsEvent? = null

      // Fields may arrive in any order and unknown names are skipped. The loop ends once
      // selectName finds no more names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          // The array may be null, but its elements may not. obj(true) buffers each block so that
          // ContentBlock can rewind it.
          3 -> _contentBlocks = BoltronUITooltipFragmentImpl_ResponseAdapter.ContentBlock.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // This is a single nested object rather than a list. It is still buffered for the rewind
          // in AnalyticsEvent, and it may be null.
          4 -> _analyticsEvent = BoltronUITooltipFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and body are required, and missingField throws if either is absent. title,
      // contentBlocks and analyticsEvent default to null.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        title = _title,
        body = _body ?: missingField(reader, "body"),
        contentBlocks = _contentBlocks,
        analyticsEvent = _analyticsEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("contentBlocks")
      // Written through the same adapter chain that read it, so nulls stay null and each block
      // gets its own object.
      BoltronUITooltipFragmentImpl_ResponseAdapter.ContentBlock.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.contentBlocks)
      writer.name("analyticsEvent")
      BoltronUITooltipFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsEvent)
    }
  }

  /**
   * Reads one content block twice: first for its typename, then as a
   * BoltronUICustomSlotWidgetFragment.
   */
  object ContentBlock : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.ContentBlock> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.ContentBlock {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A block with no __typename stops parsing with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // The loop above consumed the whole block, so rewinding gives the fragment adapter the
      // fields from the start.
      reader.rewind()
      val _boltronUICustomSlotWidgetFragment = BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.BoltronUICustomSlotWidgetFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.ContentBlock(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUICustomSlotWidgetFragment = _boltronUICustomSlotWidgetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same object, with no extra name or nesting
      // written.
      BoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.BoltronUICustomSlotWidgetFragment.toJson(writer, customScalarAdapters, value.boltronUICustomSlotWidgetFragment)
    }
  }

  /**
   * Uses the same two-pass read as ContentBlock, but the second pass parses
   * BoltronUIUnifiedAnalyticsEventFragment fields.
   */
  object AnalyticsEvent : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.AnalyticsEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.AnalyticsEvent {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An event object without __typename fails here, before its other fields are parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // This rewind is needed because the typename pass has already read to the end of the
      // buffered object.
      reader.rewind()
      val _boltronUIUnifiedAnalyticsEventFragment = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.AnalyticsEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIUnifiedAnalyticsEventFragment = _boltronUIUnifiedAnalyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUITooltipFragment.AnalyticsEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The event fields are written after __typename, into the object that obj opened.
      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.boltronUIUnifiedAnalyticsEventFragment)
    }
  }
}
