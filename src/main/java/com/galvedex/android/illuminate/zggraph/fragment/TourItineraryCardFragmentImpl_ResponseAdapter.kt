package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

object TourItineraryCardFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Tour : Adapter<TourItineraryCardFragment.Tour> {
      /**
       * Each index that selectName returns is a position in this list, so the branches 0 to 6 in
       * fromJson must keep this order.
       */
      private val RESPONSE_NAMES = listOf("action", "heading", "metadata", "propertyPhoto", "style", "subheading", "tag")

      init {
          ReaperInternal.logMethodEntry(6041492264241559185L)
      }

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourItineraryCardFragment.Tour {
          var action: TourItineraryCardFragment.Action? = null
          var heading: TourItineraryCardFragment.Heading1? = null
          var metadata: TourItineraryCardFragment.Metadata2? = null
          var propertyPhoto: TourItineraryCardFragment.PropertyPhoto? = null
          var style: TourItineraryCardFragment.Style2? = null
          var subheading: TourItineraryCardFragment.Subheading1? = null
          var tag: TourItineraryCardFragment.Tag? = null

          // A field missing from the JSON stays null; if a name appears twice, the later value
          // overwrites the earlier one.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) reads the nested object in buffered form, so its adapter can rewind
                  // within it; nullable() maps a JSON null to null.
                  0 -> action = TourItineraryCardFragmentImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  1 -> heading = TourItineraryCardFragmentImpl_ResponseAdapter.Heading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  2 -> metadata = TourItineraryCardFragmentImpl_ResponseAdapter.Metadata2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  3 -> propertyPhoto = TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  4 -> style = TourItineraryCardFragmentImpl_ResponseAdapter.Style2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  5 -> subheading = TourItineraryCardFragmentImpl_ResponseAdapter.Subheading1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  6 -> tag = TourItineraryCardFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          // Every field is nullable, so an empty object yields a Tour with all seven fields null.
          return TourItineraryCardFragment.Tour(
              action = action,
              heading = heading,
              metadata = metadata,
              propertyPhoto = propertyPhoto,
              style = style,
              subheading = subheading,
              tag = tag
          )
      }

      /**
       * All seven names are always written, with null values written as JSON null, so the output has
       * a fixed set of keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourItineraryCardFragment.Tour) {
          writer.name("action")
          TourItineraryCardFragmentImpl_ResponseAdapter.Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
          writer.name("heading")
          TourItineraryCardFragmentImpl_ResponseAdapter.Heading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
          writer.name("metadata")
          TourItineraryCardFragmentImpl_ResponseAdapter.Metadata2.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
          writer.name("propertyPhoto")
          TourItineraryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj(true).nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)
          writer.name("style")
          TourItineraryCardFragmentImpl_ResponseAdapter.Style2.obj(true).nullable().toJson(writer, customScalarAdapters, value.style)
          writer.name("subheading")
          TourItineraryCardFragmentImpl_ResponseAdapter.Subheading1.obj(true).nullable().toJson(writer, customScalarAdapters, value.subheading)
          writer.name("tag")
          TourItineraryCardFragmentImpl_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
      }
  }
}
