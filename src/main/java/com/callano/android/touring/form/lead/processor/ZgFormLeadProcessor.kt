/*
 * Assembles the request body for submitting a contact or tour lead from a single
 * ZgFormLeadSubmissionData. The public builder calls one private helper per section:
 * authentication, impression, property, recipient and sender. Each helper copies or maps fields
 * into the matching LeadRequest type and keeps no state between calls. The date and time formats
 * for requested tours come from the ZgTourDateTimeFormatter delegate. Listing type and recipient
 * role are derived from enum values and the contact form variant string.
 */
package com.callano.android.touring.form.lead.processor

import android.annotation.SuppressLint
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.form.ZgFormHomeStatusEnum
import com.galvedex.android.touring.models.form.ZgFormListingSubTypeData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestAuthenticationData
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestFinancingCheckboxData
import com.galvedex.android.touring.models.leadrequest.LeadRequestImpressionData
import com.galvedex.android.touring.models.leadrequest.LeadRequestPropertyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestQualifyingQuestionsData
import com.galvedex.android.touring.models.leadrequest.LeadRequestRecipientData
import com.galvedex.android.touring.models.leadrequest.LeadRequestRequestedTourData
import com.galvedex.android.touring.models.leadrequest.LeadRequestSenderData
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

/**
 * The formatter contract is implemented by delegation, which is how the tour-time parse and format
 * objects used in getSubmissionSenderData are reached without fields of this class.
 */
class ZgFormLeadProcessor : ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {
  fun getSubmitLeadRequestBodyData(data: ZgFormLeadSubmissionData): LeadRequestBodyData {
    val recipientData = getRecipientData(
      data.impressionData.contactFormVariant,
      data.agentInfo
    )
    // The eligibility tour type is taken only for touring leads and serves only as a fallback: a
    // non-null tourType on the impression data wins, so a non-touring lead sends whatever the
    // impression carries, possibly null.
    val tourType = if(data.isTouringLead) data.propertyData.eligibilityData?.propertyTourTypeString else null

    return LeadRequestBodyData(
      authentication = getSubmissionAuthData(
        data.leadInfoData.adsDisplayRequestId,
        data.leadInfoData.hmac
      ),
      impression = getSubmissionImpressionData(
        data.impressionData.contactFormVariant,
        data.impressionData.tourType ?: tourType,
        data.impressionData.contactSubType,
        data.impressionData.impressionId,
        data.impressionData.experienceName,
        data.impressionData.productType,
        data.impressionData.contactFormLocation,
        data.impressionData.agentPosition,
      ),
      leadId = data.leadInfoData.leadId,
      property = getSubmissionPropertyData(
        data.propertyData,
        data.domainUrl
      ),
      recipient = recipientData,
      sender = getSubmissionSenderData(
        data
      )
    )
  }

  private fun getSubmissionAuthData(adsDisplayRequestId: String?, hmac: String?): LeadRequestAuthenticationData {
    return LeadRequestAuthenticationData(
      adsDisplayRequestId = adsDisplayRequestId,
      hmac = hmac
    )
  }

  private fun getSubmissionImpressionData(
    contactFormVariant: String?,
    propertyTourTypeString: String?,
    contactSubType: String?,
    impressionId: String?,
    experienceName: ZgFormLeadImpressionExperienceName,
    productType: String?,
    location: ContactFormLocation,
    agentPosition: Int?
  ): LeadRequestImpressionData {
    // Enum-typed arguments are sent as their value strings, and leadSource is always null in this
    // body.
    return LeadRequestImpressionData(
      agentPosition = agentPosition,
      contactFormLocation = location.value,
      contactFormVariant = contactFormVariant,
      experienceName = experienceName.value,
      impressionId = impressionId,
      contactSubType = contactSubType,
      leadSource = null,
      tourTypeAvailableEnumValue = propertyTourTypeString,
      productType = productType
    )
  }

