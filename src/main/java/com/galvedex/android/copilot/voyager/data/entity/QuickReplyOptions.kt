/*
 * Holds a list of QuickReplyOption plus an orientation string, both nullable.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuickReplyOptions(
  public val options: List<QuickReplyOption>?,
  public val orientation: String?,
)
