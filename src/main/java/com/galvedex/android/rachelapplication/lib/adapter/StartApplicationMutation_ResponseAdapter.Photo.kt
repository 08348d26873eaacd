package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.StartApplicationMutation

/**
 * Adapter for one photo entry. Both URLs are untyped scalars, kept as NullableAnyAdapter returns
 * them, and either may be null or absent.
 */
@StabilityInferred(parameters = 0)
object `StartApplicationMutation_ResponseAdapter$Photo` : Adapter<StartApplicationMutation.Photo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Photo {
    var _thumbUrl: kotlin.Any? = null
    var _imageUrl: kotlin.Any? = null
    while (true) {
      // Branches 0 and 1 follow RESPONSE_NAMES order. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
        1 -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    return StartApplicationMutation.Photo(
      thumbUrl = _thumbUrl,
      imageUrl = _imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartApplicationMutation.Photo) {
    writer.name("thumbUrl")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    writer.name("imageUrl")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }

  private val RESPONSE_NAMES = listOf("thumbUrl", "imageUrl")
}
