/*
 * Declares the hero video fragment's selection: an optional heroVideo object holding a list of
 * video sources, each with a required URL.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HeroVideo
import com.galvedex.android.webservices.queries.zggraph.type.HeroVideoSource

object ShowcaseHeroVideoFragmentSelections {
  /**
   * url is non-null, so each source returned has a URL.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The videos list may be null, but any entry in it is non-null.
   */
  private val __heroVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videos",
      type = HeroVideoSource.type.notNull().list()
    ).selections(__videos).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heroVideo",
      type = HeroVideo.type
    ).selections(__heroVideo).build()
  )
}
