/*
 * Declares the wizard page union, which has two members: the void page and the asset page object
 * types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class ZHLPreApprovalWizardPage {
  companion object {
    val type: UnionType = UnionType("ZHLPreApprovalWizardPage", ZHLPreApprovalVoidWizardPage.type, ZHLPreApprovalWizardAssetPage.type)
  }
}
