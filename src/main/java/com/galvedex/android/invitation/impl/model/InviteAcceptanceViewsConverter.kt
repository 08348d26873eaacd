/*
 * Maps GraphQL query and mutation results for invite acceptance into the app's view and analytics
 * models. Entry points for the acceptance query, the flow query and the respond mutation walk down
 * each fragment and pass every nested section to a smaller convert overload, chosen by receiver
 * type. Missing server strings mostly become empty strings, while optional sections, image URLs
 * and clickstream events stay null. Where a view can arrive as either a landing or an error
 * fragment, the landing fragment is tried first.
 */
package com.galvedex.android.invitation.impl.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.util.nonEmptyString
import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.invitation.gql.InviteAcceptanceDataQuery
import com.galvedex.android.invitation.gql.InviteFlowAcceptanceDataQuery
import com.galvedex.android.invitation.gql.RespondToInviteMutation
import com.galvedex.android.invitation.gql.fragment.InviteFlowFragment
import com.galvedex.android.invitation.gql.fragment.InviteFragment
import com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment
import com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment
import com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment
import com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment
import com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessAgentCardHeaderModel
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessAgentCardModel
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessClickstreamEvents
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessModel
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationAgentCardModel
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationClickstreamEvents
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationModel
import com.galvedex.android.invitation.impl.ui.model.container.InvitationAcceptanceClickstreamEvents
import com.galvedex.android.invitation.impl.ui.model.container.InvitationAcceptanceDeclineModalData
import com.galvedex.android.invitation.impl.ui.model.container.InvitationAcceptanceErrorClickstreamEvents
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceAgentIntroData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceBulletPoint
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContentData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimer
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimerLink
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteAcceptanceResponse
import com.galvedex.android.invitation.model.InviteViews
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon

/**
 * Yields null when the invite has no views or no invitee landing view.
 */
internal fun InviteAcceptanceDataQuery.Invite.convert(): InviteAcceptanceData? =
    inviteFragment.views?.inviteeLanding?.convert()

/**
 * A null receiver, or one holding neither fragment, yields null; when both fragments are present
 * the error fragment is ignored.
 */
fun InviteFragment.InviteeLanding?.convert(): InviteAcceptanceData? =
    this?.inviteViewLandingFragment?.convert() ?: this?.inviteViewErrorFragment?.convert()

/**
 * Converts and returns InviteViewLandingFragment
 * to InviteAcceptanceContentData
 */
fun InviteViewLandingFragment.convert(): InviteAcceptanceContentData {
    // Required texts fall back to empty strings so the screen always gets non-null labels, while
    // the decline modal, clickstream, disclaimer and agent intro stay null when the server omits
    // them.
    return InviteAcceptanceContentData(
        title = title ?: "",
        headerImageUrl = imageURL ?: "",
        bulletPoints = bulletPoints.convertBullets(),
        acceptInviteText = acceptInviteButtonText ?: "",
        declineInviteText = declineInviteButtonText ?: "",
        declineInviteModalData = declineModal?.convert(),
        clickstreamData = clickstreamEvents?.convert(),
        disclaimer = legalDisclaimerText?.convert(),
        personaIntroData = agentCard?.convert()
    )
}

/**
 * A null list becomes an empty list, and bullets keep the server order.
 */
fun List<InviteViewLandingFragment.BulletPoint>?.convertBullets() =
    this?.map {
        // A bullet with no icon keeps a null icon rather than the INFO_FILLED fallback, because
        // the icon mapping only runs on a non-null icon.
        InviteAcceptanceBulletPoint(
            icon = it.icon?.convert(),
            text = it.text ?: ""
        )
    } ?: emptyList()

// Matches the server icon to a ZgIlluminateIcon by name, ignoring underscores and case,
// falling back to INFO_FILLED when there is no match.
fun InviteViewIcon.convert() =
    ZgIlluminateIcon.entries.firstOrNull {
        // The first enum entry in declaration order wins, so if two entries reduce to the same
        // string, the earlier one is picked.
        val currentEnumValue = it.name
        // For example, INFO_FILLED reduces to "infofilled".
        val currentString = currentEnumValue.replace("_", "").lowercase()
        // Only the server name is lowercased here, so a server name such as INFOFILLED becomes
        // "infofilled" and matches INFO_FILLED above.
        val serverEnumValueString = name.lowercase()

        currentString == serverEnumValueString
    } ?: ZgIlluminateIcon.INFO_FILLED

