/*
 * Describes the agreement summary details fragment as Apollo compiled selections. buyerName
 * reaches a label and reads its text, while genericBody reads its text directly.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewTextButton
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object AgreementSummaryDetailsFragmentSelections {
  private val __label: List<CompiledSelection>
  private val __buyerName: List<CompiledSelection>
  private val __genericBody: List<CompiledSelection>
  val __root: List<CompiledSelection>
  init {
    ReaperInternal.logMethodEntry(6768907688497562028L)
    ReaperInternal.logMethodEntry(6768907688497562028L)
    // __label and __genericBody hold the same single non-null text field. They are still separate
    // lists, one for each parent field path.
    __label = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )
    // buyerName itself may be null, but label is non-null. So any buyerName that is present must
    // carry a label.
    __buyerName = listOf(
      CompiledField.Builder("label", TourViewModuleText.type.notNull()).selections(__label).build()
    )
    __genericBody = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )
    // __root is assigned last because it embeds both lists built above it.
    __root = listOf(
      CompiledField.Builder("buyerName", AgreementViewTextButton.type).selections(__buyerName).build(),
      CompiledField.Builder("genericBody", TourViewModuleText.type).selections(__genericBody).build()
    )
  }
}
