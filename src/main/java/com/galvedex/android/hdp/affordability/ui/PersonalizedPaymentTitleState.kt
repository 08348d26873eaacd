/*
 * Holds the personalized payment title, the one value here that must not be null.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentTitleState(val personalizedPaymentTitle: String)