/**
 * Maps the server's cancel text to declineButtonText and its confirm text to confirmButtonText;
 * absent texts become empty strings.
 */
fun InviteViewLandingFragment.DeclineModal.convert() =
    InvitationAcceptanceDeclineModalData(
        title = title ?: "",
        description = description ?: "",
        confirmButtonText = confirmDeclineButtonText ?: "",
        declineButtonText = cancelDeclineButtonText ?: "",
    )

/**
 * Each interaction is converted on its own, so one missing event leaves only that field null.
 */
fun InviteViewLandingFragment.ClickstreamEvents.convert() =
    InvitationAcceptanceClickstreamEvents(
        acceptInviteInteraction = acceptInviteInteraction?.inviteClickStreamEventFragment?.convert(),
        cancelDeclineInviteInteraction = cancelDeclineInviteInteraction?.inviteClickStreamEventFragment?.convert(),
        confirmDeclineInviteInteraction = confirmDeclineInviteInteraction?.inviteClickStreamEventFragment?.convert(),
        declineInviteInteraction = declineInviteInteraction?.inviteClickStreamEventFragment?.convert(),
        viewImpression = viewImpression?.inviteClickStreamEventFragment?.convert()
    )

/**
 * A null or empty text drops the whole disclaimer, anchors included, and yields null.
 */
fun InviteViewLandingFragment.LegalDisclaimerText.convert() =
    text?.takeIf { it.isNotEmpty() }?.let { disclaimerText ->
        InviteAcceptanceDisclaimer(
            text = disclaimerText,
            links = anchors.convert()
        )
    }

/**
 * A null anchor list becomes an empty list of links.
 */
fun List<InviteViewLandingFragment.Anchor>?.convert() =
    this?.mapNotNull { anchor ->
        val url = anchor.url
        val startIndex = anchor.startIndex
        val endIndex = anchor.endIndex
        // An anchor missing any of url, start or end is dropped. For example, three anchors where
        // one lacks endIndex give two links.
        if (url != null && startIndex != null && endIndex != null) {
            InviteAcceptanceDisclaimerLink(url, startIndex, endIndex)
        } else {
            null
        }
    } ?: emptyList()

/**
 * A missing header or body leaves the name, subtitle, rating and description fields empty, while
 * both image URLs stay null.
 */
fun InviteViewLandingFragment.AgentCard.convert() =
    InviteAcceptanceAgentIntroData(
        name = inviteViewAgentCardFragment.header?.name ?: "",
        profileImageUrl = inviteViewAgentCardFragment.header?.avatarImageURL,
        descriptionTitle = inviteViewAgentCardFragment.body?.cardBodyTitle ?: "",
        descriptionBody = inviteViewAgentCardFragment.body?.bulletPoints.convertAgentCardBullets(),
        topAgentBadgeUrl = inviteViewAgentCardFragment.header?.topAgentBadgeURL,
        subtitle = inviteViewAgentCardFragment.header?.brokerage ?: "",
        averageRating = inviteViewAgentCardFragment.header?.averageRating ?: "",
        ratingCount = inviteViewAgentCardFragment.header?.ratingCount ?: ""
    )

/**
 * Same mapping as convertBullets, but for the agent card fragment's bullet type.
 */
fun List<InviteViewAgentCardFragment.BulletPoint>?.convertAgentCardBullets() =
    this?.map { bullet ->
        InviteAcceptanceBulletPoint(
            icon = bullet.icon?.convert(),
            text = bullet.text ?: ""
        )
    } ?: emptyList()

/**
 * The image URL stays nullable, while a missing title or description becomes an empty string.
 */
fun InviteViewErrorFragment.convert() =
    InviteAcceptanceErrorData(
        imageUrl = imageURL,
        title = title ?: "",
        description = description ?: "",
        clickstreamEvents = clickstreamEvents?.convert()
    )

/**
 * Only the view impression is carried over; it is null when absent.
 */
fun InviteViewErrorFragment.ClickstreamEvents.convert() =
    InvitationAcceptanceErrorClickstreamEvents(
        viewImpression = viewImpression?.inviteClickStreamEventFragment?.convert(),
    )

/**
 * Carries only the redirect URL from the mutation response, as received.
 */
