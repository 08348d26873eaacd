/*
 * Turns GraphQL wizard page fragments into ActiveScreen UI models and turns a screen back into the
 * submit input for the next request. A wizard page goes through
 * InstantVerificationWizardPageFragment.toActiveScreen, which passes it to the void-page or
 * asset-page mapper. The asset-page mapper picks one ActiveScreen subtype from whichever template
 * variant is present, and each template builds its own uiState. On the way back, toSubmitInput
 * packs the screen's page ID, current selection and escape ID into a
 * ZHLPreApprovalWizardAssetInput. getUrl finds the override escape URL, if any, that belongs to
 * the screen's current selection.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.apollographql.apollo.api.Optional
import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardEscapeHatchInput

/**
 * The branches are checked top to bottom, so the first non-null template decides the screen type.
 * In every branch a missing button title becomes an empty string, and where progress is used a
 * missing value becomes 0.0.
 */
fun InstantVerificationWizardAssetPageFragment.toActiveScreen(): ActiveScreen {
    val common = template.instantVerificationTemplateCommon
    return when {
        // The first ID in selectedButtonIDs becomes the initial selection, so a group with several
        // selected buttons keeps only the first one. Any null along the chain leaves the selection
        // null and the escape map empty.
        template.onZHLPreApprovalVerificationTypeTemplate != null -> {
            ActiveScreen.VerificationTypeSelection(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalVerificationTypeTemplate!!.toUiState(
                    progress ?: 0.0,
                    common
                ),
                currentVerificationIdSelected = template.onZHLPreApprovalVerificationTypeTemplate?.buttonGroup?.instantVerificationToggleButtonGroup?.selectedButtonIDs?.firstOrNull(),
                escapedActionIds = template.onZHLPreApprovalVerificationTypeTemplate?.buttonGroup?.instantVerificationToggleButtonGroup?.buttons?.mapNotNull {
                    // Maps each button identifier to its override escape URL; a button without one
                    // is left out. With duplicate identifiers, toMap keeps the last button's URL.
                    it.instantVerificationButtonFragment.overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl
                        ?.let { url -> it.instantVerificationButtonFragment.identifier to url }
                }?.toMap() ?: mapOf()
            )
        }

        // Only the template's common part is passed here, because this screen takes no progress
        // value.
        template.onZHLPreApprovalInstantVerificationContainerTemplate != null -> {
            ActiveScreen.PlaidContainer(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalInstantVerificationContainerTemplate!!.toUiState(
                    common
                )
            )
        }
        template.onZHLPreApprovalInstantVerificationSummaryTemplate != null -> {
            // The escape URL is read from the built uiState, so it always matches what the screen
            // shows.
            val uiState =
                template.onZHLPreApprovalInstantVerificationSummaryTemplate!!.toUiState(
                    progress ?: 0.0,
                    common
                )
            // escapeId is the summary button's identifier. It is what toSubmitInput later sends as
            // the escape-hatch parameter for this screen.
            ActiveScreen.Confirmation(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = uiState,
                escapeId = template.onZHLPreApprovalInstantVerificationSummaryTemplate!!.button.instantVerificationButtonFragment.identifier,
                escapeUrl = uiState.escapeActionUrl
            )
        }
        template.onZHLPreApprovalLOTemplate != null -> {
            ActiveScreen.LoanOfficer(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalLOTemplate!!.toUiState(common)
            )
        }
        template.onZHLPreApprovalPrequalInfoTemplate != null -> {
            ActiveScreen.Expectation(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalPrequalInfoTemplate!!.toUiState(
                    progress ?: 0.0,
                    common
                )
            )
        }

        template.onZHLPreApprovalFinalPageTemplate != null -> {
            ActiveScreen.FinalPage(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalFinalPageTemplate!!.toUiState(common)
            )
        }

        template.onZHLPreApprovalConfirmationTemplate != null -> {
            ActiveScreen.ConfirmationPage(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalConfirmationTemplate!!.toUiState(common)
            )
        }

        template.onZHLPreApprovalMultipleChoiceTemplate != null -> {
            ActiveScreen.MultipleChoice(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.onZHLPreApprovalMultipleChoiceTemplate!!.toUiState(
                    progress ?: 0.0,
                    common
                )
            )
        }
        else -> {
            // This branch catches any template that matched none of the variants above, including
            // one with no variant at all. The screen is built only from the shared common
            // template.
            ActiveScreen.Intro(
                pageID = this.pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle ?: "",
                backwardButtonTitle = backwardButtonTitle ?: "",
                uiState = template.instantVerificationTemplateCommon.toUiState()
            )
        }
    }
}

