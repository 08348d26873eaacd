/*
 * Builds a system-confirmation-message selection set by nesting two shared fragments' root lists
 * and adding an icon field and a hyperlink field. The root and the hyperlink each request
 * __typename, which the runtime checks against each fragment's possibleTypes. __hyperlink is
 * declared first so it exists when __root is built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMHyperlink
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType

@StabilityInferred(parameters = 0)
object ZimSystemConfirmationMessageFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(8298261693984162596)
  }
  
  /**
   * The hyperlink object gets its own __typename, and HyperlinkFragmentSelections.__root is
   * applied only when that name is ZIMHyperlink.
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
   * The ZIMMessage fragment lists two possible types, so its selections apply to both standard
   * user messages and system confirmation messages.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMMessage",
      possibleTypes = listOf("ZIMStandardUserMessage", "ZIMSystemConfirmationMessage")
    ).selections(ZimMessageFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "icon",
      type = ZIMIconType.type
    ).build(),
    CompiledField.Builder(
      name = "hyperlink",
      type = ZIMHyperlink.type
    ).selections(__hyperlink).build()
  )
}
