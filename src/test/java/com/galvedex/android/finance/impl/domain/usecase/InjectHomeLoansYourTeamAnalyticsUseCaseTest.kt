/*
 * Checks that the use case returns a copy of a Your Team module with analytics attached to its
 * buttons, its cards and the actions inside them. The helpers build each piece with `analytics =
 * null`, so any analytics found on the result were added by the use case. The first test uses a
 * module with call-to-action buttons and no cards. A tagged button gets interaction analytics
 * built from its tag, an untagged one comes back as the same object, and the module gets the
 * sign-in impression. The second test uses cards and no buttons. The module then gets no
 * analytics, while each card gets an impression chosen by its member type.
 */
package com.galvedex.android.finance.impl.domain.usecase

import com.galvedex.android.finance.impl.tracking.FinanceEventType
import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContent
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.model.TeamMemberMetadata
import com.galvedex.android.yourteam.pub.model.TeamMemberType
import com.galvedex.android.yourteam.pub.model.YourTeamCard
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import com.galvedex.android.yourteam.pub.tracking.YourTeamEmptyStateTriggerSource
import com.galvedex.android.yourteam.pub.tracking.YourTeamEventType
import com.galvedex.android.yourteam.pub.tracking.YourTeamImpressionTriggerSource
import com.galvedex.android.yourteam.pub.tracking.YourTeamSemanticEvent
import com.galvedex.android.yourteam.pub.tracking.YourTeamTriggerObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The analytics the home loans tab puts on its Your Team module before it is drawn. */
class InjectHomeLoansYourTeamAnalyticsUseCaseTest {

    /**
     * Has no constructor arguments, so one instance serves every test, and it is called directly
     * as a function on a module.
     */
    private val useCase = InjectHomeLoansYourTeamAnalyticsUseCase()

    /**
     * Only `analyticsTag` varies. Passing null makes an action the use case has nothing to name
     * analytics after.
     */
    private fun url(tag: String?) = ZgIlluminateHubNavAction.Url(
        showAbad = false,
        analyticsTag = tag,
        useInAppBrowser = false,
        ctaUrl = "https://www.galvedex.com/home-loans",
        analytics = null,
    )

    /**
     * Accepts a null action as well. Tests reach the decorated action back through `navAction` on
     * the result's buttons.
     */
    private fun button(action: ZgIlluminateHubNavAction?) =
        ZgIlluminateHubModuleButton.Standard(text = "Sign in", style = ZgIlluminateButtonStyle.PRIMARY, navAction = action)

    /**
     * Wraps plain strings for card headers, descriptions and names, with an empty list as the
     * second argument.
     */
    private fun text(value: String) = ZgIlluminateHubDynamicText(value, emptyList())

    /**
     * Everything but the buttons and the cards is fixed. Those two lists are what the use case
     * decorates and what picks the module-level impression.
     */
    private fun module(buttons: List<ZgIlluminateHubModuleButton.Standard>, cards: List<YourTeamCard>) = YourTeamModule(
        showImage = false,
        title = "Your team",
        description = null,
        key = null,
        ctaButtons = buttons,
        teamMemberModules = cards,
    )

    @Test
    fun aSignedOutModuleTagsItsTaggedButtonsAndCarriesTheSignInImpression() {
        // Kept in a variable so the result can be compared by identity. An action without a tag
        // must come back as this very object, not as a rebuilt copy.
        val untagged = url(null)
        val result = useCase(module(listOf(button(url("your_team_sign_in")), button(untagged)), emptyList()))

        // The double `!!` fails the test if the first button's action or its analytics were left
        // null.
        val analytics = result.ctaButtons[0].navAction!!.analytics!!
        assertEquals(FinanceTriggerLocation.HOME_LOANS_TAB, analytics.triggerLocation)
        // The trigger source's value is the button's tag verbatim: `your_team_sign_in` goes in and
        // comes out unchanged.
        assertEquals("your_team_sign_in", analytics.triggerSource.value)
        assertEquals(YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM, analytics.triggerObject)
        assertEquals(YourTeamSemanticEvent.SIGN_IN, analytics.semanticEvent)
        assertEquals(YourTeamEventType.SIGNED_OUT_INTERACTION, analytics.eventType)
        assertSame(untagged, result.ctaButtons[1].navAction)

        // With buttons present and no cards, the module-level analytics is the sign-in impression
        // filed under the home loans impression event type.
        assertEquals(YourTeamImpressionTriggerSource.SIGN_IN, result.analytics!!.triggerSource)
        assertEquals(FinanceEventType.HOME_LOANS_IMPRESSION, result.analytics!!.eventType)
    }

