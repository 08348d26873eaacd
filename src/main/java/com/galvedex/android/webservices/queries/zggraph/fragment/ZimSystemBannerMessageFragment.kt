/*
 * Holds a parsed system banner message: nullable title, icon, tone and hyperlink beside a required
 * zimMessageFragment carrying the shared message fields read from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone

/**
 * fragment ZimSystemBannerMessageFragment on ZIMSystemBannerMessage { __typename
 * ...ZimMessageFragment title icon tone hyperlink { __typename ...HyperlinkFragment } }.
 */
data class ZimSystemBannerMessageFragment(
  val __typename: String,
  val title: String?,
  val icon: ZIMIconType?,
  val tone: ZIMSystemBannerTone?,
  val hyperlink: Hyperlink?,
  val zimMessageFragment: ZimMessageFragment,
) : Executable.Data {
  /**
   * Wraps a linked object whose fields live in hyperlinkFragment.
   */
  data class Hyperlink(
    val __typename: String,
    val hyperlinkFragment: HyperlinkFragment,
  )
}
