/*
 * Maps a header section to title state using its body text, and returns null when the section or
 * its body text is null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentTitleState
import com.galvedex.android.hdp.personalizedpayment.domain.HeaderSection
import javax.inject.Inject

class TitleStateBuilderImpl @Inject constructor() {
    fun build(headerSection: HeaderSection?): PersonalizedPaymentTitleState? =
        headerSection?.bodyText?.let { PersonalizedPaymentTitleState(it) }
}
