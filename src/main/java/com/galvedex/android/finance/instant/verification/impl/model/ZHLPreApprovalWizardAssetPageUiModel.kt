package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The wizard pages the app tells apart: the introduction it starts on, and the two content-less
 * pages that end the flow in the app or send it to the web.
 */
enum class ZHLPreApprovalWizardAssetPageUiModel {
    INTRODUCTION,
    DONE,
    SEND_TO_WEB,
}
