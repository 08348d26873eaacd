package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The wizard page a screen shows: the introduction it starts on, the two content-less pages that end
 * the flow in the app or send it to the web, or another content page, known by the server's page [id]
 * (its template tells the app what to show, and a submit sends the id back as it came).
 */
sealed class ZHLPreApprovalWizardAssetPageUiModel(val id: String) {
    data object INTRODUCTION : ZHLPreApprovalWizardAssetPageUiModel("INTRODUCTION")

    data object DONE : ZHLPreApprovalWizardAssetPageUiModel("DONE")

    data object SEND_TO_WEB : ZHLPreApprovalWizardAssetPageUiModel("SEND_TO_WEB")

    class Content(id: String) : ZHLPreApprovalWizardAssetPageUiModel(id) {
        override fun equals(other: Any?): Boolean = other is Content && other.id == id

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Content($id)"
    }
}
