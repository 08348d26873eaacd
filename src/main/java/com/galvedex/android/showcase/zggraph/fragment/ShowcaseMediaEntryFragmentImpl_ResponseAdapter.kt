/*
 * Reads and writes ShowcaseMediaEntryFragment as JSON through Apollo's JsonReader and JsonWriter,
 * with one adapter object per nested class. The outer adapter reads the mediaEntryPoints list and
 * hands each element to MediaEntryPoint. MediaEntryPoint reads its own fields, then rewinds the
 * same buffered object to read OnShowcaseMediaEntryPoint from it when __typename matches. Tag and
 * OnShowcaseMediaEntryPoint each read a flat object of nullable strings. Each fromJson loops on
 * selectName against its RESPONSE_NAMES, so the index order of that list must match the when
 * branches.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ShowcaseMediaType_ResponseAdapter

object ShowcaseMediaEntryFragmentImpl_ResponseAdapter {
  object ShowcaseMediaEntryFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment> {
    /**
     * Each index of this list is a branch of the when in fromJson, so a key added here needs a
     * matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("mediaEntryPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment {
      // Stays null when the key is absent or holds JSON null; the fragment allows both, so no
      // missingField check follows.
      var _mediaEntryPoints: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.MediaEntryPoint?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null; obj(true) buffers every entry object so that
          // MediaEntryPoint.fromJson can rewind within it.
          0 -> _mediaEntryPoints = MediaEntryPoint.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment(
        mediaEntryPoints = _mediaEntryPoints
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment) {
      // A null list is written as JSON null, so the key is always present in the output.
      writer.name("mediaEntryPoints")
      MediaEntryPoint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.mediaEntryPoints)
    }
  }

  object MediaEntryPoint : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.MediaEntryPoint> {
    /**
     * The thumbnail keys are not listed here; OnShowcaseMediaEntryPoint reads them after the
     * rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "mediaType", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.MediaEntryPoint {
      var ___typename: String? = null
      var _label: String? = null
      var _mediaType: ShowcaseMediaType? = null
      var _tags: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.Tag?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter and later decides whether the
          // thumbnail part is read.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediaType = ShowcaseMediaType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onShowcaseMediaEntryPoint: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.OnShowcaseMediaEntryPoint? = null
      // Example: __typename "ShowcaseMediaEntryPoint" makes evaluate return true, so the thumbnail
      // fields are read; any other type name leaves onShowcaseMediaEntryPoint null. A missing
      // __typename fails through missingField before the check is made.
      if (possibleTypes("ShowcaseMediaEntryPoint").evaluate(customScalarAdapters.falseVariables, ___typename ?: missingField(reader, "__typename"), customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Restarts this entry from its first field, which depends on the buffering set up by
        // obj(true) in the outer adapter.
        reader.rewind()
        _onShowcaseMediaEntryPoint = OnShowcaseMediaEntryPoint.fromJson(reader, customScalarAdapters)
      }

      // label and tags may stay null, while a missing mediaType ends parsing through missingField.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.MediaEntryPoint(
        __typename = ___typename ?: missingField(reader, "__typename"),
        label = _label,
        mediaType = _mediaType ?: missingField(reader, "mediaType"),
        tags = _tags,
        onShowcaseMediaEntryPoint = _onShowcaseMediaEntryPoint
      )
    }

    /**
     * Writes into an object that the obj() wrapper opened; the thumbnail fields land in that same
     * object, matching how fromJson reads them back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.MediaEntryPoint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("mediaType")
      ShowcaseMediaType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      // Left out when null, so an entry of another type keeps no thumbnail keys.
      if (value.onShowcaseMediaEntryPoint != null) {
        OnShowcaseMediaEntryPoint.toJson(writer, customScalarAdapters, value.onShowcaseMediaEntryPoint)
      }
    }
  }

  object Tag : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    /**
     * Tag objects are not buffered because nothing rewinds them; an absent label gives a Tag whose
     * label is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.Tag {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.Tag(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.Tag) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object OnShowcaseMediaEntryPoint : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.OnShowcaseMediaEntryPoint> {
    val RESPONSE_NAMES: List<String> = listOf("thumbnailUrl", "videoThumbnailUrl")

    /**
     * Both URLs default to null, so an entry whose type matches but carries no thumbnails still
     * parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.OnShowcaseMediaEntryPoint {
      var _thumbnailUrl: String? = null
      var _videoThumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _videoThumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.OnShowcaseMediaEntryPoint(
        thumbnailUrl = _thumbnailUrl,
        videoThumbnailUrl = _videoThumbnailUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment.OnShowcaseMediaEntryPoint) {
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("videoThumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoThumbnailUrl)
    }
  }
}
