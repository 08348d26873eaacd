/*
 * Holds a parsed list of media entry points, each with a type name, label, media type and optional
 * tags, plus thumbnail URLs filled in only when the entry's type matches;
 * ShowcaseMediaEntryFragmentImpl_ResponseAdapter reads and writes it.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaType

data class ShowcaseMediaEntryFragment(
  val mediaEntryPoints: List<MediaEntryPoint?>?,
) : Executable.Data {
  data class MediaEntryPoint(
    val __typename: String,
    val label: String?,
    val mediaType: ShowcaseMediaType,
    val tags: List<Tag?>?,
    val onShowcaseMediaEntryPoint: OnShowcaseMediaEntryPoint?,
  )

  data class Tag(
    val label: String?,
  )

  data class OnShowcaseMediaEntryPoint(
    val thumbnailUrl: String?,
    val videoThumbnailUrl: String?,
  )
}
