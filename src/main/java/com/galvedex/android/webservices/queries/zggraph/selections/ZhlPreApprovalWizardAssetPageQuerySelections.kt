/*
 * Describes a query that requests only __typename from the zhlPreApprovalWizardAssetPage field, so
 * the result gives just the name of the returned object's type.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardPage

public object ZhlPreApprovalWizardAssetPageQuerySelections {
  private val __zhlPreApprovalWizardAssetPage: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build())

  /**
   * The root field is nullable while __typename is not, so the page is either null or carries a
   * type name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zhlPreApprovalWizardAssetPage",
      type = ZHLPreApprovalWizardPage.type
    ).selections(__zhlPreApprovalWizardAssetPage)
    .build()
  )
}
