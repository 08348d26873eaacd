/*
 * Per-home user data: an optional saved date and optional tag information.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TrackedHomeUserDataJson(
  public val savedDate: Long?,
  public val tagsInfo: TagsInfoJson?
)
