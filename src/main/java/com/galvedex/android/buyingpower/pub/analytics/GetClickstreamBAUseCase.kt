package com.galvedex.android.buyingpower.pub.analytics

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerInfo

/**
 * Builds the buying power block of a clickstream event from what the caller knows; every field the
 * caller leaves out stays empty in the block.
 */
class GetClickstreamBAUseCase {

    fun getBuyingPowerBlock(
        isBuyAbilityEnrolled: Boolean? = null,
        buyingPowerIngressSource: String? = null,
        ingressType: String? = null,
        premiumLockIconVisibility: Boolean? = null,
        inputsVisibility: Boolean? = null,
        inputName: String? = null,
        inputValue: String? = null,
        buttonText: String? = null,
        button: String? = null,
        tooltipName: String? = null,
        error: String? = null,
        errorName: String? = null,
        errorText: String? = null,
        errorVisibility: Boolean? = null,
        isConfigured: Boolean? = null,
        ingress: String? = null,
        entrySource: String? = null,
        ctaButtonType: String? = null,
        ctaButtonName: String? = null,
        ctaButtonText: String? = null,
        formType: String? = null,
        formAction: String? = null,
        changeInd: Boolean? = null,
        newValue: String? = null,
        newLabel: String? = null,
        errorMessage: String? = null,
        errorType: String? = null,
        fieldWithError: String? = null,
        errorState: Boolean? = null,
        action: String? = null,
        actionName: String? = null,
        showsEnrollmentImage: Boolean? = null,
    ): BuyingPowerInfo = BuyingPowerInfo(
        configInd = isBuyAbilityEnrolled ?: isConfigured,
        moduleStateText = formType ?: showsEnrollmentImage?.toString(),
        buttonText = buttonText ?: ctaButtonText ?: action,
        buttonDestinationText = ctaButtonType,
        isErrorInd = errorVisibility ?: errorState,
        fieldWithErrorText = error ?: fieldWithError,
        errorText = errorText ?: errorMessage,
        locationInputTypeText = ingressType ?: newLabel,
        inputEnteredInd = inputsVisibility ?: changeInd,
        inputFieldName = inputName ?: formAction,
        inputFieldText = inputValue ?: newValue,
        tooltipNameText = tooltipName,
        errorNameText = errorName ?: errorType,
        buttonNameText = button ?: ctaButtonName ?: actionName,
        isZhlRateInd = premiumLockIconVisibility,
        ingressSourceText = buyingPowerIngressSource ?: ingress ?: entrySource,
    )
}
