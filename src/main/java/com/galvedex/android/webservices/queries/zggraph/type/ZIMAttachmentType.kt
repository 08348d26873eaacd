/*
 * Maps attachment image format strings to enum constants, falling back to UNKNOWN__ for any string
 * it does not recognize.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMAttachmentType(
  val rawValue: String,
) {
  IMAGE_JPEG("IMAGE_JPEG"),
  IMAGE_PNG("IMAGE_PNG"),
  IMAGE_WEBP("IMAGE_WEBP"),
  IMAGE_HEIC("IMAGE_HEIC"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMAttachmentType", listOf("IMAGE_JPEG", "IMAGE_PNG", "IMAGE_WEBP", "IMAGE_HEIC"))

    /**
     * Scans entries in order for an exact rawValue match, so for example "IMAGE_GIF" matches
     * nothing and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZIMAttachmentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
