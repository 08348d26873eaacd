package com.galvedex.android.webservices.queries.zggraph.type

data class TermInput(
  val id: TermSetId,
  val version: String,
)
