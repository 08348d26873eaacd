/*
 * Converts between response JSON and the BuildingMediaStreamModuleFragment model tree, in both
 * directions, through Apollo Adapter objects that hold no mutable state. The top-level adapter
 * hands each nested selection to a sibling object here, and those can nest further:
 * BestMatchedUnit descends into UnitVRModel, and ThirdPartyVirtualTour passes its JSON object on
 * to another fragment's adapter. Each fromJson keeps one local per field, loops over keys matched
 * by their position in RESPONSE_NAMES, and builds the model once the loop ends. The toJson methods
 * write the same keys in that list order, and nullable values are written as JSON null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ImageSubjectType_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField

// Response adapters for BuildingMediaStreamModuleFragment and its nested selections.
public object BuildingMediaStreamModuleFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level fragment object; neither fromJson nor toJson begins or ends a
   * JSON object, so the reader or writer must already be positioned inside one.
   */
  @StabilityInferred(parameters = 0)
  public object BuildingMediaStreamModuleFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment> {
    /**
     * Runs once, on first access to this object, and passes a fixed identifier to
     * ReaperInternal.logMethodEntry; every adapter object below except ThirdPartyVirtualTour has
     * the same kind of block.
     */
    init {
      ReaperInternal.logMethodEntry(7083258266878215550L)
    }

    /**
     * Position in this list is the index that selectName returns and that the when branches in
     * fromJson switch on, so the list order and the branch numbers must change together; for
     * example "latitude" sits at position 7, so a latitude key lands in branch 7 and is read as a
     * Double.
     */
    private val RESPONSE_NAMES: List<String> = listOf("photoUrls", "photoUrlsHighRes",
        "googleStreetViewImageSignedUrl", "googleStreetViewMetadataSignedUrl",
        "googleStaticMapSignedUrl", "googleStaticMapTerrainSingedUrl", "streetAddress", "latitude",
        "longitude", "thirdPartyVirtualTours", "bestMatchedUnit", "amenitiesVRModels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment {
      // Each local starts as null and stays null if its key never appears, so a response missing
      // any of the twelve keys still builds a model rather than failing.
      var _photoUrls:
          List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrl>? =
          null
      var _photoUrlsHighRes:
          List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrlsHighRe>? =
          null
      // These strings are kept exactly as the JSON gives them; nothing here checks their format.
      var _googleStreetViewImageSignedUrl: String? = null
      var _googleStreetViewMetadataSignedUrl: String? = null
      var _googleStaticMapSignedUrl: String? = null
      var _googleStaticMapTerrainSingedUrl: String? = null
      var _streetAddress: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _thirdPartyVirtualTours:
          List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour>? =
          null
      var _bestMatchedUnit:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.BestMatchedUnit? =
          null
      var _amenitiesVRModels:
          List<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.AmenitiesVRModel>? =
          null

      // Runs once per matched key in the current object; a key that appears twice is read twice,
      // and the later value overwrites the earlier. Any result of selectName outside 0..11 breaks
      // out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list().nullable() accepts either null or an array of objects, each decoded by
          // PhotoUrl; for example [{"url":"a"}] yields a one-element list whose caption and
          // subjectType are null.
          0 -> _photoUrls =
              PhotoUrl.obj().list().nullable().fromJson(reader, customScalarAdapters)

          1 -> _photoUrlsHighRes =
              PhotoUrlsHighRe.obj().list().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> _googleStreetViewImageSignedUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          3 -> _googleStreetViewMetadataSignedUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          4 -> _googleStaticMapSignedUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          5 -> _googleStaticMapTerrainSingedUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          6 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // A JSON number such as 40.5 becomes the Double 40.5, and a JSON null leaves latitude
          // null.
          7 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          8 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          // Unlike the other obj() calls, this one passes true, which buffers each element object;
          // ThirdPartyVirtualTour.fromJson rewinds the reader to reread that object, and the
          // buffering is what lets the rewind replay it.
          9 -> _thirdPartyVirtualTours =
              ThirdPartyVirtualTour.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)

          // bestMatchedUnit is a single nested object or null rather than a list, decoded by
          // BestMatchedUnit, which in turn reads UnitVRModel.
          10 -> _bestMatchedUnit = BestMatchedUnit.obj().nullable().fromJson(reader,
              customScalarAdapters)

          11 -> _amenitiesVRModels =
              AmenitiesVRModel.obj().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // All twelve values go in as read, nulls included; no field is required at this level.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment(
        photoUrls = _photoUrls,
        photoUrlsHighRes = _photoUrlsHighRes,
        googleStreetViewImageSignedUrl = _googleStreetViewImageSignedUrl,
        googleStreetViewMetadataSignedUrl = _googleStreetViewMetadataSignedUrl,
        googleStaticMapSignedUrl = _googleStaticMapSignedUrl,
        googleStaticMapTerrainSingedUrl = _googleStaticMapTerrainSingedUrl,
        streetAddress = _streetAddress,
        latitude = _latitude,
        longitude = _longitude,
        thirdPartyVirtualTours = _thirdPartyVirtualTours,
        bestMatchedUnit = _bestMatchedUnit,
        amenitiesVRModels = _amenitiesVRModels
      )
    }

    /**
     * Writes name/value pairs only, in RESPONSE_NAMES order, and every one of the twelve keys is
     * written even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment,
    ) {
      // The obj() wrapper writes the braces around each element, so PhotoUrl.toJson only has to
      // emit its three pairs.
      writer.name("photoUrls")
      PhotoUrl.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.photoUrls)

      writer.name("photoUrlsHighRes")
      PhotoUrlsHighRe.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.photoUrlsHighRes)

      writer.name("googleStreetViewImageSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewImageSignedUrl)

      writer.name("googleStreetViewMetadataSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.googleStreetViewMetadataSignedUrl)

      writer.name("googleStaticMapSignedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleStaticMapSignedUrl)

      writer.name("googleStaticMapTerrainSingedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleStaticMapTerrainSingedUrl)

      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      // Each element goes through ThirdPartyVirtualTour.toJson, which puts __typename and the
      // nested fragment's fields into one element object.
      writer.name("thirdPartyVirtualTours")
      ThirdPartyVirtualTour.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.thirdPartyVirtualTours)

      writer.name("bestMatchedUnit")
      BestMatchedUnit.obj().nullable().toJson(writer, customScalarAdapters,
          value.bestMatchedUnit)

      writer.name("amenitiesVRModels")
      AmenitiesVRModel.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.amenitiesVRModels)
    }
  }

  /**
   * Decodes one element of the photoUrls array; the caller's obj() wrapper has already opened the
   * element's object, so fromJson starts inside it.
   */
  @StabilityInferred(parameters = 0)
  public object PhotoUrl :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrl> {
    init {
      ReaperInternal.logMethodEntry(-4709051692594780643L)
    }

    /**
     * Indexes 0, 1 and 2 match the when branches in fromJson; for example a "caption" key returns
     * 1 and fills _caption.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "caption", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrl {
      var _url: String? = null
      var _caption: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // nullable() lets a JSON null become a null ImageSubjectType instead of being passed to
          // ImageSubjectType_ResponseAdapter.
          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // Missing keys leave their fields null, so {} decodes to a PhotoUrl whose three fields are
      // all null.
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrl(
        url = _url,
        caption = _caption,
        subjectType = _subjectType
      )
    }

    /**
     * Writes all three keys, nulls included, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrl,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("subjectType")
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.subjectType)
    }
  }

  /**
   * Reads the same three keys in the same steps as PhotoUrl but builds the separate
   * PhotoUrlsHighRe type used by the photoUrlsHighRes list, so a key added to one of the two
   * adapters is not picked up by the other.
   */
  @StabilityInferred(parameters = 0)
  public object PhotoUrlsHighRe :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrlsHighRe> {
    init {
      ReaperInternal.logMethodEntry(-8178167089158897048L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url", "caption", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrlsHighRe {
      var _url: String? = null
      var _caption: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrlsHighRe(
        url = _url,
        caption = _caption,
        subjectType = _subjectType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.PhotoUrlsHighRe,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("subjectType")
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.subjectType)
    }
  }

  /**
   * Holds one optional child: decoding {"unitVRModel":{"viewerUrl":"v"}} goes through
   * BestMatchedUnit, then UnitVRModel, and ends with viewerUrl = "v".
   */
  @StabilityInferred(parameters = 0)
  public object BestMatchedUnit :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.BestMatchedUnit> {
    init {
      ReaperInternal.logMethodEntry(-7405192147043795802L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("unitVRModel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.BestMatchedUnit {
      var _unitVRModel:
          com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.UnitVRModel? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null unitVRModel value still yields a BestMatchedUnit, whose unitVRModel is null.
          0 -> _unitVRModel = UnitVRModel.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.BestMatchedUnit(
        unitVRModel = _unitVRModel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.BestMatchedUnit,
    ) {
      // This call writes the unitVRModel key, and the obj() wrapper then writes the braces of the
      // child object after it.
      writer.name("unitVRModel")
      UnitVRModel.obj().nullable().toJson(writer, customScalarAdapters, value.unitVRModel)
    }
  }

  /**
   * Reads a single viewerUrl string; in this file it is reached only through BestMatchedUnit.
   */
  @StabilityInferred(parameters = 0)
  public object UnitVRModel :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.UnitVRModel> {
    init {
      ReaperInternal.logMethodEntry(6070766150321462695L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.UnitVRModel {
      var _viewerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.UnitVRModel(
        viewerUrl = _viewerUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.UnitVRModel,
    ) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  /**
   * Has the same one-key layout as UnitVRModel but decodes each element of the amenitiesVRModels
   * list and builds its own model type.
   */
  @StabilityInferred(parameters = 0)
  public object AmenitiesVRModel :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.AmenitiesVRModel> {
    init {
      ReaperInternal.logMethodEntry(4226703904511654264L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.AmenitiesVRModel {
      var _viewerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.AmenitiesVRModel(
        viewerUrl = _viewerUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.AmenitiesVRModel,
    ) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  /**
   * Decodes a list element in two passes over one JSON object: first it scans for __typename, then
   * it rewinds and hands the whole object to BuildingThirdPartyVirtualTourFragment's adapter,
   * which reads its own keys from the start. Unlike every other field in this file, __typename is
   * required.
   */
  object ThirdPartyVirtualTour : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour> {
    /**
     * Only __typename is matched in the first pass; any result other than 0 ends the loop, and the
     * fragment adapter reads the object's other keys after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter rather than NullableStringAdapter, because the model's
          // __typename is a plain String.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with the message "__typename was not found" if the key never
      // appeared, before any fragment decoding starts.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of this object so the fragment adapter sees every key,
      // including those passed over in the first pass; this relies on the element having been
      // buffered by obj(true) where the list is read.
      reader.rewind()
      val _buildingThirdPartyVirtualTourFragment = BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter.BuildingThirdPartyVirtualTourFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingThirdPartyVirtualTourFragment = _buildingThirdPartyVirtualTourFragment
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter append its own pairs to the same
     * open object, so the element comes out as one flat object with no separate key for the
     * fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment.ThirdPartyVirtualTour) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingThirdPartyVirtualTourFragmentImpl_ResponseAdapter.BuildingThirdPartyVirtualTourFragment.toJson(writer, customScalarAdapters, value.buildingThirdPartyVirtualTourFragment)
    }
  }
}
