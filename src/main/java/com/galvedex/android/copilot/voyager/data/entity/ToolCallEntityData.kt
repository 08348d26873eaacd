/*
 * Holds the nullable text payload of a tool-call entity.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ToolCallEntityData(
  public val text: String?,
)