  /**
   * Bathrooms, bedrooms and sqft go out as strings and stay null when missing instead of becoming
   * empty.
   */
  private fun getSubmissionPropertyData(propertyData: ZgFormPropertyData, domain: String): LeadRequestPropertyData {
    // listingSupplierId prefers ssid, then brokerId, and becomes an empty string when both are
    // null. url is the bare domain when hdpUrlPath is null, and the listing status goes out as
    // listingSubType, always "Active".
    return LeadRequestPropertyData(
      address = propertyData.streetAddress.orEmpty(),
      baths = propertyData.bathrooms?.toString(),
      beds = propertyData.bedrooms?.toString(),
      city = propertyData.city,
      imageUrl = propertyData.highResImageUrl,
      listingSubType = "Active",
      listingSupplierId = (propertyData.ssid?.toString() ?: propertyData.brokerId?.toString()).orEmpty(),
      listingType = getListingType(propertyData.listingSubTypeData, propertyData.homeStatus, propertyData.isPremierBuilder),
      mlsId = propertyData.mlsId,
      ouid = propertyData.ouid,
      palsId = propertyData.palsId,
      price = propertyData.price,
      propertyType = propertyData.propertyTypeDimension?.restSubmitValue,
      sqft = propertyData.sqft?.toString(),
      state = propertyData.state,
      timezone = propertyData.timeZone,
      url = domain + (propertyData.hdpUrlPath.orEmpty()),
      zestimate = propertyData.zestimate,
      zipCode = propertyData.zipcode,
      zpid = propertyData.zpid
    )
  }

  private fun getRecipientData(
    contactFormVariant: String?,
    agentInfo: ZgFormAgentInfo?
  ): LeadRequestRecipientData {
    // Branches are checked in order and both named variants need agentInfo; for example variant
    // "my_agent" with null agentInfo falls through to the advertising recipient, which is not
    // selected and has no email.
    return when {
      agentInfo != null && contactFormVariant == "seller_agent" -> getSellerAgentRecipientData(agentInfo.email)
      agentInfo != null && contactFormVariant == "my_agent" -> getMyAgentRecipientData(agentInfo)
      else -> getDefaultRecipientData()
    }
  }

  private fun getDefaultRecipientData(): LeadRequestRecipientData {
    return LeadRequestRecipientData(
      encodedAgentZuid = null,
      reason = "advertising",
      selected = false,
      emailAddress = null
    )
  }

  /**
   * Only the agent's email is forwarded for a listing agent; the encoded agent id is left null
   * even when agentInfo has one.
   */
  private fun getSellerAgentRecipientData(emailAddress: String?): LeadRequestRecipientData {
    return LeadRequestRecipientData(
      encodedAgentZuid = null,
      reason = "listing",
      selected = true,
      emailAddress = emailAddress
    )
  }

  private fun getMyAgentRecipientData(agentInfo: ZgFormAgentInfo): LeadRequestRecipientData {
    return LeadRequestRecipientData(
      encodedAgentZuid = agentInfo.encodedAgentZuid,
      reason = "my_agent",
      selected = true,
      emailAddress = agentInfo.email
    )
  }

