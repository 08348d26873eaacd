/*
 * Holds one text attribute from a GraphQL response: its concrete type name plus a nullable payload
 * for each variant, link or tooltip, each covering a token index range.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TextAttributesFragment(
  val __typename: String,
  val onTourViewModuleTextLinkAttribute: OnTourViewModuleTextLinkAttribute?,
  val onTourViewModuleTextTooltipAttribute: OnTourViewModuleTextTooltipAttribute?
) : Executable.Data {
  data class OnTourViewModuleTextLinkAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val url: String
  )

  data class OnTourViewModuleTextTooltipAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val tooltipText: String
  )
}
