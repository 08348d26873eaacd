/*
 * Parses and writes the tour summary card fragment with Apollo adapters. The outer adapter maps up
 * to three optional keys to the PropertyPhoto, TourDetails and Metadata adapters, each wrapped by
 * obj() and nullable(). Each nested adapter reads __typename and throws if it is absent. It then
 * rewinds to the start of the same object and passes the whole object to a fragment adapter:
 * medium photo, tour details or module metadata events. toJson follows the same path in reverse
 * and writes every key even when its value is null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourViewTourSummaryFragmentImpl_ResponseAdapter {
  object TourViewTourSummaryFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment> {
    /**
     * These indices drive the when branches in fromJson: 0 propertyPhoto, 1 tourDetails, 2
     * metadata. The list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyPhoto", "tourDetails", "metadata")

    /**
     * Each result field stays null unless its key appears with a non-null object, so
     * {"tourDetails": null} and {} both give a summary with all three fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment {
      var _propertyPhoto: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.PropertyPhoto? = null
      var _tourDetails: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.TourDetails? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.Metadata? = null

      // Any selectName result other than 0, 1 or 2 breaks out and ends the read of this object. A
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapped adapter consumes the whole photo object, including its closing brace, so
          // the reader is ready for the next key on return.
          0 -> _propertyPhoto = TourViewTourSummaryFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _tourDetails = TourViewTourSummaryFragmentImpl_ResponseAdapter.TourDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewTourSummaryFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment(
        propertyPhoto = _propertyPhoto,
        tourDetails = _tourDetails,
        metadata = _metadata
      )
    }

    /**
     * The caller must already have opened the enclosing object. All three names are written, with
     * null for absent parts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment) {
      writer.name("propertyPhoto")
      TourViewTourSummaryFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)

      writer.name("tourDetails")
      TourViewTourSummaryFragmentImpl_ResponseAdapter.TourDetails.obj().nullable().toJson(writer, customScalarAdapters, value.tourDetails)

      writer.name("metadata")
      TourViewTourSummaryFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads a photo object in two passes over the same data: first only __typename, then, after a
   * rewind, the full medium photo fragment.
   */
  object PropertyPhoto : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.PropertyPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.PropertyPhoto {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A photo object without __typename fails here with IllegalStateException rather than
      // producing a partly built value.
      check(___typename != null) {
        "__typename was not found"
      }

      // Without returning to the object's start, the photo fragment adapter would begin where the
      // __typename scan stopped and would not see the fields it passed.
      reader.rewind()
      val _tmpMediumPhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.PropertyPhoto(
        __typename = ___typename,
        tmpMediumPhotoFragment = _tmpMediumPhotoFragment
      )
    }

    /**
     * Writes __typename and then the photo fragment's fields into one object, matching the single
     * object that fromJson read twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.PropertyPhoto) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.toJson(writer, customScalarAdapters, value.tmpMediumPhotoFragment)
    }
  }

  /**
   * The tour details block uses the same two-pass read and delegates to the tour details fragment
   * adapter.
   */
  object TourDetails : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.TourDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.TourDetails {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewTourDetailsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragmentImpl_ResponseAdapter.TourViewTourDetailsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.TourDetails(
        __typename = ___typename,
        tourViewTourDetailsFragment = _tourViewTourDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.TourDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragmentImpl_ResponseAdapter.TourViewTourDetailsFragment.toJson(writer, customScalarAdapters, value.tourViewTourDetailsFragment)
    }
  }

  /**
   * Uses the same steps; its fragment adapter is the events adapter that the tour notes metadata
   * also uses.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