fun RespondToInviteMutation.RecordInviteResponse.convert() =
    InviteAcceptanceResponse(
        redirectUrl = redirectURL
    )

/**
 * Converts and returns InviteViewMyAgentReconciliationFragment
 * to MyAgentReconciliationModel
 */
fun InviteViewMyAgentReconciliationFragment.convert(): MyAgentReconciliationModel {
    // Title and description go through nonEmptyString instead of an empty-string default. The
    // agent card is converted even when it is null, because its convert accepts a nullable
    // receiver.
    return MyAgentReconciliationModel(
        imageUrl = imageURL ?: "",
        title = title.nonEmptyString(),
        agentCard = agentCard.convert(),
        description = description.nonEmptyString(),
        confirmButtonText = confirmButtonText ?: "",
        backButtonText = backButtonText ?: "",
        clickstreamEvents = clickstreamEvents?.convert()
    )
}

/**
 * A null receiver yields null rather than an events object full of nulls.
 */
fun InviteViewMyAgentReconciliationFragment.ClickstreamEvents?.convert() =
    if (this == null) {
        null
    } else {
        MyAgentReconciliationClickstreamEvents(
            viewImpression = viewImpression?.inviteClickStreamEventFragment?.convert(),
            continueButtonInteraction = continueButtonInteraction?.inviteClickStreamEventFragment?.convert(),
            backButtonInteraction = backButtonInteraction?.inviteClickStreamEventFragment?.convert()
        )
    }

/**
 * A null card still produces a model, with a null image and name and brokerage passed as null to
 * nonEmptyString.
 */
fun InviteViewMyAgentReconciliationFragment.AgentCard?.convert() =
    MyAgentReconciliationAgentCardModel(
        imageUrl = this?.imageURL,
        name = this?.name.nonEmptyString(),
        brokerage = this?.brokerage.nonEmptyString()
    )

/**
 * Converts the invite of the flow query to an [Invite] carrying its views. A status other than
 * pending or accepted counts as no invite status.
 */
internal fun InviteFlowAcceptanceDataQuery.Invite.convertInvite(): Invite =
    with(inviteFlowFragment) {
        // When the status conversion gives null, the invite falls back to InviteStatus.None, so
        // the status is never null. Missing views stay null, and the views conversion picks the
        // landing fragment before the error one. The accepted confirmation builds an agent card
        // only when the card header exists.
        Invite(
            token = token,
            status = status.convert(expiration.toString()) ?: InviteStatus.None,
            inviteType = experience.convert(),
            views = views?.convert(),
        )
    }

/**
 * As for the acceptance query, the landing view wins over the error view.
 */
fun InviteFlowFragment.Views.convert() =
    InviteViews(
        inviteeLanding = inviteeLanding?.let { it.inviteViewLandingFragment?.convert() ?: it.inviteViewErrorFragment?.convert() },
        inviteeAcceptedConfirmation = inviteeAcceptedConfirmation?.inviteViewInviteeAcceptedConfirmationFragment?.convert(),
        myAgentReconciliation = myAgentReconciliation?.inviteViewMyAgentReconciliationFragment?.convert(),
    )

/**
 * Converts and returns InviteViewInviteeAcceptedConfirmationFragment
 * to InviteAcceptSuccessModel
 */
fun InviteViewInviteeAcceptedConfirmationFragment.convert() =
    InviteAcceptSuccessModel(
        imageUrl = imageURL,
        title = title.nonEmptyString(),
        agentCard = agentCard?.inviteViewAgentCardFragment?.header?.let { header ->
            InviteAcceptSuccessAgentCardModel(
                header = InviteAcceptSuccessAgentCardHeaderModel(
                    name = header.name,
                    brokerage = header.brokerage,
                    avatarImageUrl = header.avatarImageURL,
                    averageRating = header.averageRating,
                    ratingCount = header.ratingCount,
                ),
            )
        },
        description = description.nonEmptyString(),
        continueButtonText = continueButtonText ?: "",
        clickstreamEvents = clickstreamEvents?.let { events ->
            InviteAcceptSuccessClickstreamEvents(
                viewImpression = events.viewImpression?.inviteClickStreamEventFragment?.convert(),
                continueButtonInteraction = events.continueButtonInteraction?.inviteClickStreamEventFragment?.convert(),
            )
        },
    )
