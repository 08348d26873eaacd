/*
 * Converts the property photo fragment between JSON and TourViewPropertyPhotoFragment. The outer
 * adapter reads two nullable nested objects, photo and metadata, through the Photo and Metadata
 * adapters. Each of those finds __typename first, then rewinds and passes the same object to a
 * fragment adapter, the large photo one or the metadata events one. On output they write
 * __typename followed by the fragment's own fields in one object.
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

object TourViewPropertyPhotoFragmentImpl_ResponseAdapter {
  object TourViewPropertyPhotoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment> {
    /**
     * selectName returns 0 for photo and 1 for metadata, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("photo", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment {
      var _photo: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Photo? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Metadata? = null

      // Loops until selectName returns something other than 0 or 1. A field the response leaves
      // out stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null Photo, and obj() handles the braces so
          // Photo.fromJson sees only field names.
          0 -> _photo = TourViewPropertyPhotoFragmentImpl_ResponseAdapter.Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourViewPropertyPhotoFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment(
        photo = _photo,
        metadata = _metadata
      )
    }

    /**
     * Writes photo then metadata. A null value is written as JSON null through the nullable
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment) {
      writer.name("photo")
      TourViewPropertyPhotoFragmentImpl_ResponseAdapter.Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)

      writer.name("metadata")
      TourViewPropertyPhotoFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  /**
   * Reads the photo object: __typename by name, then everything else through the large photo
   * fragment adapter.
   */
  object Photo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Photo {
      var ___typename: String? = null

      // Reads __typename whenever selectName returns 0 and stops on the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException with this message if __typename never appeared, since Photo
      // requires it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns to the start of the current object. The fragment adapter then reads the whole
      // object, not just what follows the point where the loop stopped.
      reader.rewind()
      val _tmpLargePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragmentImpl_ResponseAdapter.TmpLargePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Photo(
        __typename = ___typename,
        tmpLargePhotoFragment = _tmpLargePhotoFragment
      )
    }

    /**
     * __typename is written first. The fragment adapter then adds its fields without a name of its
     * own, so both share one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Photo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragmentImpl_ResponseAdapter.TmpLargePhotoFragment.toJson(writer, customScalarAdapters, value.tmpLargePhotoFragment)
    }
  }

  /**
   * Same sequence as Photo, but the object is handed to the metadata events fragment adapter.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind is needed here for the same reason as in Photo. Without it the events fragment
      // would miss the fields the __typename scan passed over.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }
}
