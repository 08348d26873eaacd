/*
 * Turns the wizard's GraphQL fragments into screen models: icon names into Icon values,
 * explanation and button fragments into their models, and each page template into its
 * InstantVerificationUiState. Each toUiState mapper takes the header, title and description from
 * the shared InstantVerificationTemplateCommon and adds the template's own fields. In those
 * mappers a missing text becomes an empty string and a missing list an empty list. A missing icon
 * either stays null or falls back to a set default.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.model.mapper

import com.galvedex.android.finance.instant.verification.impl.compose.model.ChoiceButton
import com.galvedex.android.finance.instant.verification.impl.compose.model.Explanation
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.impl.model.GenericLoanOfficer
import com.galvedex.android.finance.instant.verification.impl.model.PageType
import com.galvedex.android.finance.instant.verification.impl.model.TemplateType
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardExplanationFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment

/**
 * Matches an icon name from the server (such as "DOLLAR_SIGN" or "dollarSign") to the drawn icon,
 * ignoring case and underscores; an unknown name gives null.
 */
fun String.toIcon(): Icon? {
    // Only underscores are removed before lower-casing, so "DOLLAR_SIGN" and "dollarSign" both
    // become "dollarsign" and match DollarSign, while "dollar-sign" or "dollar sign" match
    // nothing.
    val key = replace("_", "").lowercase()
    // The enum names stay distinct in lower case, so at most one entry can match; each call scans
    // the entries in order.
    return Icon.entries.firstOrNull { it.name.lowercase() == key }
}

fun InstantVerificationWizardExplanationFragment.toExplanation(): Explanation =
    Explanation(linkText = linkText, headerText = headerText, bodyText = bodyText)

/**
 * The title is the HTML one, else the markdown one; the escape link is the URL of the button's
 * override action, when it has one.
 */
fun InstantVerificationButtonFragment.toChoiceButton(): ChoiceButton = ChoiceButton(
    identifier = identifier,
    title = titleHtml ?: titleMarkdown ?: "",
    description = description,
    icon = icon?.toIcon(),
    overrideEscapeLink = overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl,
)

/**
 * The loan-officer page: the assigned officer when there is one, else the team's generic card.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.LoanOfficerScreenUiState =
    InstantVerificationUiState.LoanOfficerScreenUiState(
        headerText = templateCommon.title ?: "",
        headerSubtitle = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        bodyText = templateCommon.description ?: "",
        loanOfficer = assignedLoanOfficer?.instantVerificationLoanOfficerAssignedFragment?.toAssignedLoanOfficer(),
        genericLoanOfficer = genericLoanOfficer?.let {
            // Both officer fields are filled independently from the fragment, so the state can
            // carry an assigned officer and a generic card together; each missing generic field
            // becomes an empty string.
            GenericLoanOfficer(
                title = it.title ?: "",
                description = it.description ?: "",
                availability = it.availability ?: "",
                ctaText = it.ctaText ?: "",
            )
        },
    )

/**
 * progress comes from the caller rather than the fragment; a null accountTypes list from the
 * server becomes an empty list.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ExpectationScreenUiState =
    InstantVerificationUiState.ExpectationScreenUiState(
        progress = progress,
        sectionName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: "",
        headerText = templateCommon.title ?: "",
        bodyText = templateCommon.description ?: "",
        accountTypes = accountTypes ?: emptyList(),
    )

/**
 * The header icon falls back to the check mark of a finished flow.
 */
fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.FinalScreenUiState =
    InstantVerificationUiState.FinalScreenUiState(
        headerIcon = templateCommon.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
            ?: Icon.CheckMark,
        headerText = templateCommon.title ?: "",
        subTitle = subTitle ?: "",
        bodyText = templateCommon.description ?: "",
    )

/**
 * No field of the fragment is read: every void page maps to the same state with VOID template and
 * page types.
 */
fun InstantVerificationWizardVoidPageFragment.toUiState(): InstantVerificationUiState.VoidUiState =
    InstantVerificationUiState.VoidUiState(templateType = TemplateType.VOID, pageType = PageType.VOID)
