/*
 * Models a GraphQL fragment with an optional hero video whose optional list holds videos, each
 * with a required URL.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseHeroVideoFragment(
  val heroVideo: HeroVideo?,
) : Executable.Data {
  data class HeroVideo(
    val videos: List<Video>?,
  )

  data class Video(
    val url: String,
  )
}
