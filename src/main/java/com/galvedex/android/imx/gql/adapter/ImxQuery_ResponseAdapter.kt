/*
 * Reads the ImxQuery response's JSON into ImxQuery.Data and writes it back, with one adapter per
 * object: Data for the top level, then Showcase, RichMedia and Property for its three nullable
 * fields. Each object adapter goes over the same buffered object in two kinds of pass. A first
 * loop picks out the scalar fields it lists, then after each rewind a fragment's own adapter reads
 * the fields it needs. RichMedia also checks customScalarAdapters.falseVariables to decide whether
 * its two conditional fragments are read at all. toJson writes the scalars under their names, then
 * lets each fragment write its fields into the same object.
 */
package com.galvedex.android.imx.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.variable
import com.galvedex.android.imx.gql.ImxQuery
import com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxFloorsFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxPanoLocFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxPanosFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxRoomsFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxUfoFragmentImpl_ResponseAdapter
import com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter

/**
 * Each adapter is an object with no mutable state; all parse state lives in locals of fromJson.
 */
public object ImxQuery_ResponseAdapter {
  public object Data : Adapter<ImxQuery.Data> {
    /**
     * Only these three names are matched; selectName skips any other top-level field and returns
     * -1 once the object is done, which ends the loop below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("showcase", "richMedia", "property")

    /**
     * Field order in the JSON does not matter: each field found sets its variable, and a field
     * that never appears stays null, so Data can be built with any of the three missing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxQuery.Data {
      var _showcase: ImxQuery.Showcase? = null
      var _richMedia: ImxQuery.RichMedia? = null
      var _property: ImxQuery.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, because each of these objects is read again by its fragments' adapters.
          0 -> _showcase = Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _richMedia = RichMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ImxQuery.Data(
        showcase = _showcase,
        richMedia = _richMedia,
        property = _property,
      )
    }

    /**
     * Writes all three names each time; nullable() turns an absent object into a JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxQuery.Data,
    ) {
      writer.name("showcase")
      Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.showcase)
      writer.name("richMedia")
      RichMedia.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.richMedia)
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.property)
    }
  }

  /**
   * Showcase has only __typename of its own; everything else it carries comes through
   * ImxShowingTimeAgentFragment.
   */
  public object Showcase : Adapter<ImxQuery.Showcase> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * No beginObject or endObject appears here: the obj wrapper the caller puts around this
     * adapter opens and closes the object, so the reader is already inside it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxQuery.Showcase {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename fails the whole read here with IllegalStateException,
      // before any fragment is parsed.
      check(__typename != null) { "__typename was not found" }
      // The fragment reads the object again from its start.
      reader.rewind()
      // The fragment's fields, which the loop above skipped, are read only by this call.
      val _imxShowingTimeAgentFragment = ImxShowingTimeAgentFragmentImpl_ResponseAdapter.ImxShowingTimeAgentFragment.fromJson(reader, customScalarAdapters)
      return ImxQuery.Showcase(
        __typename = __typename,
        imxShowingTimeAgentFragment = _imxShowingTimeAgentFragment,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxQuery.Showcase,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      ImxShowingTimeAgentFragmentImpl_ResponseAdapter.ImxShowingTimeAgentFragment.toJson(writer, customScalarAdapters, `value`.imxShowingTimeAgentFragment)
    }
  }

