package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal

object LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Props : Adapter<LeadIntakeBoltronUICustomSlotWidgetFragment.Props> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    init {
      ReaperInternal.logMethodEntry(-2809356293231933169L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeadIntakeBoltronUICustomSlotWidgetFragment.Props {
      var __typename: String? = null
      // Only __typename is selected here, and any result other than index 0 ends the scan. The
      // remaining fields are left to the branch adapters below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // A props object without __typename fails here with an IllegalStateException, because every
      // branch check below depends on the type name.
      checkNotNull(__typename_) {
        "__typename was not found"
      }

      var onBoltronUITextWidgetProps: LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUITextWidgetProps? = null
      // Each branch is tested on its own against the same __typename, with the condition variables
      // and deferred-fragment identifiers taken from customScalarAdapters. A branch that does not
      // match leaves its field null.
      if (possibleTypes("BoltronUITextWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename scan has already advanced the reader. Rewinding lets the branch adapter
        // start reading this object from its first field again.
        reader.rewind()
        onBoltronUITextWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIButtonWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIButtonWidgetProps? = null
      if (possibleTypes("BoltronUIButtonWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIButtonWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIHeadingWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIHeadingWidgetProps? = null
      if (possibleTypes("BoltronUIHeadingWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIHeadingWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIDividerWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIDividerWidgetProps? = null
      if (possibleTypes("BoltronUIDividerWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIDividerWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIDividerWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIContainerWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIContainerWidgetProps? = null
      if (possibleTypes("BoltronUIContainerWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIContainerWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIIconWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIIconWidgetProps? = null
      if (possibleTypes("BoltronUIIconWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIIconWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      var onBoltronUIImageWidgetProps:
          LeadIntakeBoltronUICustomSlotWidgetFragment.OnBoltronUIImageWidgetProps? = null
      if (possibleTypes("BoltronUIImageWidgetProps").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIImageWidgetProps =
            LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.fromJson(reader,
            customScalarAdapters)
      }

      // Argument order is __typename, then the seven branches in the order they were checked
      // above. It must match the Props constructor.
      return LeadIntakeBoltronUICustomSlotWidgetFragment.Props(
        __typename_,
        onBoltronUITextWidgetProps,
        onBoltronUIButtonWidgetProps,
        onBoltronUIHeadingWidgetProps,
        onBoltronUIDividerWidgetProps,
        onBoltronUIContainerWidgetProps,
        onBoltronUIIconWidgetProps,
        onBoltronUIImageWidgetProps
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeadIntakeBoltronUICustomSlotWidgetFragment.Props
    ) {
      // __typename is written before any branch so the written object carries its type name first.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing. Only branches that were set on read add their fields, and
      // they are written in the same order they were checked.
      if (value.onBoltronUITextWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUITextWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUITextWidgetProps)
      }
      if (value.onBoltronUIButtonWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIButtonWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIButtonWidgetProps)
      }
      if (value.onBoltronUIHeadingWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIHeadingWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIHeadingWidgetProps)
      }
      if (value.onBoltronUIDividerWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIDividerWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIDividerWidgetProps)
      }
      if (value.onBoltronUIContainerWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIContainerWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIContainerWidgetProps)
      }
      if (value.onBoltronUIIconWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIIconWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIIconWidgetProps)
      }
      if (value.onBoltronUIImageWidgetProps != null) {
        LeadIntakeBoltronUICustomSlotWidgetFragmentImpl_ResponseAdapter.OnBoltronUIImageWidgetProps.toJson(writer,
            customScalarAdapters, value.onBoltronUIImageWidgetProps)
      }
    }
  }
}
