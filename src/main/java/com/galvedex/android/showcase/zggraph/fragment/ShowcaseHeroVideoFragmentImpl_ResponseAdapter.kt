/*
 * Reads and writes the hero video fragment as JSON with three nested adapters: fragment, then hero
 * video, then video. The optional levels are wrapped in nullable(), so absent or null values
 * become Kotlin nulls, while each video's url is required and checked with missingField. Writing
 * emits every name, nulls included.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShowcaseHeroVideoFragmentImpl_ResponseAdapter {
  object ShowcaseHeroVideoFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("heroVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment {
      var _heroVideo: com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.HeroVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent name and a JSON null both leave heroVideo null; callers cannot tell them
          // apart from the result.
          0 -> _heroVideo = HeroVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment(
        heroVideo = _heroVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment) {
      writer.name("heroVideo")
      // Mirrors the obj().nullable() chain in fromJson, writing the name even for a null hero
      // video.
      HeroVideo.obj().nullable().toJson(writer, customScalarAdapters, value.heroVideo)
    }
  }

  object HeroVideo : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.HeroVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.HeroVideo {
      var _videos: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.Video>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The videos array may be null, but its elements go through the video adapter without
          // nullable(), so each element is read as a video object.
          0 -> _videos = Video.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"videos":[]} gives HeroVideo(videos = emptyList()), while {} gives
      // HeroVideo(videos = null).
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.HeroVideo(
        videos = _videos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.HeroVideo) {
      writer.name("videos")
      // Writes a null list as a JSON null field rather than an empty array.
      Video.obj().list().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Video : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.Video> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.Video {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read with the non-null StringAdapter, so once assigned it is never null.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A video without a url fails through missingField, which fails the whole fragment read, not
      // just that video.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.Video(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragment.Video) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
