package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.model.PageAction
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID

/**
 * The app names the introduction and the two pages that end the flow; any other page id is a content
 * page that keeps the server's id.
 */
fun ZHLPreApprovalWizardAssetPageID.toUiModel(): ZHLPreApprovalWizardAssetPageUiModel = when (this) {
    ZHLPreApprovalWizardAssetPageID.INTRODUCTION -> ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION
    ZHLPreApprovalWizardAssetPageID.DONE -> ZHLPreApprovalWizardAssetPageUiModel.DONE
    ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB -> ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB
    is ZHLPreApprovalWizardAssetPageID.UNKNOWN__ -> ZHLPreApprovalWizardAssetPageUiModel.Content(rawValue)
}

/** A submit names the page it leaves by the id the server gave it. */
fun ZHLPreApprovalWizardAssetPageUiModel.toDomainModel(): ZHLPreApprovalWizardAssetPageID =
    ZHLPreApprovalWizardAssetPageID.safeValueOf(id)

fun PageAction.toDomainAction(): ZHLPreApprovalWizardActionType = when (this) {
    PageAction.NEXT -> ZHLPreApprovalWizardActionType.NEXT
    PageAction.BACK -> ZHLPreApprovalWizardActionType.BACK
    PageAction.ESCAPE -> ZHLPreApprovalWizardActionType.ESCAPE
}
