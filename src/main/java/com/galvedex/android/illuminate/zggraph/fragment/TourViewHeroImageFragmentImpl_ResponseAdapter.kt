/*
 * Converts TourViewHeroImageFragment between JSON and its data classes, with one Adapter object
 * for the fragment and one for each nested selection. The top adapter reads metadata and photo by
 * name; metadata may be null or absent, while photo must be present. Metadata and Photo each read
 * __typename, rewind, and hand the same JSON object to another fragment's adapter, so one object
 * yields both the type name and the nested fragment. Writing follows the same layout, putting
 * nested fragment fields beside __typename.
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

object TourViewHeroImageFragmentImpl_ResponseAdapter {
  object TourViewHeroImageFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment> {
    /**
     * Positions in this list match the 0 and 1 branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("metadata", "photo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment {
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata? = null
      var _photo: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // metadata goes through nullable(), so a JSON null is stored as null. photo, on the next
          // line, has no nullable() wrapper, so its value must be a JSON object.
          0 -> _metadata = TourViewHeroImageFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _photo = TourViewHeroImageFragmentImpl_ResponseAdapter.Photo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // photo is non-null in the model, so if its key never came up, missingField raises an error
      // naming "photo". A missing metadata just stays null; for example,
      // {"metadata":null,"photo":{...}} gives metadata = null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment(
        metadata = _metadata,
        photo = _photo ?: missingField(reader, "photo")
      )
    }

    /**
     * Both names are always written. photo goes through obj() alone because the model never holds
     * null there.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment) {
      writer.name("metadata")
      TourViewHeroImageFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("photo")
      TourViewHeroImageFragmentImpl_ResponseAdapter.Photo.obj().toJson(writer, customScalarAdapters, value.photo)

    }
  }

  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename, and the loop stops at the first selectName result
     * other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // check throws IllegalStateException with this message when no __typename was read.
      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinding to the start of this object lets the events fragment adapter read all of its
      // fields, wherever they sit relative to __typename.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }

  object Photo : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Metadata, with TourViewModulePhotoFragment's adapter parsing the
     * rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo {
      var ___typename: String? = null
      var _tourViewModulePhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      reader.rewind()
      _tourViewModulePhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo(
        __typename = ___typename,
        tourViewModulePhotoFragment = _tourViewModulePhotoFragment!!
      )
    }

    /**
     * The photo fragment's fields are written into the same object right after __typename, with no
     * field name of their own, matching what fromJson rewinds over.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment.Photo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragmentImpl_ResponseAdapter.TourViewModulePhotoFragment.toJson(writer, customScalarAdapters, value.tourViewModulePhotoFragment)

    }
  }
}
