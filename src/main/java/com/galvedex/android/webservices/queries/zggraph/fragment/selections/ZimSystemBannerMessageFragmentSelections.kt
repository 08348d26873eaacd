/*
 * Selects a system banner message: __typename, then the shared ZIMMessage fragment fields, then
 * title, icon, tone and an optional hyperlink read through HyperlinkFragment. The ZIMMessage
 * spread and the banner's own fields sit side by side in __root, so both sets are read from the
 * same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMHyperlink
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone

public object ZimSystemBannerMessageFragmentSelections {
  /**
   * This is the hyperlink's nested list. HyperlinkFragment's fields apply when the hyperlink's
   * __typename is ZIMHyperlink.
   */
  private val __hyperlink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMHyperlink",
      possibleTypes = listOf("ZIMHyperlink")
    ).selections(HyperlinkFragmentSelections.__root).build()
  )

  /**
   * The ZIMMessage fragment is applied only when __typename equals ZIMMessage. The title, icon,
   * tone and hyperlink fields below it carry no type condition and are read for any type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMMessage",
      possibleTypes = listOf("ZIMMessage")
    ).selections(ZimMessageFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ZIMIconType.type
    ).build(),
    CompiledField.Builder(
      name = "tone",
      type = ZIMSystemBannerTone.type
    ).build(),
    CompiledField.Builder(
      name = "hyperlink",
      type = ZIMHyperlink.type
    ).selections(__hyperlink).build()
  )
}

