/*
 * Converts the card-list fragment between JSON and its Kotlin data classes, using one Adapter
 * object for each level of nesting. The outer adapter matches cards, metadata and style by name
 * and passes each nested object to the Card, Metadata or Style adapter. Each of those three first
 * looks for __typename, then rewinds to the start of the same object so that a shared fragment
 * adapter can read the whole object again. Card does this once for each type condition that
 * matches, while Metadata and Style always do it. Writing follows the same tree, and fragment
 * fields go into the object that holds __typename.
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

object TourItinerariesViewCardListFragmentImpl_ResponseAdapter {
  object TourItinerariesViewCardListFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("cards", "metadata", "style")

    /**
     * Each field starts as null and stays null if its key is absent or holds JSON null, so an
     * empty object gives a fragment with cards, metadata and style all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment {
      var _cards: List<com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Card>? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Metadata? = null
      var _style: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Style? = null

      // Only these three keys are matched. When selectName returns anything other than 0 to 2, the
      // loop ends and the object is built from what has been read so far.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cards is read as a JSON array, and each element goes through Card wrapped in obj(),
          // which opens and closes that element's object around Card.fromJson. An empty array
          // gives an empty list rather than null.
          0 -> _cards = TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Card.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _style = TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Style.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment(
        cards = _cards,
        metadata = _metadata,
        style = _style
      )
    }

    /**
     * Keys are written in the fixed order cards, metadata, style, and each key is written even
     * when its value is null, so the output always has all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment) {
      writer.name("cards")
      TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Card.obj().list().nullable().toJson(writer, customScalarAdapters, value.cards)

      writer.name("metadata")
      TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("style")
      TourItinerariesViewCardListFragmentImpl_ResponseAdapter.Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)

    }
  }

  object Card : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Card> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Card {
      var ___typename: String? = null
      var _cTACardFragment: com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment? = null
      var _tourItineraryCardFragment: com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment? = null

      // The list passed to selectName holds only __typename, so this pass only learns the card's
      // type before the fragment adapters read the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException with this message when the card has no __typename.
      // After this line ___typename is smart-cast to String.
      check(___typename != null) {
        "__typename was not found"
      }

      // The two type conditions are tested independently. For example, "TourViewCTACard" fills
      // only cTACardFragment and "TourViewTourItineraryCard" fills only tourItineraryCardFragment.
      // Any other name leaves both null, but the card is still returned.
      if (possibleTypes("TourViewCTACard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns the reader to the start of this card object, so the fragment adapter sees
        // every field, including those passed while searching for __typename.
        reader.rewind()
        _cTACardFragment = com.galvedex.android.illuminate.zggraph.fragment.CTACardFragmentImpl_ResponseAdapter.CTACardFragment.fromJson(reader, customScalarAdapters)
      }
      // This condition is tested even when the first one matched. Because each branch rewinds
      // before reading, neither read depends on where the other one stopped.
      if (possibleTypes("TourViewTourItineraryCard").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourItineraryCardFragment = com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragmentImpl_ResponseAdapter.TourItineraryCardFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Card(
        __typename = ___typename,
        cTACardFragment = _cTACardFragment,
        tourItineraryCardFragment = _tourItineraryCardFragment
      )
    }

    /**
     * No name() call comes before the fragment writes. Each fragment adapter writes its fields
     * straight into this card's object after __typename, and a null fragment writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Card) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.cTACardFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.CTACardFragmentImpl_ResponseAdapter.CTACardFragment.toJson(writer, customScalarAdapters, value.cTACardFragment)
      }

      if (value.tourItineraryCardFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragmentImpl_ResponseAdapter.TourItineraryCardFragment.toJson(writer, customScalarAdapters, value.tourItineraryCardFragment)
      }

    }
  }

  /**
   * Unlike Card, this adapter reads its fragment with no type condition, so the fragment field is
   * filled whenever the object has a __typename.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Without this rewind, the fragment adapter would start after any fields that were passed
      // while searching for __typename.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  /**
   * Follows the same steps as Metadata, using the style fragment: find __typename, fail through
   * check if it is absent, rewind, then parse the whole object with the style fragment adapter.
   */
  object Style : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Style> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Style {
      var ___typename: String? = null
      var _tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModuleStyleFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Style(
        __typename = ___typename,
        tourViewModuleStyleFragment = _tourViewModuleStyleFragment!!
      )
    }

    /**
     * __typename is written first, and then the style fragment adds its own fields to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment.Style) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragmentImpl_ResponseAdapter.TourViewModuleStyleFragment.toJson(writer, customScalarAdapters, value.tourViewModuleStyleFragment)

    }
  }
}
