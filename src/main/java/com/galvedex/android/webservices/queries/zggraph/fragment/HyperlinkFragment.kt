package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment HyperlinkFragment on ZIMHyperlink { text url }.
 */
data class HyperlinkFragment(
  val text: String,
  val url: String,
) : Executable.Data
