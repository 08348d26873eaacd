/*
 * Events that the personalized payment UI emits, each carrying the value or context its handler
 * needs; as HdpUserEvent subtypes they go through the same handling path as other user events.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

sealed class PersonalizedPaymentUIEvent : HdpUserEvent {

    data class OnSelectedCreditRange(val newCreditRange: CreditRangeTypeState) :
        PersonalizedPaymentUIEvent()

    data class OnDownPaymentValueChange(
        val newDownPayment: String
    ) : PersonalizedPaymentUIEvent()

    data class OnPrivacyPolicyClick(
        val privacyPolicyClick: String
    ) : PersonalizedPaymentUIEvent()

    /**
     * Carries the FragmentActivity itself, so handling this event can act on that activity
     * directly.
     */
    data class OnSaveButtonClick(
        val activity: FragmentActivity
    ) : PersonalizedPaymentUIEvent()
}
