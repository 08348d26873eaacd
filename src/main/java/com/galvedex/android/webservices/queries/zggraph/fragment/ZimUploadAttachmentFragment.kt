package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

/**
 * fragment ZimUploadAttachmentFragment on ZIMUploadAttachment { expirationDate supportedAttachments
 * uploadUrl }. Only the upload url is always present.
 */
data class ZimUploadAttachmentFragment(
  val expirationDate: String?,
  val supportedAttachments: List<ZIMAttachmentType>?,
  val uploadUrl: String,
) : Executable.Data
