/*
 * Holds one tag's display text, owner id and tag id, all of them required strings.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TagsJson(
  public val displayText: String,
  public val ownerZuid: String,
  public val propertyTagID: String
)
