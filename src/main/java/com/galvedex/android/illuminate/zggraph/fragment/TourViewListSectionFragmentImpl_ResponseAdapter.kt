/*
 * Converts TourViewListSectionFragment between JSON and its data classes: a list section with a
 * call to action, a heading, metadata and a list of tour cards. The top adapter reads the four
 * fields by name, each optional, and passes each nested object to its own adapter through obj();
 * tourCards also goes through list(). Each nested adapter reads __typename, rewinds the reader and
 * lets another fragment's adapter parse the same object; for heading, that is
 * TourViewHeadingModuleFragmentImpl_ResponseAdapter. Writing mirrors this layout, with nested
 * fragment fields written beside __typename.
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

object TourViewListSectionFragmentImpl_ResponseAdapter {
  object TourViewListSectionFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment> {
    /**
     * The order here fixes the indexes 0 to 3 used in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("callToAction", "heading", "metadata", "tourCards")

    /**
     * All four fields are nullable, so a missing key and a JSON null both leave null, and nothing
     * here calls missingField. {} gives a section with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment {
      var _callToAction: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.CallToAction? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Heading? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Metadata? = null
      var _tourCards: List<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.TourCard>? = null

      // Stops as soon as selectName returns anything other than 0 to 3. A key seen twice is
      // overwritten by the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _callToAction = TourViewListSectionFragmentImpl_ResponseAdapter.CallToAction.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _heading = TourViewListSectionFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewListSectionFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // With obj().list().nullable(), a JSON null gives null; otherwise TourCard reads each
          // array element as an object. An empty array gives an empty list, not null, and
          // [{...},{...}] gives two TourCard values in array order.
          3 -> _tourCards = TourViewListSectionFragmentImpl_ResponseAdapter.TourCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment(
        callToAction = _callToAction,
        heading = _heading,
        metadata = _metadata,
        tourCards = _tourCards
      )
    }

    /**
     * Always writes all four names in this order, with null values as JSON null. tourCards writes
     * each element as its own object, in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment) {
      writer.name("callToAction")
      TourViewListSectionFragmentImpl_ResponseAdapter.CallToAction.obj().nullable().toJson(writer, customScalarAdapters, value.callToAction)

      writer.name("heading")
      TourViewListSectionFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("metadata")
      TourViewListSectionFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("tourCards")
      TourViewListSectionFragmentImpl_ResponseAdapter.TourCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.tourCards)

    }
  }

  object CallToAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.CallToAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over the same object: first just __typename, then, after rewind, the whole
     * object again through TourViewCTAFragment's adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.CallToAction {
      var ___typename: String? = null
      var _tourViewCTAFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment? = null

      // Keeps reading while selectName reports __typename, and the last value read wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A call to action with no __typename makes check throw IllegalStateException with this
      // message.
      check(___typename != null) {
        "__typename was not found"
      }


      // The rewind is needed because the loop may have moved past fields that TourViewCTAFragment
      // needs; the fragment adapter starts again from the first field.
      reader.rewind()
      _tourViewCTAFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.CallToAction(
        __typename = ___typename,
        tourViewCTAFragment = _tourViewCTAFragment!!
      )
    }

    /**
     * The CTA fragment's fields go into the same object after __typename, with no wrapping name,
     * so fromJson can read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.CallToAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragmentImpl_ResponseAdapter.TourViewCTAFragment.toJson(writer, customScalarAdapters, value.tourViewCTAFragment)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read; the second pass runs TourViewHeadingModuleFragment's adapter, which
     * reads heading, subheading and metadata from this same object. For example,
     * {"__typename":"TourViewHeading","heading":{"text":"A"}} gives __typename "TourViewHeading"
     * and a fragment with heading text "A" and the other two fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Heading {
      var ___typename: String? = null
      var _tourViewHeadingModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Without this rewind, the heading fragment adapter would start after __typename and could
      // miss fields placed before it.
      reader.rewind()
      _tourViewHeadingModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Heading(
        __typename = ___typename,
        tourViewHeadingModuleFragment = _tourViewHeadingModuleFragment!!
      )
    }

    /**
     * Writes __typename, then heading, subheading and metadata into the same object through the
     * heading fragment adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragmentImpl_ResponseAdapter.TourViewHeadingModuleFragment.toJson(writer, customScalarAdapters, value.tourViewHeadingModuleFragment)

    }
  }

  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as CallToAction, with TourViewModuleMetadataEventsFragment's adapter on
     * the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Goes back to the start of the metadata object so the events fragment reads it whole.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  object TourCard : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.TourCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Called once for each element of the tourCards array. Each element is read on its own:
     * __typename first, then a rewind and TourViewTourListCardFragment's adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.TourCard {
      var ___typename: String? = null
      var _tourViewTourListCardFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException if a card lacks __typename, and the exception
      // propagates out of the section's fromJson.
      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewTourListCardFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragmentImpl_ResponseAdapter.TourViewTourListCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.TourCard(
        __typename = ___typename,
        tourViewTourListCardFragment = _tourViewTourListCardFragment!!
      )
    }

    /**
     * Each card is written as __typename followed by the list card fragment's fields in the same
     * object. list() in the parent adapter puts these objects into an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment.TourCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragmentImpl_ResponseAdapter.TourViewTourListCardFragment.toJson(writer, customScalarAdapters, value.tourViewTourListCardFragment)

    }
  }
}
