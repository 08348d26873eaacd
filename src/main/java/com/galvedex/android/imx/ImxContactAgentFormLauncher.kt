/*
 * Decides whether the showcase contact form may be shown and, if it may, launches that form for
 * the session's home. A cached feature-flag result is combined with the session's eligibility flag
 * in isFormEnabled. launchFormIfEnabled checks that first and only then passes an EntryData with
 * the zpid, location and agent info to the launcher.
 */
package com.galvedex.android.imx

import com.galvedex.android.imx.experimentation.ContactAgentCtaFeatureFlag
import com.galvedex.android.imx.experimentation.ContactAgentCtaVariant.TestFlightV5
import com.galvedex.android.imx.experimentation.ContactAgentCtaVariant.TestFlightV6
import com.galvedex.android.showcase.module.contactform.ContactFormLauncher
import com.galvedex.android.showcase.module.contactform.EntryData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ImxContactAgentFormLauncher @Inject constructor(
    private val imxSession: ImxSession,
    private val contactAgentCTAFeatureFlag: ContactAgentCtaFeatureFlag,
    private val contactFormLauncher: ContactFormLauncher, // Showcase ContactFormLauncher
) {

    // Resolved once, blocking the caller on first access
    private val isEnabled by lazy {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Either variant enables the form. A failed lookup yields null from getOrNull and
                // counts as disabled instead of throwing.
                contactAgentCTAFeatureFlag.isEnabled(TestFlightV5).getOrNull() == true ||
                    contactAgentCTAFeatureFlag.isEnabled(TestFlightV6).getOrNull() == true
            }
        }
    }

    fun isFormEnabled(): Boolean = isEnabled && imxSession.isShowcaseContactFormEligible

    fun launchFormIfEnabled(
        zgFormAgentInfo: ZgFormAgentInfo?
    ): Boolean {
        // The Boolean result tells the caller whether the form was launched: false here, true
        // after launchForm.
        if (!isFormEnabled()) {
            return false
        }

        contactFormLauncher.launchForm(
            entryData = EntryData(
                zpid = imxSession.zpid.id,
                contactFormLocation = ContactFormLocation.EXPLAINER_CTA,
                agentInfo = zgFormAgentInfo
            )
        )
        return true
    }
}
