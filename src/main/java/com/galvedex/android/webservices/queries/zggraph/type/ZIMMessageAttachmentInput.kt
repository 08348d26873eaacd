/*
 * Input that pairs a file name with its upload token, both required strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ZIMMessageAttachmentInput(
  val fileName: String,
  val uploadToken: String,
)
