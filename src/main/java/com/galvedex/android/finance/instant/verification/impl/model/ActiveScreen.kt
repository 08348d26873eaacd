/*
 * Models which page of the instant-verification wizard is showing as one value per page kind. Each
 * variant pairs a wizard page id and optional forward and back button titles with the UI state
 * subtype for that page. It also adds whatever per-page extras it needs. Because the hierarchy is
 * sealed, a `when` over it can cover every page kind exhaustively. In each branch, the variant's
 * own `uiState` already has the narrowed type, so no cast is needed.
 */
package com.galvedex.android.finance.instant.verification.impl.model

import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

/**
 * The base keeps `uiState` private, so each variant's public `uiState` is a separate property
 * rather than an override. Each variant passes the same object up to the base, so both fields hold
 * the same value.
 */
sealed class ActiveScreen(
    open val pageID: ZHLPreApprovalWizardAssetPageUiModel,
    open val forwardButtonTitle: String?,
    open val backwardButtonTitle: String?,
    private val uiState: InstantVerificationUiState,
) {
    data class Intro(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.IntroductionScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class Expectation(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ExpectationScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * Alongside the confirmation state, this carries an optional `escapeId` and `escapeUrl`. Both
     * may be null.
     */
    data class Confirmation(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ConfirmationScreenUiState,
        val escapeId: String?,
        val escapeUrl: String?
    ) : ActiveScreen(
        pageID,
        forwardButtonTitle,
        backwardButtonTitle,
        uiState
    )

    data class ConfirmationPage(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ConfirmationPageScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class FinalPage(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.FinalScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * `selectedId` defaults to null, so a freshly built multiple-choice screen starts with no
     * choice selected until a copy sets one.
     */
    data class MultipleChoice(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.MultipleChoiceScreenUiState,
        val selectedId: String? = null,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class LoanOfficer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.LoanOfficerScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class PlaidContainer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.PlaidContainerScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * Besides the currently selected verification id, this holds `escapedActionIds` as a
     * String-to-String map. That map is part of data-class equality, so two screens differing only
     * in it are unequal.
     */
    data class VerificationTypeSelection(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.VerificationTypeSelectionScreenUiState,
        val currentVerificationIdSelected: String?,
        val escapedActionIds: Map<String, String>
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * Both button titles are fixed to null here, so this page never supplies button titles. Its
     * `uiState` is private, so callers cannot read the void state through this variant.
     */
    data class VoidContainer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        private val uiState: InstantVerificationUiState.VoidUiState,
    ) : ActiveScreen(
        pageID = pageID,
        forwardButtonTitle = null,
        backwardButtonTitle = null,
        uiState = uiState
    )

    /**
     * As a data object, Loading is a single shared instance that equals only itself. It reuses the
     * INTRODUCTION page id with no button titles and a VOID template and page type, so it carries
     * no screen content of its own.
     */
    data object Loading : ActiveScreen(
        pageID = ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION,
        forwardButtonTitle = null,
        backwardButtonTitle = null,
        uiState = InstantVerificationUiState.VoidUiState(
            templateType = TemplateType.VOID,
            pageType = PageType.VOID
        )
    )
}
