/*
 * Converts the internal contact-form render payload into touring `TourContactFormRenderData` and
 * is bound as the app-scoped implementation of the interface. It gives null unless both
 * authentication values are present. Otherwise it pulls ids from the hidden fields and picks one
 * finance checkbox source. It also works out the ABC and direct-connect flags from listing data
 * and maps the recipients through the private helper.
 */
package com.galvedex.android.touring.models.util

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderRecipientData
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ContactRecipientData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.MyAgentRelationshipLevel
import com.galvedex.android.touring.models.TourContactFormRenderData

import java.util.UUID
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourContactFormRenderDataApiImpl @Inject constructor() : TourContactFormRenderDataApi {
    override fun ContactFormRenderInternalData?.getTourContactFormRenderData(): TourContactFormRenderData? {
        val authentication = this?.authentication
        // Past this guard, `hmac` and `adsDisplayRequestId` are known non-null, so the `?: ""`
        // defaults at the return only cover the nullable types.
        if (this == null || authentication?.hmac == null || authentication.adsDisplayRequestId == null) {
            return null
        }

        // Takes the first hidden field named `submitId`. If the list, the field or its value is
        // missing, a fresh random UUID is used, so each such call produces a different lead id.
        val submitId = this.hiddenFields
            ?.firstOrNull { it.name == "submitId" }
            ?.value
            ?: UUID.randomUUID().toString()

        // Unlike `submitId`, a missing consumer id stays null.
        val consumerId = this.hiddenFields
            ?.firstOrNull { it.name == "consumerId" }
            ?.value

        val message = this.textArea?.value

        val isZhlEligible = this.isZhlCheckboxDisplayed == true
        // Eligibility checks `preapprovalInfoData`, while the label and checked state below come
        // from `preapprovalData`.
        val isCustomMessagingEnabled = this.lenderDetails?.preapprovalInfoData != null

        // ZHL wins over custom messaging when both apply. Label and checked state follow the same
        // precedence, so all three always describe the same source.
        val financeType = when {
            isZhlEligible -> FinanceType.ZHL
            isCustomMessagingEnabled -> FinanceType.ZGMI
            else -> FinanceType.NONE
        }
        val checkboxLabelText = when {
            isZhlEligible -> this.zhlPreapprovalData?.checkboxLabelText
            isCustomMessagingEnabled -> this.lenderDetails?.preapprovalData?.checkboxLabelText
            else -> null
        }
        // Falls back to unchecked whenever the chosen source has no value.
        val isCheckboxChecked = when {
            isZhlEligible -> this.zhlPreapprovalData?.isCheckboxChecked ?: false
            isCustomMessagingEnabled -> this.lenderDetails?.preapprovalData?.isCheckboxChecked ?: false
            else -> false
        }

        val oneAdvisorData = this.listing?.oneAdvisorData
        val isAbcEligibleForTour: Boolean
        val isAbcEligibleForContact: Boolean
        // The ABC flag is read only for a listing that is tour eligible. Within that case, a null
        // `isTourAbcEligible` counts as not shown.
        if (oneAdvisorData?.isTourEligible == true) {
            isAbcEligibleForTour = oneAdvisorData.isTourAbcEligible ?: false
        } else {
            // not tour eligible: treated as ABC eligible
            isAbcEligibleForTour = true
        }
        if (oneAdvisorData?.isContactAgentEligible == true) {
            isAbcEligibleForContact = oneAdvisorData.isContactAgentAbcEligible ?: false
        } else {
            // not contact eligible: treated as ABC eligible
            isAbcEligibleForContact = true
        }

        // A missing listing or missing `directConnectData` disables V2.
        val isTourV2Eligible = listing?.directConnectData?.isTourV2Eligible ?: false
        val isContactAgentV2Eligible = listing?.directConnectData?.isContactAgentV2Eligible ?: false

        return TourContactFormRenderData(
            hmac = authentication.hmac ?: "",
            requestId = authentication.adsDisplayRequestId ?: "",
            variant = this.variant ?: "",
            leadId = submitId,
            consumerId = consumerId,
            impressionId = this.impressionId,
            isTourAbcFormShown = isAbcEligibleForTour,
            isContactAgentAbcFormShown = isAbcEligibleForContact,
            financingCheckboxData = CheckboxData.FinancingCheckboxData(
                isCheckboxChecked = isCheckboxChecked,
                financeCheckboxType = financeType,
                checkboxLabelText = checkboxLabelText,
                source = FinanceCheckboxSource.CFRD
            ),
            isTouringDirectConnectV2Enabled = isTourV2Eligible,
            isContactAgentDirectConnectV2Enabled = isContactAgentV2Eligible,
            contactFormTitle = this.title,
            contactButtonText = this.contactButtonText,
            defaultMessage = message,
            contactRecipients = this.contactRecipients.getContactRecipients(),
            myAgentRelationshipId = this.relationshipId,
            myAgentRelationshipLevel = MyAgentRelationshipLevel.Companion.from(this.relationshipLevel),
            myAgentRejectLinkText = this.myAgentInfo?.rejectLinkText,
            myAgentWhyThisAgentText = this.myAgentInfo?.whyThisAgentText,
            tourFormUrl = this.tourFormUrl,
        )
    }

    /**
     * Maps each recipient one-to-one in order, taking the image URL from nested `imageData`. A
     * null list becomes an empty list, so the result is never null.
     */
    private fun List<ContactFormRenderRecipientData>?.getContactRecipients(): List<ContactRecipientData> {
        return this
            ?.map { contactRecipient ->
                ContactRecipientData(
                    isChecked = contactRecipient.isChecked,
                    displayName = contactRecipient.displayName,
                    encodedZuid = contactRecipient.encodedZuid,
                    firstName = contactRecipient.firstName,
                    imageUrl = contactRecipient.imageData?.url,
                    agentReason = contactRecipient.agentReason,
                    businessName = contactRecipient.businessName,
                    profileUrl = contactRecipient.profileUrl,
                    suppressReconnectionModal = contactRecipient.suppressReconnectionModal,
                )
            }
            ?: emptyList()
    }
}
