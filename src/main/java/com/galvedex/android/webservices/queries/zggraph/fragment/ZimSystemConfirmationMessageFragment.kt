/*
 * Holds a parsed system confirmation message: nullable icon and hyperlink beside a required
 * zimMessageFragment with the shared message fields from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType

/**
 * fragment ZimSystemConfirmationMessageFragment on ZIMSystemConfirmationMessage { __typename
 * ...ZimMessageFragment icon hyperlink { __typename ...HyperlinkFragment } }.
 */
data class ZimSystemConfirmationMessageFragment(
  val __typename: String,
  val icon: ZIMIconType?,
  val hyperlink: Hyperlink?,
  val zimMessageFragment: ZimMessageFragment,
) : Executable.Data {
  /**
   * Wraps a linked object read through hyperlinkFragment.
   */
  data class Hyperlink(
    val __typename: String,
    val hyperlinkFragment: HyperlinkFragment,
  )
}
