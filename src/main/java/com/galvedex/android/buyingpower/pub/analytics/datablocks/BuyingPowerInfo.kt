package com.galvedex.android.buyingpower.pub.analytics.datablocks

/**
 * Individual Data Block for Buying Power
 */
data class BuyingPowerInfo(
    /*
     * Buying Power config indicator.
     */
    val configInd: Boolean? = null,
    /*
     * Buying Power Module State.
     */
    val moduleStateText: String? = null,
    /*
     * Buying Power Button CTA Text.
     */
    val buttonText: String? = null,
    /*
     * Buying Power Button Destination.
     */
    val buttonDestinationText: String? = null,
    /*
     * Buying Power Button helper text.
     */
    val buttonHelperText: String? = null,
    /*
     * True if the user has received a Buying Power error.
     */
    val isErrorInd: Boolean? = null,
    /*
     * Buying Power field with the error.
     */
    val fieldWithErrorText: String? = null,
    /*
     * Buying Power error helper text. Additional info on the error.
     */
    val errorText: String? = null,
    /*
     * Buying Power module location input type.
     */
    val locationInputTypeText: String? = null,
    /*
     * True if the user has entered input.
     */
    val inputEnteredInd: Boolean? = null,
    /*
     * Buying Power user input field name.
     */
    val inputFieldName: String? = null,
    /*
     * Buying Power user input field text.
     */
    val inputFieldText: String? = null,
    /*
     * Tooltip name.
     */
    val tooltipNameText: String? = null,
    /*
     * Error being received.
     */
    val errorNameText: String? = null,
    /*
     * Buying Power button name.
     */
    val buttonNameText: String? = null,
    /*
     * Buying Power rate indicator.
     */
    val isZhlRateInd: Boolean? = null,
    /*
     * Name of the screen the user has navigated in from.
     */
    val ingressSourceText: String? = null,
    /*
     * Label of the property that a user is coming from.
     */
    val propertyLabelText: String? = null,
)
