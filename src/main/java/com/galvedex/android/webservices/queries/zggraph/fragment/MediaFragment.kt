/*
 * Holds a media result as immutable values: a nullable link string and two nullable lists whose
 * entries may also be null, each entry carrying a key, a URL and a subject type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType

data class MediaFragment(
  val hiResImageLink: String?,
  val photoUrls: List<PhotoUrl?>?,
  val photoUrlsHighRes: List<PhotoUrlsHighRe?>?
) : Executable.Data {
  data class PhotoUrl(
    val photoKey: String?,
    val url: String?,
    val subjectType: ImageSubjectType?
  )

  data class PhotoUrlsHighRe(
    val photoKey: String?,
    val url: String?,
    val subjectType: ImageSubjectType?
  )
}
