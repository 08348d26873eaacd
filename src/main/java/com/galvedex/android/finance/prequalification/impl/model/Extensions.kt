/*
 * Turns the pre-approval dashboard query response into UI state for the dashboard's section cards,
 * its header and its loan officer contact card. Each public extension reads one part of the
 * response on its own, so they can be called in any order, and nothing is kept between calls. Only
 * the contact mapping needs an extra input: it copies the caller's loan id into the state it
 * builds. Section buttons go through a private chain that prefers a web URL action over a native
 * section action, and section progress is scaled into the 0 to 1 range.
 */
package com.galvedex.android.finance.prequalification.impl.model

import com.galvedex.android.finance.prequalification.impl.compose.state.ContactMethod
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderActionModal
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionCta
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionType
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.PreQualificationNavAction
import com.galvedex.android.finance.prequalification.pub.ContactAction
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType

/**
 * Checks the section's variants in a fixed order (income, review, finance, personal info) and
 * builds state from the first one whose ui block is present. A section of any other variant, or
 * one with no ui, yields null, so callers can drop it. All four branches fill the same fields and
 * differ only in the section type.
 */
fun ZhlPreApprovalDashboardQuery.Section.toUiState(): DashboardSectionUiState? {
    // A progressValue of 45 becomes 0.45f and 0.6 stays 0.6f, while a missing value leaves
    // progress null. The cta is null when the button is absent or is not the standard button
    // fragment.
    return this.onZHLPreApprovalIncomeSection?.ui?.let {
        DashboardSectionUiState(
            type = DashboardSectionType.Income,
            headerText = it.headerText,
            subtitleText = it.contentHtml,
            progress = it.progressValue?.toFloat()?.parseProgress(),
            cta = it.cta?.zHLPreApprovalStandardButtonFragment?.run {
                // isPrimary is true only for the PRIMARY style, so any other style renders as a
                // secondary button. navAction can be null when neither action variant matches,
                // which leaves a button with no destination.
                DashboardSectionCta(
                    text = text,
                    isPrimary = buttonType == ZHLButtonStyle.PRIMARY,
                    navAction = this.navAction.toNavAction()
                )
            },
            open = it.isExpanded
        )
    } ?: this.onZHLPreApprovalReviewSection?.ui?.let {
        DashboardSectionUiState(
            type = DashboardSectionType.Review,
            headerText = it.headerText,
            subtitleText = it.contentHtml,
            progress = it.progressValue?.toFloat()?.parseProgress(),
            cta = it.cta?.zHLPreApprovalStandardButtonFragment?.run {
                DashboardSectionCta(
                    text = text,
                    isPrimary = buttonType == ZHLButtonStyle.PRIMARY,
                    navAction = this.navAction.toNavAction()
                )
            },
            open = it.isExpanded
        )
    } ?: this.onZHLPreApprovalFinanceSection
        ?.takeIf { it.ui != null }?.ui
        ?.let {
            // Filtering on ui and then reading it gives the same result as the direct ?.ui chain
            // in the other branches.
            DashboardSectionUiState(
                type = DashboardSectionType.Finance,
                headerText = it.headerText,
                subtitleText = it.contentHtml,
                progress = it.progressValue?.toFloat()?.parseProgress(),
                cta = it.cta?.zHLPreApprovalStandardButtonFragment?.run {
                    DashboardSectionCta(
                        text = text,
                        isPrimary = buttonType == ZHLButtonStyle.PRIMARY,
                        navAction = this.navAction.toNavAction()
                    )
                },
                open = it.isExpanded
            )
        } ?: this.onZHLPreApprovalPersonalInfoSection?.ui?.let {
        DashboardSectionUiState(
            type = DashboardSectionType.PersonalInfo,
            headerText = it.headerText,
            subtitleText = it.contentHtml,
            progress = it.progressValue?.toFloat()?.parseProgress(),
            cta = it.cta?.zHLPreApprovalStandardButtonFragment?.run {
                DashboardSectionCta(
                    text = text,
                    isPrimary = buttonType == ZHLButtonStyle.PRIMARY,
                    navAction = this.navAction.toNavAction()
                )
            },
            open = it.isExpanded
        )
    }
}

/**
 * The early returns make the URL action win when both variants are set. The result is null only
 * when neither fragment is present.
 */
private fun ZHLPreApprovalStandardButtonFragment.NavAction.toNavAction(): PreQualificationNavAction? {
    this.onZHLUrlNavAction?.zHLUrlNavActionFragment?.toWebNavAction()
        ?.let { return it }
    this.onZHLPreApprovalNavAction?.zHLPreApprovalNavActionFragment?.toNativeNavAction()
        ?.let { return it }
    return null
}

/**
 * Passes the experience's ctaUrl through unchanged, so any scheme or query it carries reaches the
 * web navigation as is.
 */
private fun ZHLUrlNavActionFragment.toWebNavAction(): PreQualificationNavAction.DashboardWebNavigation =
    PreQualificationNavAction.DashboardWebNavigation(
        navActionUrl = this.urlExperience.ctaUrl
    )