/**
 * The page ID comes in as a parameter rather than being read from this fragment, and a void screen
 * carries no button titles.
 */
fun InstantVerificationWizardVoidPageFragment.toActiveScreen(pageID: ZHLPreApprovalWizardAssetPageID): ActiveScreen =
    ActiveScreen.VoidContainer(
        pageID = pageID.toUiModel(),
        uiState = toUiState()
    )

/**
 * The void-page variant is checked first, and the asset-page variant is used only if it is absent.
 * When neither is present the result is null.
 */
fun InstantVerificationWizardPageFragment.toActiveScreen(): ActiveScreen? {
    return this.onZHLPreApprovalVoidWizardPage?.instantVerificationWizardVoidPageFragment?.let {
        it.toActiveScreen(it.pageID)
    } ?: this.onZHLPreApprovalWizardAssetPage?.instantVerificationWizardAssetPageFragment?.toActiveScreen()
}

/**
 * For example, a MultipleChoice screen with selectedId "x" gives selectedButtonID Present("x") and
 * no escape-hatch parameters. A Confirmation screen gives the reverse: its escapeId and no
 * selection. Every other screen type sends only its page ID.
 */
fun ActiveScreen.toSubmitInput(): ZHLPreApprovalWizardAssetInput {
    val pageId = pageID.toDomainModel()
    val selectId = when (this) {
        is ActiveScreen.MultipleChoice -> selectedId
        is ActiveScreen.VerificationTypeSelection -> currentVerificationIdSelected
        else -> null
    }
    val escapeId = when (this) {
        is ActiveScreen.Confirmation -> escapeId
        else -> null
    }
    // presentIfNotNull turns a null into Absent, so a screen with no selection or escape ID sends
    // those fields as Absent instead of as explicit nulls.
    return ZHLPreApprovalWizardAssetInput(
        escapeHatchParameters = Optional.presentIfNotNull(escapeId.toEscapeHatchInput()),
        pageID = pageId,
        selectedButtonID = Optional.presentIfNotNull(selectId),
    )
}

/**
 * A null ID gives no escape-hatch object at all. A non-null ID is wrapped as a present escape
 * value.
 */
private fun String?.toEscapeHatchInput(): ZHLPreApprovalWizardEscapeHatchInput? =
    this?.let { ZHLPreApprovalWizardEscapeHatchInput(Optional.presentIfNotNull(this)) }

/**
 * For VerificationTypeSelection, selecting "b" with escapedActionIds {"b" to url} returns url,
 * while a selected ID missing from the map returns null. For MultipleChoice, the first choice
 * button whose identifier equals selectedId supplies the link. If nothing is selected, no button
 * matches unless it has a null identifier.
 */
fun ActiveScreen.getUrl(): String? = when (this) {
    is ActiveScreen.Confirmation -> escapeUrl
    is ActiveScreen.VerificationTypeSelection -> if (currentVerificationIdSelected != null) escapedActionIds[currentVerificationIdSelected] else null
    is ActiveScreen.MultipleChoice -> uiState.choiceButtons.firstOrNull { it.identifier == this.selectedId }?.overrideEscapeLink
    else -> null
}
