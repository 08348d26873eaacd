package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$PrimaryPhoto` : Adapter<PropertyResultFragment.PrimaryPhoto> {
  private val RESPONSE_NAMES: List<String> = listOf("photoAlbums")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.PrimaryPhoto {
    var _photoAlbums: List<PropertyResultFragment.PhotoAlbum?>? = null
    while (true) {
      // Only index 0 is handled. Any other result ends the loop, so a response without photoAlbums
      // leaves the list null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _photoAlbums =
            `PropertyResultFragmentImpl_ResponseAdapter$PhotoAlbum`.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.PrimaryPhoto(
      photoAlbums = _photoAlbums
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.PrimaryPhoto,
  ) {
    writer.name("photoAlbums")
    `PropertyResultFragmentImpl_ResponseAdapter$PhotoAlbum`.obj().list().nullable()
      .toJson(writer, customScalarAdapters, value.photoAlbums)
  }
}
