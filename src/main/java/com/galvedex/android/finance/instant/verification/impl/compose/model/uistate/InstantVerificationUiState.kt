/*
 * Each subtype is an immutable data class holding the finished values for one kind of page, so
 * equality and copy work field by field. Four subtypes carry progress and a section name. The
 * introduction, confirmation page and final page carry a header icon instead of progress. List
 * fields default to empty lists, so a screen can be built without them.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.uistate

import com.galvedex.android.finance.instant.verification.impl.compose.model.ChoiceButton
import com.galvedex.android.finance.instant.verification.impl.compose.model.Explanation
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.model.FinancialInstitution
import com.galvedex.android.finance.instant.verification.impl.model.GenericLoanOfficer
import com.galvedex.android.finance.instant.verification.impl.model.LoanOfficer
import com.galvedex.android.finance.instant.verification.impl.model.PageType
import com.galvedex.android.finance.instant.verification.impl.model.TemplateType

/**
 * What each page of the instant-verification wizard shows, one subtype per page kind. progress is
 * the wizard's progress from 0.0 to 1.0.
 */
sealed class InstantVerificationUiState {
    data class IntroductionScreenUiState(
        val headerIcon: Icon,
        val sectionName: String,
        val headerText: String,
        val bodyText: String,
        val explanations: List<Explanation> = emptyList(),
    ) : InstantVerificationUiState()

    data class ExpectationScreenUiState(
        val progress: Double,
        val sectionName: String,
        val headerText: String,
        val bodyText: String,
        val accountTypes: List<String> = emptyList(),
    ) : InstantVerificationUiState()

    /**
     * The escape text and URL default to empty strings rather than null, unlike the optional
     * fields of the loan-officer and Plaid states.
     */
    data class ConfirmationScreenUiState(
        val progress: Double,
        val sectionName: String,
        val headerText: String,
        val bodyText: String,
        val financialInstitutions: List<FinancialInstitution> = emptyList(),
        val escapeActionText: String = "",
        val escapeActionUrl: String = "",
    ) : InstantVerificationUiState()

    /**
     * Holds the same institution list as the confirmation state, but with a header icon in place
     * of progress and no escape action.
     */
    data class ConfirmationPageScreenUiState(
        val headerIcon: Icon,
        val sectionName: String,
        val headerText: String,
        val bodyText: String,
        val financialInstitutions: List<FinancialInstitution> = emptyList(),
    ) : InstantVerificationUiState()

    data class FinalScreenUiState(
        val headerIcon: Icon,
        val headerText: String,
        val subTitle: String,
        val bodyText: String,
    ) : InstantVerificationUiState()

    /**
     * selectedButtonIds is a list, so its order counts for equality and nothing here stops an
     * identifier from appearing twice.
     */
    data class MultipleChoiceScreenUiState(
        val progress: Double,
        val sectionName: String,
        val headerText: String,
        val choiceButtons: List<ChoiceButton> = emptyList(),
        val selectedButtonIds: List<String> = emptyList(),
    ) : InstantVerificationUiState()

    /**
     * Both officers are optional and independent; either, both or neither may be set.
     */
    data class LoanOfficerScreenUiState(
        val headerText: String,
        val headerSubtitle: String,
        val bodyText: String,
        val loanOfficer: LoanOfficer? = null,
        val genericLoanOfficer: GenericLoanOfficer? = null,
    ) : InstantVerificationUiState()

    /**
     * The Plaid link token is null until it has been fetched for the borrower.
     */
    data class PlaidContainerScreenUiState(
        val borrowerId: String,
        val plaidLinkToken: String? = null,
        val hasPlaidError: Boolean = false,
    ) : InstantVerificationUiState()

    /**
     * Each of the two verification buttons carries its own identifier, but only the instant one
     * has an icon. The disclaimer text and icon are required, while explanations may be empty.
     */
    data class VerificationTypeSelectionScreenUiState(
        val progress: Double,
        val sectionName: String,
        val headerText: String,
        val bodyText: String,
        val explanations: List<Explanation> = emptyList(),
        val disclaimerText: String,
        val disclaimerIcon: Icon,
        val instantVerificationButtonText: String,
        val instantVerificationIcon: Icon,
        val instantVerificationIdentifier: String,
        val manualVerificationButtonText: String,
        val manualVerificationIdentifier: String,
    ) : InstantVerificationUiState()

    /**
     * Holds only the two VOID markers and no text.
     */
    data class VoidUiState(
        val templateType: TemplateType,
        val pageType: PageType,
    ) : InstantVerificationUiState()
}