  @SuppressLint("KtCheckedException")
  private fun getSubmissionSenderData(model: ZgFormLeadSubmissionData): LeadRequestSenderData {
    val bethId = model.bethId
    val delayReason = model.delayData?.delayReason
    val email = model.contactFormSubmissionData.email
    // Both delay fields are null when delayData is absent, instead of defaulting to false or an
    // empty reason.
    val isDelay = model.delayData?.isDelay
    val message = model.contactFormSubmissionData.message
    val name = model.contactFormSubmissionData.name
    val phone = model.contactFormSubmissionData.phone
    val isWantingVirtualTour = model.isWantingVirtualTour
    // Qualifying questions are copied field by field only when present; null stays null.
    val qualifyingQuestions = model.qualifyingQuestions?.let {
      LeadRequestQualifyingQuestionsData(
        timelineToBuy = it.timelineToBuy,
        hasAgent = it.hasAgent,
        isBethAvailable = it.isBethAvailable,
      )
    }
    // Each tour time string is parsed once and re-emitted as separate date and time strings in the
    // delegate's service formats. A null tourTimes gives null, and an empty list gives an empty
    // list. Nothing here catches a parsing exception, so it reaches the caller of
    // getSubmitLeadRequestBodyData.
    val collectedTours = model.tourTimes?.map { tourTime ->
      val date = serviceInputTourTimeFormat.parse(tourTime)
      val formattedDate = serviceInputDateFormat.format(date)
      val formattedTime = serviceInputTimeFormat.format(date)
      LeadRequestRequestedTourData(
        date = formattedDate,
        time = formattedTime
      )
    }
    val wantsOtherAgent = model.wantsOtherAgent

    val financingCheckboxData = model.contactFormSubmissionData.financingCheckboxData
    // In order from highest to lowest priority, use:
    // 1) leadFieldName
    // 2) FinanceType - mapped to the preassigned name
    // 3) otherwise no financing field is sent
    val leadRequestFinanceField = when (financingCheckboxData?.financeCheckboxType) {
      // The enum mapping only supplies the fallback: a ZHL checkbox with leadFieldName "x" sends
      // "x", while one without a leadFieldName sends "wantsFinancingWithZHL".
      FinanceType.ZGMI -> "wantsFinancing"
      FinanceType.ZHL -> "wantsFinancingWithZHL"
      else -> null
    }.let { defaultValue ->
      financingCheckboxData?.leadFieldName ?: defaultValue
    }.let { leadFieldName ->
      if (leadFieldName != null) {
        // A checkbox whose checked state is null or false is sent as unchecked.
        LeadRequestFinancingCheckboxData(
          fieldName = leadFieldName,
          isChecked = financingCheckboxData?.isCheckboxChecked == true,
        )
      } else {
        null
      }
    }

    // The raw model.tourTime goes out unchanged as requestedTourDatetime, next to the reformatted
    // requestedTours list; the contact-copy and questionnaire fields are always null here.
    return LeadRequestSenderData(
      bethId = bethId,
      copyContactInfoFromLeadId = null,
      delayReason = delayReason,
      emailAddress = email,
      hasSeenPAZHLQuestionnaire = null,
      isDelay = isDelay,
      message = message,
      name = name,
      phoneNumber = phone,
      prefersVirtualTour = isWantingVirtualTour,
      qualifyingQuestions = qualifyingQuestions,
      requestedTourDatetime = model.tourTime,
      requestedTours = collectedTours,
      wantsOtherAgent = wantsOtherAgent,
      financingCheckboxData = leadRequestFinanceField
    )
  }

  /**
   * Returns null unless both homeStatus and listingSubTypeData are present, even for statuses such
   * as PENDING that never read the subtype flags.
   */
  private fun getListingType(listingSubTypeData: ZgFormListingSubTypeData?, homeStatus: ZgFormHomeStatusEnum?, isPremierBuilder: Boolean): String? {
    return if (homeStatus != null && listingSubTypeData != null) {
      when (homeStatus) {
        ZgFormHomeStatusEnum.RECENTLY_SOLD -> "RecentlySold"
        ZgFormHomeStatusEnum.FOR_SALE ->
          when {
            // Flags are tested in this order and the first true one wins. A new home that is also
            // bank-owned reports "NewConstruction", or "NewConstructionBuilder" for a premier
            // builder, never "Foreclosures". With no flag set, the listing counts as agent-listed.
            listingSubTypeData.isNewHome -> if (isPremierBuilder) "NewConstructionBuilder" else "NewConstruction"
            listingSubTypeData.isBankOwned -> "Foreclosures"
            listingSubTypeData.isFsbo -> "ForSaleByOwner"
            listingSubTypeData.isComingSoon -> "ComingSoon"
            listingSubTypeData.isForAuction -> "Auction"
            else -> "ForSaleByAgent"
          }
        // SOLD and OTHER collapse to one value, and PRE_FORECLOSURE shares "Foreclosed" with
        // FORECLOSED; any status not named here maps to null.
        ZgFormHomeStatusEnum.SOLD, ZgFormHomeStatusEnum.OTHER -> "NotForSale"
        ZgFormHomeStatusEnum.PENDING -> "Pending"
        ZgFormHomeStatusEnum.PRE_FORECLOSURE, ZgFormHomeStatusEnum.FORECLOSED -> "Foreclosed"
        else -> null
      }
    } else {
      null
    }
  }
}