/**
 * A missing analyticsTag becomes an empty string rather than null. A section type outside the four
 * known values maps to a null sectionType, while loanID is passed through unchanged.
 */
private fun ZHLPreApprovalNavActionFragment.toNativeNavAction(): PreQualificationNavAction.DashboardNativeNavigation =
    PreQualificationNavAction.DashboardNativeNavigation(
        analyticsTag = this.analyticsTag ?: "",
        sectionType = when (this.sectionType) {
            ZHLPreApprovalSectionType.REVIEW -> DashboardSectionType.Review
            ZHLPreApprovalSectionType.INCOME -> DashboardSectionType.Income
            ZHLPreApprovalSectionType.FINANCE -> DashboardSectionType.Finance
            ZHLPreApprovalSectionType.PERSONAL -> DashboardSectionType.PersonalInfo
            else -> null
        },
        loanId = this.loanID
    )

/**
 * Convert response from backend where progress can be expressed either
 *  as a fraction or a whole number value into a float between 0-1f
 */
private fun Float.parseProgress(): Float = if (this > 1) this / 100 else this

/**
 * The modal is null when the response has no headerActionModal.
 */
fun ZhlPreApprovalDashboardQuery.Ui.toUiState(): DashboardHeaderUiState =
    DashboardHeaderUiState(
        headerText = this.headerHtml,
        headerSubtitle = this.headerSubtext,
        actionModal = this.headerActionModal?.let {
            DashboardHeaderActionModal(
                title = it.modalTitle,
                content = it.modalContent
            )
        }
    )

/**
 * Builds the assigned loan officer card when assignedLOPage is present, taking the officer name,
 * company, tag and picture from it. Otherwise it falls back to genericLOPage, which is non-null in
 * the response type. hasAssignedLoanOfficer records which branch ran, and loanId is copied into
 * both. In the fallback, the phone number comes only from the first nav action, with every "tel:"
 * and "sms:" substring removed, so "tel:123" becomes "123". An empty navActions list makes first()
 * throw NoSuchElementException. A first action that is not a contact action gives a null number.
 */
fun ZhlPreApprovalDashboardQuery.ContactLO.toUiState(loanId: String): DashboardContactUiState =
    this.assignedLOPage?.let { loPage ->
        DashboardContactUiState(
            loanId = loanId,
            hasAssignedLoanOfficer = true,
            header = this.headerText,
            description = this.descriptionHtml,
            contactCardTagText = loPage.tag.text,
            contactCardLoanOfficer = loPage.nmlsLO,
            contactCardLenderCompanyName = loPage.nmlsCompany,
            contactCardLoanOfficerProfilePictureUrl = loPage.profilePictureURL,
            contactCardContactMethods = loPage.contact.map { contactMethod ->
                ContactMethod(
                    contactMethodText = contactMethod.text,
                    contactActions = contactMethod.cta.mapNotNull { cta ->
                        cta.navAction.onContactNavAction?.contactURI?.let { url ->
                            when (cta.buttonIcon) {
                                // The icon name is the enum constant's name, for example
                                // "MAIL". CTAs without a contact URI, or with any icon other
                                // than mail, phone or message, are dropped, so a contact method
                                // can end up with an empty action list.
                                ZHLIcon.MAIL -> ContactAction.Email(cta.buttonIcon.name, url)
                                // Unlike the generic card's phone number, this contact URI keeps
                                // its scheme, because url is passed to the action unchanged.
                                ZHLIcon.PHONE -> ContactAction.Call(cta.buttonIcon.name, url)
                                ZHLIcon.MESSAGE -> ContactAction.Text(cta.buttonIcon.name, url)
                                else -> null
                            }
                        }
                    }
                )
            }
        )
    } ?: this.genericLOPage.let { loPage ->
        DashboardContactUiState(
            loanId = loanId,
            hasAssignedLoanOfficer = false,
            header = this.headerText,
            description = this.descriptionHtml,
            contactCardHeader = loPage.headerText,
            contactCardSubText = loPage.subText,
            contactCardAvailableHtml = loPage.availableHtml,
            contactCardCtaText = loPage.cta.text,
            contactCardLoanOfficerProfilePictureUrl = loPage.profilePictureURL,
            contactCardCtaPhoneNumber = loPage.cta.navActions.first().onContactNavAction?.contactURI
                ?.replace("tel:", "")?.replace("sms:", ""),
            // The generic page's actions carry no icon: each is offered as a call or text on the
            // phone icon, as the contact card's own fallback is.
            contactCardContactMethods = loPage.cta.navActions.mapNotNull { cta ->
                cta.onContactNavAction?.let { navAction ->
                    ContactMethod(
                        contactMethodText = navAction.text,
                        contactActions = listOf(
                            ContactAction.CallOrText(
                                ZHLIcon.PHONE.name,
                                navAction.contactURI
                            )
                        )
                    )
                }
            }
        )
    }
