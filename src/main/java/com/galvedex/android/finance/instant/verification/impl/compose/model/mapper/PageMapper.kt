package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.model.PageAction
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID

/**
 * The app tells apart only the two pages that end the flow; every other page id reads as the
 * introduction.
 */
fun ZHLPreApprovalWizardAssetPageID.toUiModel(): ZHLPreApprovalWizardAssetPageUiModel = when (this) {
    ZHLPreApprovalWizardAssetPageID.DONE -> ZHLPreApprovalWizardAssetPageUiModel.DONE
    ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB -> ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB
    else -> ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION
}

fun ZHLPreApprovalWizardAssetPageUiModel.toDomainModel(): ZHLPreApprovalWizardAssetPageID = when (this) {
    ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION -> ZHLPreApprovalWizardAssetPageID.INTRODUCTION
    ZHLPreApprovalWizardAssetPageUiModel.DONE -> ZHLPreApprovalWizardAssetPageID.DONE
    ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB -> ZHLPreApprovalWizardAssetPageID.SEND_TO_WEB
}

fun PageAction.toDomainAction(): ZHLPreApprovalWizardActionType = when (this) {
    PageAction.NEXT -> ZHLPreApprovalWizardActionType.NEXT
    PageAction.BACK -> ZHLPreApprovalWizardActionType.BACK
    PageAction.ESCAPE -> ZHLPreApprovalWizardActionType.ESCAPE
}
