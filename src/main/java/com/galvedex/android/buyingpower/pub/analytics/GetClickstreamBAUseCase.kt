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
    ): BuyingPowerInfo = BuyingPowerInfo(
        configInd = isBuyAbilityEnrolled,
        buttonText = buttonText,
        isErrorInd = errorVisibility,
        fieldWithErrorText = error,
        errorText = errorText,
        locationInputTypeText = ingressType,
        inputEnteredInd = inputsVisibility,
        inputFieldName = inputName,
        inputFieldText = inputValue,
        tooltipNameText = tooltipName,
        errorNameText = errorName,
        buttonNameText = button,
        isZhlRateInd = premiumLockIconVisibility,
        ingressSourceText = buyingPowerIngressSource,
    )
}
