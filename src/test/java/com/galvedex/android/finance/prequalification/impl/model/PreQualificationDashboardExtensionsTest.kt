/*
 * Checks the extension functions that turn parts of the pre-qualification dashboard query into
 * screen states. For sections, they test progress scaling, the choice between a web link and
 * native navigation for the call to action, and a section with no UI branch. For the header, they
 * test a missing action modal. For the contact page, they test the assigned-loan-officer case
 * against the generic-page fallback. Helpers build buttons that can carry a web URL, a native
 * section action, or both, and an income section with a given progress and call to action.
 */
package com.galvedex.android.finance.prequalification.impl.model

import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionType
import com.galvedex.android.finance.prequalification.impl.compose.state.PreQualificationNavAction
import com.galvedex.android.finance.prequalification.pub.ContactAction
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalSectionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the pre-qualification dashboard query's sections and contact page become the screen's states. */
class PreQualificationDashboardExtensionsTest {

    /**
     * Either nav action branch is set only when its argument is non-null. Passing both shows which
     * one the mapper prefers.
     */
    private fun button(url: String?, native: ZHLPreApprovalSectionType?) = ZHLPreApprovalStandardButtonFragment(
        buttonIcon = null,
        buttonType = ZHLButtonStyle.PRIMARY,
        navAction = ZHLPreApprovalStandardButtonFragment.NavAction(
            __typename = "ZHLNavAction",
            onZHLUrlNavAction = url?.let {
                // The web branch carries just the URL experience.
                ZHLPreApprovalStandardButtonFragment.OnZHLUrlNavAction(
                    "ZHLUrlNavAction",
                    ZHLUrlNavActionFragment(ZHLUrlNavActionFragment.UrlExperience(it)),
                )
            },
            onZHLPreApprovalNavAction = native?.let {
                // The native branch carries the section type, a null analytics tag and loan ID
                // `loan-1`.
                ZHLPreApprovalStandardButtonFragment.OnZHLPreApprovalNavAction(
                    "ZHLPreApprovalNavAction",
                    ZHLPreApprovalNavActionFragment(analyticsTag = null, sectionType = it, loanID = "loan-1"),
                )
            },
        ),
        text = "Continue",
    )

    /**
     * Only the income branch of the section is set. Its UI block is expanded and carries `Not
     * started` as its content.
     */
    private fun incomeSection(progress: Double?, cta: ZHLPreApprovalStandardButtonFragment?) =
        ZhlPreApprovalDashboardQuery.Section(
            __typename = "ZHLPreApprovalIncomeSection",
            onZHLPreApprovalFinanceSection = null,
            onZHLPreApprovalIncomeSection = ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection(
                ZhlPreApprovalDashboardQuery.Ui2(
                    progressValue = progress,
                    headerText = "Income",
                    contentHtml = "Not started",
                    isExpanded = true,
                    cta = cta?.let { ZhlPreApprovalDashboardQuery.Cta1("ZHLPreApprovalStandardButton", it) },
                ),
            ),
            onZHLPreApprovalPersonalInfoSection = null,
            onZHLPreApprovalReviewSection = null,
        )

    @Test
    fun sectionsScaleWholeNumberProgressAndPreferTheWebLinkOverTheNativeFlow() {
        // The button carries both a web URL and a native income action.
        val state = incomeSection(45.0, button("https://example.test/income", ZHLPreApprovalSectionType.INCOME)).toUiState()!!

        assertEquals(DashboardSectionType.Income, state.type)
        assertEquals("Not started", state.subtitleText)
        // A progress of 45.0 becomes 0.45f.
        assertEquals(0.45f, state.progress!!, 0.0001f)
        assertTrue(state.open)
        // With both branches present, the web link wins.
        assertEquals(PreQualificationNavAction.DashboardWebNavigation("https://example.test/income"), state.cta!!.navAction)

        // A progress of 0.5 stays 0.5f, while 45.0 was scaled above. Without a web URL, the native
        // action is used.
        val native = incomeSection(0.5, button(null, ZHLPreApprovalSectionType.INCOME)).toUiState()!!
        assertEquals(0.5f, native.progress!!, 0.0001f)
        // Native navigation carries the section type and the fragment's loan ID, with an empty
        // string as its first value.
        assertEquals(
            PreQualificationNavAction.DashboardNativeNavigation("", DashboardSectionType.Income, "loan-1"),
            native.cta!!.navAction,
        )
    }

