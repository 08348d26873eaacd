/*
 * Holds one option's label and value, either of which may be null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuickReplyOption(
  public val label: String?,
  public val value: String?,
)
