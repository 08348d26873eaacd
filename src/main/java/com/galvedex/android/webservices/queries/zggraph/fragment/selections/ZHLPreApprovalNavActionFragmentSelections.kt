/*
 * Lists the three fields read for a pre-approval navigation action: an optional analytics tag,
 * plus a required section type and a required loan ID.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

object ZHLPreApprovalNavActionFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(7979057561554675019L)
  }

  /**
   * sectionType and loanID are marked notNull() in the type description, so analyticsTag is the
   * only field that may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectionType",
      type = ZHLPreApprovalSectionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "loanID",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