    @Test
    fun aSectionWithoutUiGivesNoState() {
        // All four typed branches are null, so there is no UI block to map and the result is null.
        val empty = ZhlPreApprovalDashboardQuery.Section("ZHLPreApprovalIncomeSection", null, null, null, null)
        assertNull(empty.toUiState())
    }

    @Test
    fun aHeaderWithoutActionModalOffersNoModal() {
        // The last two arguments are null, and the header state then has no action modal.
        val ui = ZhlPreApprovalDashboardQuery.Ui("Dashboard", "<b>Hi</b>", ZhlPreApprovalDashboardQuery.HeaderMarkdown("Hi"), null, null)
        assertNull(ui.toUiState().actionModal)
    }

    /**
     * The fallback contact page. Its only contact action dials `tel:5550100`.
     */
    private val genericPage = ZhlPreApprovalDashboardQuery.GenericLOPage(
        subText = "We are here to help",
        profilePictureURL = "https://example.test/lo.png",
        headerText = "Talk to a loan officer",
        cta = ZhlPreApprovalDashboardQuery.Cta4(
            buttonType = ZHLButtonStyle.PRIMARY,
            navActions = listOf(
                ZhlPreApprovalDashboardQuery.NavAction1(
                    "ContactNavAction",
                    null,
                    ZhlPreApprovalDashboardQuery.OnContactNavAction1("Call us", false, "tel:5550100", null),
                ),
            ),
            text = "Call",
        ),
        availableHtml = "Mon-Fri",
    )

    /**
     * Puts the given icon on the button and the given URI on its contact nav action.
     */
    private fun contactCta(icon: ZHLIcon, uri: String) = ZhlPreApprovalDashboardQuery.Ctum(
        buttonIcon = icon,
        buttonType = ZHLButtonStyle.PRIMARY,
        navAction = ZhlPreApprovalDashboardQuery.NavAction(
            "ContactNavAction",
            null,
            ZhlPreApprovalDashboardQuery.OnContactNavAction(uri, false, "Contact", null),
        ),
    )

    @Test
    fun theContactPageShowsTheAssignedOfficerOrElseTheGenericNumber() {
        // One contact method with two buttons: a mail button with a `mailto:` URI and a button
        // with an unknown icon and an `https` URI.
        val assigned = ZhlPreApprovalDashboardQuery.ContactLO(
            descriptionHtml = "Reach your officer",
            pageTitle = "Contact",
            headerText = "Contact us",
            assignedLOPage = ZhlPreApprovalDashboardQuery.AssignedLOPage(
                contact = listOf(
                    ZhlPreApprovalDashboardQuery.Contact(
                        cta = listOf(
                            contactCta(ZHLIcon.MAIL, "mailto:lo@example.test"),
                            contactCta(ZHLIcon.UNKNOWN__, "https://example.test"),
                        ),
                        text = "lo@example.test",
                    ),
                ),
                nmlsCompany = "NMLS 1",
                nmlsLO = "NMLS 2",
                profilePictureURL = null,
                tag = ZhlPreApprovalDashboardQuery.Tag("Your loan officer", ZHLTagStyle.UNKNOWN__),
            ),
            genericLOPage = genericPage,
        ).toUiState("loan-1")

        assertTrue(assigned.hasAssignedLoanOfficer)
        val actions = assigned.contactCardContactMethods!!.single().contactActions
        // Only one action survives from the two buttons. The mail button becomes an `Email` action
        // whose icon is the enum name `MAIL`.
        assertEquals(1, actions.size)
        assertTrue(actions.single() is ContactAction.Email)
        assertEquals("MAIL", actions.single().icon)

        // With no assigned loan officer page, the state is built from the generic page.
        val generic = ZhlPreApprovalDashboardQuery.ContactLO("Reach us", "Contact", "Contact us", null, genericPage)
            .toUiState("loan-1")
        assertFalse(generic.hasAssignedLoanOfficer)
        // `tel:5550100` yields the phone number `5550100`, without the scheme.
        assertEquals("5550100", generic.contactCardCtaPhoneNumber)
        // The generic page's call to action has no icon, yet its single contact action gets
        // `PHONE`.
        assertEquals("PHONE", generic.contactCardContactMethods!!.single().contactActions.single().icon)
    }
}