  /**
   * RichMedia has the most fragments: eight always read and two read only when their variable
   * allows, all from the one buffered object.
   */
  public object RichMedia : Adapter<ImxQuery.RichMedia> {
    /**
     * These are only the scalars RichMedia reads itself; fields that belong to the fragments are
     * skipped in the first loop and left for the passes after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "blueprintFloorPlanUrl", "defaultStartingFloor", "isLms", "isShowcase", "lmsToMlsPhotoKeys", "mlsToLmsPhotoKeys")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxQuery.RichMedia {
      var __typename: String? = null
      var _blueprintFloorPlanUrl: String? = null
      var _defaultStartingFloor: String? = null
      var _isLms: Boolean? = null
      var _isShowcase: Boolean? = null
      // The two photo-key fields are read with NullableAnyAdapter, so they come back untyped, as
      // the maps, lists or plain values the JSON holds.
      var _lmsToMlsPhotoKeys: Any? = null
      var _mlsToLmsPhotoKeys: Any? = null
      // The seven scalars are read in whatever order they arrive; a repeated name overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, so a JSON null here fails the read, unlike
          // the six nullable fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blueprintFloorPlanUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _defaultStartingFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isLms = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isShowcase = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lmsToMlsPhotoKeys = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _mlsToLmsPhotoKeys = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before any fragment pass, and then handed to the @include checks below as the
      // object's type.
      check(__typename != null) { "__typename was not found" }

      // Each fragment reads the object again from its start.
      reader.rewind()
      // Every fragment pass begins with rewind; without it the reader would stay at the object's
      // end, where the next fragment would find no fields.
      val _imxCarouselPhotosFragment = ImxCarouselPhotosFragmentImpl_ResponseAdapter.ImxCarouselPhotosFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxPanosFragment = ImxPanosFragmentImpl_ResponseAdapter.ImxPanosFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxPanoLocFragment = ImxPanoLocFragmentImpl_ResponseAdapter.ImxPanoLocFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxPhotoLocFragment = ImxPhotoLocFragmentImpl_ResponseAdapter.ImxPhotoLocFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxFloorsFragment = ImxFloorsFragmentImpl_ResponseAdapter.ImxFloorsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxRoomsFragment = ImxRoomsFragmentImpl_ResponseAdapter.ImxRoomsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      // Each pass takes only the names its own fragment lists and skips the rest, so the passes do
      // not disturb one another.
      val _imxVisualizationsFragment = ImxVisualizationsFragmentImpl_ResponseAdapter.ImxVisualizationsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _imxTourPhotographerFragment = ImxTourPhotographerFragmentImpl_ResponseAdapter.ImxTourPhotographerFragment.fromJson(reader, customScalarAdapters)

      // The two conditional fragments are read only when their @include variable is not false.
      var _imxUfoFragment: com.galvedex.android.imx.gql.fragment.ImxUfoFragment? = null
      // evaluate on a lone variable is false only when that name is in falseVariables; then the
      // rewind is skipped as well and _imxUfoFragment stays null.
      if (variable("includeUfo").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _imxUfoFragment = ImxUfoFragmentImpl_ResponseAdapter.ImxUfoFragment.fromJson(reader, customScalarAdapters)
      }
      // The same rule applies to includeHighResPhotographer; the two checks are independent, so
      // either fragment, both or neither may be present.
      var _imxHighResPhotographerFragment: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment? = null
      if (variable("includeHighResPhotographer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _imxHighResPhotographerFragment = ImxHighResPhotographerFragmentImpl_ResponseAdapter.ImxHighResPhotographerFragment.fromJson(reader, customScalarAdapters)
      }

      // The eight unconditional fragments are always non-null here; only the two conditional ones
      // may be null.
      return ImxQuery.RichMedia(
        __typename = __typename,
        blueprintFloorPlanUrl = _blueprintFloorPlanUrl,
        defaultStartingFloor = _defaultStartingFloor,
        isLms = _isLms,
        isShowcase = _isShowcase,
        lmsToMlsPhotoKeys = _lmsToMlsPhotoKeys,
        mlsToLmsPhotoKeys = _mlsToLmsPhotoKeys,
        imxCarouselPhotosFragment = _imxCarouselPhotosFragment,
        imxPanosFragment = _imxPanosFragment,
        imxPanoLocFragment = _imxPanoLocFragment,
        imxPhotoLocFragment = _imxPhotoLocFragment,
        imxFloorsFragment = _imxFloorsFragment,
        imxRoomsFragment = _imxRoomsFragment,
        imxVisualizationsFragment = _imxVisualizationsFragment,
        imxTourPhotographerFragment = _imxTourPhotographerFragment,
        imxUfoFragment = _imxUfoFragment,
        imxHighResPhotographerFragment = _imxHighResPhotographerFragment,
      )
    }

    /**
     * Writes the seven scalars under their names, then each fragment's fields into the same object
     * with no key of their own.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxQuery.RichMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("blueprintFloorPlanUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.blueprintFloorPlanUrl)
      writer.name("defaultStartingFloor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.defaultStartingFloor)
      writer.name("isLms")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isLms)
      writer.name("isShowcase")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isShowcase)
      writer.name("lmsToMlsPhotoKeys")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, `value`.lmsToMlsPhotoKeys)
      writer.name("mlsToLmsPhotoKeys")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, `value`.mlsToLmsPhotoKeys)
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.ImxCarouselPhotosFragment.toJson(writer, customScalarAdapters, `value`.imxCarouselPhotosFragment)
      ImxPanosFragmentImpl_ResponseAdapter.ImxPanosFragment.toJson(writer, customScalarAdapters, `value`.imxPanosFragment)
      ImxPanoLocFragmentImpl_ResponseAdapter.ImxPanoLocFragment.toJson(writer, customScalarAdapters, `value`.imxPanoLocFragment)
      ImxPhotoLocFragmentImpl_ResponseAdapter.ImxPhotoLocFragment.toJson(writer, customScalarAdapters, `value`.imxPhotoLocFragment)
      ImxFloorsFragmentImpl_ResponseAdapter.ImxFloorsFragment.toJson(writer, customScalarAdapters, `value`.imxFloorsFragment)
      ImxRoomsFragmentImpl_ResponseAdapter.ImxRoomsFragment.toJson(writer, customScalarAdapters, `value`.imxRoomsFragment)
      ImxVisualizationsFragmentImpl_ResponseAdapter.ImxVisualizationsFragment.toJson(writer, customScalarAdapters, `value`.imxVisualizationsFragment)
      ImxTourPhotographerFragmentImpl_ResponseAdapter.ImxTourPhotographerFragment.toJson(writer, customScalarAdapters, `value`.imxTourPhotographerFragment)
      // A conditional fragment is written only when it holds a value, so an object parsed with
      // includeUfo false is written back without the UFO fields.
      if (`value`.imxUfoFragment != null) {
        ImxUfoFragmentImpl_ResponseAdapter.ImxUfoFragment.toJson(writer, customScalarAdapters, `value`.imxUfoFragment)
      }
      if (`value`.imxHighResPhotographerFragment != null) {
        ImxHighResPhotographerFragmentImpl_ResponseAdapter.ImxHighResPhotographerFragment.toJson(writer, customScalarAdapters, `value`.imxHighResPhotographerFragment)
      }
    }
  }

  /**
   * Property mixes its own scalars with MediaFragment and is read the same way as Showcase: one
   * loop, a typename check, one rewind.
   */
  public object Property : Adapter<ImxQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "isShowcaseListing", "livingAreaValue", "homeStatus", "listingAccountUserId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImxQuery.Property {
      var __typename: String? = null
      var _isShowcaseListing: Boolean? = null
      var _livingAreaValue: Double? = null
      var _homeStatus: HomeStatus? = null
      var _listingAccountUserId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isShowcaseListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // homeStatus is a schema enum read through its own adapter; nullable() lets a JSON null
          // through as null.
          3 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _listingAccountUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The fragment reads the object again from its start.
      reader.rewind()
      // MediaFragment comes from the shared zggraph fragment package rather than this query's own
      // fragments, but it is read the same way.
      val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)
      return ImxQuery.Property(
        __typename = __typename,
        isShowcaseListing = _isShowcaseListing,
        livingAreaValue = _livingAreaValue,
        homeStatus = _homeStatus,
        listingAccountUserId = _listingAccountUserId,
        mediaFragment = _mediaFragment,
      )
    }

    /**
     * Mirrors fromJson: the five scalars by name, then MediaFragment's fields into the same
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImxQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      writer.name("isShowcaseListing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isShowcaseListing)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.livingAreaValue)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, `value`.homeStatus)
      writer.name("listingAccountUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.listingAccountUserId)
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, `value`.mediaFragment)
    }
  }
}