    @Test
    fun cardsGetTheirMemberTypesImpressionAndTheBenefitsSheetsCloseIsTagged() {
        // An empty-state card for a loan officer, whose benefits button opens a modal tagged
        // `lo_benefits`. The modal's content holds its own close and dismiss actions, one level
        // below the button.
        val empty = YourTeamCard.Empty(
            backgroundColor = null,
            headerText = text("Find a loan officer"),
            description = text("They answer your questions"),
            imageUrl = null,
            ctaInfo = button(url("find_lo")),
            benefitsButton = button(
                ZgIlluminateHubNavAction.Modal(
                    showAbad = false,
                    analyticsTag = "lo_benefits",
                    content = ZgIlluminateHubModalContent(
                        title = "Questions",
                        body = ZgIlluminateHubModalContentBody.Text(text("...")),
                        closeBottomSheetNavAction = ZgIlluminateHubNavAction.CloseBottomSheet(),
                        dismissBottomSheetNavAction = ZgIlluminateHubNavAction.DismissBottomSheet(),
                    ),
                    analytics = null,
                )
            ),
            teamMemberType = TeamMemberType.LOAN_OFFICER,
        )
        // A member card reads its member type from `metadata`, whereas the empty card above
        // carries `teamMemberType` directly. Both paths must lead to an impression.
        val member = YourTeamCard.Member(
            profileImageUrl = null,
            profileLinkUrl = null,
            fullName = text("Ann Agent"),
            tag = null,
            reviews = null,
            contactInfo = emptyList(),
            infoList = null,
            metadata = TeamMemberMetadata(id = "1", hasProfileImage = false, type = TeamMemberType.AGENT),
        )

        val result = useCase(module(emptyList(), listOf(empty, member)))

        // Without call-to-action buttons no module-level impression is set in this case, even
        // though cards are present.
        assertNull(result.analytics)
        // The destructuring relies on the use case keeping card order: the empty loan-officer card
        // first, then the agent.
        val (loanOfficer, agent) = result.teamMemberModules
        assertEquals(YourTeamImpressionTriggerSource.YOUR_TEAM_LOAN_OFFICER, loanOfficer.analytics!!.triggerSource)
        assertEquals(YourTeamImpressionTriggerSource.YOUR_TEAM_AGENT, agent.analytics!!.triggerSource)
        assertEquals(YourTeamEventType.TEAM_MEMBER_IMPRESSION, agent.analytics!!.eventType)

        // These casts also check that the card stays `Empty` and its benefits action stays a
        // `Modal` after injection.
        val modal = (loanOfficer as YourTeamCard.Empty).benefitsButton.navAction as ZgIlluminateHubNavAction.Modal
        assertEquals(YourTeamEventType.EMPTY_STATE_INTERACTION, modal.analytics!!.eventType)
        // The close action nested inside the modal content is decorated too. It gets its own
        // trigger object and a bottom-sheet event type, distinct from the modal's empty-state
        // interaction.
        val close = modal.content.closeBottomSheetNavAction.analytics!!
        assertEquals(YourTeamEmptyStateTriggerSource.BUTTON_CLOSE, close.triggerSource)
        assertEquals(YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_QUESTIONS_LOAN_OFFICERS_CAN_ANSWER, close.triggerObject)
        assertEquals(YourTeamEventType.EMPTY_STATE_BOTTOM_SHEET_INTERACTION, close.eventType)
    }
}
