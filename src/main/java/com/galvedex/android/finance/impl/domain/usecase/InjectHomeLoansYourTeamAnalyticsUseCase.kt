/*
 * Adds Home Loans tab analytics to a YourTeamModule by returning a copy in which its buttons,
 * links and navigation actions carry tracking models. The invoke entry point handles three parts:
 * the sign-in CTA buttons, each team-member card, and the module-level impression. Each card gets
 * one impression chosen by team member type, while Empty and Member cards differ in which nested
 * actions are given interaction analytics. Private extension helpers walk down from dynamic text
 * and buttons to navigation actions. There, an existing analytics tag is turned into a new model
 * by withDynamicTriggerSource and reattached by copyWithAnalytics. Navigation actions without a
 * tag are returned as they are, so only actions that already carry a tag receive new tracking.
 */
package com.galvedex.android.finance.impl.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.tracking.FinanceEventType
import com.galvedex.android.finance.impl.tracking.FinanceSemanticEvent
import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TemplateId
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.analytics.YourTeamContextualData
import com.galvedex.android.yourteam.pub.domain.usecase.InjectYourTeamAnalyticsUseCase
import com.galvedex.android.yourteam.pub.model.TeamMemberType
import com.galvedex.android.yourteam.pub.model.Title
import com.galvedex.android.yourteam.pub.model.TitleWithPopper
import com.galvedex.android.yourteam.pub.model.YourTeamCard
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import com.galvedex.android.yourteam.pub.tracking.YourTeamEmptyStateTriggerSource
import com.galvedex.android.yourteam.pub.tracking.YourTeamEventType
import com.galvedex.android.yourteam.pub.tracking.YourTeamImpressionTriggerSource
import com.galvedex.android.yourteam.pub.tracking.YourTeamSemanticEvent
import com.galvedex.android.yourteam.pub.tracking.YourTeamTriggerObject
import javax.inject.Inject

