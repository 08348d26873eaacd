package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

/**
 * fragment ZimMessageAttachmentFragment on ZIMMessageAttachment { attachmentId expirationDate
 * filename mimeType originalUrl originalUrlExpirationDate previewUrl previewUrlExpirationDate }.
 * Only the two URLs are always present.
 */
data class ZimMessageAttachmentFragment(
  val attachmentId: String?,
  val expirationDate: String?,
  val filename: String?,
  val mimeType: ZIMAttachmentType?,
  val originalUrl: String,
  val originalUrlExpirationDate: String?,
  val previewUrl: String,
  val previewUrlExpirationDate: String?,
) : Executable.Data