/**
 * Bound in the app scope as the implementation of InjectYourTeamAnalyticsUseCase. The injected
 * constructor takes no arguments, and the class keeps no fields, so calls share no state.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
internal class InjectHomeLoansYourTeamAnalyticsUseCase @Inject constructor() : InjectYourTeamAnalyticsUseCase {
    /**
     * The casts to Standard and IconOnly below rely on the button overload of
     * copyWithDynamicSource keeping the subtype it receives. It returns this for Chip and a
     * same-type copy for IconOnly and Standard, so a Standard button comes back as Standard.
     */
    override operator fun invoke(yourTeamModule: YourTeamModule): YourTeamModule {
        // CTA buttons are tagged as sign-in interactions under the signed-out event type with
        // template ID_171 and no contextual data, unlike the card actions, which use ID_237.
        return yourTeamModule.copy(
            ctaButtons = yourTeamModule.ctaButtons.map { ctaButton ->
                ctaButton.copyWithDynamicSource(
                    YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM,
                    YourTeamSemanticEvent.SIGN_IN,
                    YourTeamEventType.SIGNED_OUT_INTERACTION,
                    CommonTemplateId.ID_171,
                    YourTeamContextualData.None,
                ) as ZgIlluminateHubModuleButton.Standard
            },
            teamMemberModules = yourTeamModule.teamMemberModules.map { card ->
                val analytics = ZgIlluminateAnalyticsModel.asImpression(
                    triggerLocation = FinanceTriggerLocation.HOME_LOANS_TAB,
                    triggerSource = when (card.teamMemberType) {
                        // The impression's trigger source follows the team member type, so loan
                        // officer and agent cards report different sources. Because this when is
                        // an expression with no else branch, the compiler makes it cover every
                        // TeamMemberType value.
                        TeamMemberType.LOAN_OFFICER -> YourTeamImpressionTriggerSource.YOUR_TEAM_LOAN_OFFICER
                        TeamMemberType.AGENT -> YourTeamImpressionTriggerSource.YOUR_TEAM_AGENT
                    },
                    eventType = YourTeamEventType.TEAM_MEMBER_IMPRESSION,
                    eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                    templateId = CommonTemplateId.ID_237,
                    contextualData = YourTeamContextualData(card),
                )
                // Both card subtypes receive the same impression model built above. For Empty
                // cards, the CTA and the benefits button are tagged as empty-state interactions
                // with no contextual data. For Member cards, the name links, profile link, review
                // label, contact buttons and info-list poppers are tagged as added-state
                // interactions with the card as contextual data. Nullable parts such as
                // profileLinkUrl, reviews and infoList stay null when absent.
                when (card) {
                    is YourTeamCard.Empty -> card.copy(
                        ctaInfo = card.ctaInfo.copyWithDynamicSource(
                            YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM,
                            FinanceSemanticEvent.HOME_LOANS_TAB_INTERACTION,
                            YourTeamEventType.EMPTY_STATE_INTERACTION,
                            CommonTemplateId.ID_237,
                            YourTeamContextualData.None,
                        ) as ZgIlluminateHubModuleButton.Standard,
                        benefitsButton = card.benefitsButton.copy(
                            navAction = (card.benefitsButton.copyWithDynamicSource(
                                YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM,
                                FinanceSemanticEvent.HOME_LOANS_TAB_INTERACTION,
                                YourTeamEventType.EMPTY_STATE_INTERACTION,
                                CommonTemplateId.ID_237,
                                YourTeamContextualData.None,
                            ).navAction as? ZgIlluminateHubNavAction.Modal)?.let { modalAction ->
                                val triggerObject = when (card.teamMemberType) {
                                    // The close action of the Empty card's bottom sheet gets a
                                    // trigger object that depends on member type, so loan officer
                                    // and agent sheets are told apart in tracking.
                                    TeamMemberType.LOAN_OFFICER -> YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_QUESTIONS_LOAN_OFFICERS_CAN_ANSWER
                                    TeamMemberType.AGENT -> YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_WAYS_AGENTS_CAN_HELP_YOU
                                }
                                // The modal's own analytics have already been replaced by
                                // copyWithDynamicSource above. This call also replaces the
                                // analytics of the close action inside its content. If the
                                // benefits button's restamped action is not a Modal, the safe cast
                                // yields null and the original, unrestamped navAction is kept
                                // instead.
                                modalAction.copyWithAnalytics(
                                    triggerSource = YourTeamEmptyStateTriggerSource.BUTTON_CLOSE,
                                    triggerObject = triggerObject,
                                    eventType = YourTeamEventType.EMPTY_STATE_BOTTOM_SHEET_INTERACTION,
                                    templateId = CommonTemplateId.ID_237,
                                )
                            } ?: card.benefitsButton.navAction,
                        ),
                        analytics = analytics,
                    )
                    is YourTeamCard.Member -> card.copy(
                        fullName = card.fullName.copyWithDynamicSource(
                            YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
                            YourTeamSemanticEvent.YOUR_TEAM_PROFILE_INTERACTION,
                            YourTeamEventType.ADDED_STATE_INTERACTION,
                            CommonTemplateId.ID_237,
                            YourTeamContextualData(card)
                        ),
                        profileLinkUrl = card.profileLinkUrl?.copyWithDynamicSource(
                            YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
                            YourTeamSemanticEvent.YOUR_TEAM_PROFILE_INTERACTION,
                            YourTeamEventType.ADDED_STATE_INTERACTION,
                            CommonTemplateId.ID_237,
                            YourTeamContextualData(card)
                        ),
                        reviews = card.reviews?.copy(
                            label = card.reviews!!.label.copyWithDynamicSource(
                                YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
                                YourTeamSemanticEvent.YOUR_TEAM_PROFILE_INTERACTION,
                                YourTeamEventType.ADDED_STATE_INTERACTION,
                                CommonTemplateId.ID_237,
                                YourTeamContextualData(card),
                            )
                        ),
                        contactInfo = card.contactInfo.map { contactMethod ->
                            contactMethod.copy(
                                buttons = contactMethod.buttons.map { button ->
                                    button.copyWithDynamicSource(
                                        YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
                                        YourTeamSemanticEvent.YOUR_TEAM_PROFILE_INTERACTION,
                                        YourTeamEventType.ADDED_STATE_INTERACTION,
                                        CommonTemplateId.ID_237,
                                        YourTeamContextualData(card),
                                    ) as ZgIlluminateHubModuleButton.IconOnly
                                }
                            )
                        },
                         infoList = card.infoList?.map { info ->
                            when (info) {
                                is Title -> info
                                is TitleWithPopper -> {
                                    // Only TitleWithPopper entries change: their popper navAction
                                    // is restamped with the member profile trigger object. Plain
                                    // Title entries pass through unchanged, and a null navAction
                                    // stays null.
                                    info.copy(
                                        navAction = info.navAction?.copyWithDynamicSource(
                                            YourTeamTriggerObject.HOME_LOANS_YOUR_TEAM_MEMBER_PROFILE,
                                            YourTeamSemanticEvent.YOUR_TEAM_PROFILE_INTERACTION,
                                            YourTeamEventType.ADDED_STATE_INTERACTION,
                                            CommonTemplateId.ID_237,
                                            YourTeamContextualData(card),
                                        )
                                    )
                                }
                            }
                         },
                        analytics = analytics,
                    )
                }
            },
            // The sign-in impression is only attached when there are no team members.
            analytics = ZgIlluminateAnalyticsModel.asImpression(
                triggerLocation = FinanceTriggerLocation.HOME_LOANS_TAB,
                triggerSource = YourTeamImpressionTriggerSource.SIGN_IN,
                eventType = FinanceEventType.HOME_LOANS_IMPRESSION,
                eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                templateId = CommonTemplateId.ID_211,
                contextualData = YourTeamContextualData.None,
            ).takeIf { yourTeamModule.teamMemberModules.isEmpty() },
        )
    }

    /**
     * Text overload of the restamping helpers. It maps the text attributes one to one, so their
     * order and count are kept. FontWeight attributes are returned unchanged, and only Link
     * attributes have their action passed to the navigation action overload with the same five
     * arguments.
     */
    private fun ZgIlluminateHubDynamicText.copyWithDynamicSource(
        triggerObject: TriggerObject,
        semanticEvent: SemanticEvent,
        eventType: EventType,
        templateId: TemplateId,
        contextualData: ZgIlluminateContextualData,
    ): ZgIlluminateHubDynamicText {
        return copy(
            textAttributes = textAttributes.map { attribute ->
                when (attribute) {
                    is ZgIlluminateHubDynamicTextAttribute.FontWeight -> attribute
                    is ZgIlluminateHubDynamicTextAttribute.Link -> {
                        // A Link with a null action keeps a null action, because the safe call
                        // skips restamping.
                        attribute.copy(
                            action = attribute.action?.copyWithDynamicSource(
                                triggerObject,
                                semanticEvent,
                                eventType,
                                templateId,
                                contextualData
                            ),
                        )
                    }
                }
            }
        )
    }

    /**
     * Button overload: each branch returns the same subtype it received, which the callers' casts
     * depend on. Chip buttons have no navigation action handled here and are returned as they are.
     */
    private fun ZgIlluminateHubModuleButton.copyWithDynamicSource(
        triggerObject: TriggerObject,
        semanticEvent: SemanticEvent,
        eventType: EventType,
        templateId: CommonTemplateId,
        contextualData: ZgIlluminateContextualData,
    ): ZgIlluminateHubModuleButton {
        return when (this) {
            is ZgIlluminateHubModuleButton.Chip -> this
            is ZgIlluminateHubModuleButton.IconOnly -> {
                // A button whose navAction is null keeps it null, so no analytics are invented for
                // buttons without an action.
                copy(
                    navAction = navAction?.copyWithDynamicSource(
                        triggerObject,
                        semanticEvent,
                        eventType,
                        templateId,
                        contextualData
                    )
                )
            }
            is ZgIlluminateHubModuleButton.Standard -> this.copy(
                navAction = navAction?.copyWithDynamicSource(
                    triggerObject,
                    semanticEvent,
                    eventType,
                    templateId,
                    contextualData
                )
            )
        }
    }

    /**
     * Converts the action's existing analytics tag into a Home Loans interaction model and
     * attaches it to the action.
     */
    private fun ZgIlluminateHubNavAction.copyWithDynamicSource(
        triggerObject: TriggerObject,
        semanticEvent: SemanticEvent,
        eventType: EventType,
        templateId: TemplateId,
        contextualData: ZgIlluminateContextualData,
    ): ZgIlluminateHubNavAction {
        // Early return: without an analyticsTag there is nothing to pass to
        // withDynamicTriggerSource, so the action is returned unchanged and receives no tracking
        // from this class.
        val analytics = this.analyticsTag ?: return this

        // The existing tag is passed in along with the caller's trigger object, semantic event,
        // event type, template and contextual data. The location is fixed to the Home Loans tab,
        // the trigger type to INTERACTION and the version to 1; the trigger source is not given
        // and is left to withDynamicTriggerSource.
        val newAnalytics = ZgIlluminateAnalyticsModel.withDynamicTriggerSource(
            analyticsTag = analytics,
            triggerLocation = FinanceTriggerLocation.HOME_LOANS_TAB,
            triggerObject = triggerObject,
            semanticEvent = semanticEvent,
            triggerType = CommonTriggerType.INTERACTION,
            eventType = eventType,
            eventTypeVersion = CommonEventTypeVersion.VERSION_1,
            templateId = templateId,
            contextualData = contextualData,
        )
        // The new model is reattached through the single-argument copyWithAnalytics. Subtypes that
        // function does not list keep their old analytics even though a new model was built.
        return copyWithAnalytics(newAnalytics)
    }

    /**
     * Targets the close action inside the modal's bottom sheet, not the modal itself. Its model is
     * built directly, with a null analyticsTag, the tab-interaction semantic event, empty topic
     * tags and no contextual data. So, unlike copyWithDynamicSource, it does not depend on any tag
     * the close action already had.
     */
    private fun ZgIlluminateHubNavAction.Modal.copyWithAnalytics(
        triggerSource: TriggerSource,
        triggerObject: TriggerObject,
        eventType: EventType,
        templateId: CommonTemplateId,
    ): ZgIlluminateHubNavAction.Modal {
        // Apart from the close action, the modal and its content are copied unchanged; the
        // single-argument copyWithAnalytics overload replaces that action's analytics.
        return this@copyWithAnalytics.copy(
            content = this@copyWithAnalytics.content.copy(
                closeBottomSheetNavAction = this@copyWithAnalytics.content.closeBottomSheetNavAction.copyWithAnalytics(
                    ZgIlluminateAnalyticsModel(
                        analyticsTag = null,
                        triggerLocation = FinanceTriggerLocation.HOME_LOANS_TAB,
                        triggerSource = triggerSource,
                        triggerObject = triggerObject,
                        semanticEvent = FinanceSemanticEvent.HOME_LOANS_TAB_INTERACTION,
                        topicTags = emptyList(),
                        triggerType = CommonTriggerType.INTERACTION,
                        eventType = eventType,
                        eventTypeVersion = CommonEventTypeVersion.VERSION_1,
                        templateId = templateId,
                        contextualData = YourTeamContextualData.None,
                    ),
                )
            ),
        )
    }

    /**
     * Sets the analytics field on each listed navigation action subtype. Each branch calls that
     * subtype's own data-class copy, since copy is generated per class and cannot be called
     * through the parent type.
     */
    private fun ZgIlluminateHubNavAction.copyWithAnalytics(
        analytics: ZgIlluminateAnalyticsModel,
    ): ZgIlluminateHubNavAction {
        // Any subtype not listed falls to else and is returned with its previous analytics. A new
        // navigation action type needs its own branch here before restamping can change it.
        return when (this) {
            is ZgIlluminateHubNavAction.Contact -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.TourManagementCancelTour -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.TourManagementRescheduleTour -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.CloseBottomSheet -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.DismissBottomSheet -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.Modal -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.Url -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.SearchHomes -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.SavedHomes -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.TourManagementPage -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.TourManagementCancelTourForm -> copy(analytics = analytics)
            is ZgIlluminateHubNavAction.SignIn -> copy(analytics = analytics)
            else -> this
        }
    }
}
