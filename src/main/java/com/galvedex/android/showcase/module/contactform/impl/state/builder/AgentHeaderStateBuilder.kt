/*
 * Builds the contact form's agent header state from showcase query data, returning null when the
 * agent module fragment or its agent record is absent or the agent name is null or blank. The
 * agent's phone is formatted with US rules and kept only if some installed activity can dial it. A
 * UI treatment check then chooses between a profile-hub state, which carries photo, brokerage
 * logo, reviews and phone, and a plainer seller header with name, image and phone.
 */
package com.galvedex.android.showcase.module.contactform.impl.state.builder

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.ReviewsState
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.showcase.module.contactform.apollo.fragment.ShowcaseAgentModuleFragment
import com.galvedex.android.showcase.module.contactform.impl.experimentation.AgentContactFormUiTreatmentUseCase
import com.galvedex.android.showcase.module.contactform.impl.state.AgentHeaderState
import com.galvedex.android.showcase.module.contactform.impl.state.AgentProfileHubState
import com.galvedex.android.showcase.module.contactform.impl.state.SellerAgentHeaderState
import java.util.Locale
import javax.inject.Inject

public class AgentHeaderStateBuilder @Inject constructor(
    private val application: Application,
    private val professionalProfileHubProvider: ProfessionalProfileHubProvider,
    private val contactFormUiTreatmentUseCase: AgentContactFormUiTreatmentUseCase,
) {

    public suspend fun build(
        agentFullName: String?,
        showcaseData: ShowcaseContactFormDataQuery.Showcase?,
    ): AgentHeaderState? {
        // The whole result hangs off this safe-call chain: a null showcase or a null fragment
        // makes build return null without reaching the checks below.
        return showcaseData
            ?.showcaseAgentModuleFragment
            ?.let { showcaseModuleAgentData ->
                val showingTimePlusAgent = showcaseModuleAgentData.showingTimePlusAgent ?: return null
                // A name of only whitespace such as "  " also counts as blank, so no header is
                // built.
                if (agentFullName.isNullOrBlank()) return null

                // An empty phone string is dropped before formatting; if formatNumber gives back
                // null, the raw string is kept instead.
                val displayedPhoneNumber = showingTimePlusAgent.phone
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { rawPhoneNumber ->
                        PhoneNumberUtils.formatNumber(rawPhoneNumber, Locale.US.country) ?: rawPhoneNumber
                    }
                    .toDisplayedPhoneNumber()

                // When the treatment is enabled, this early return skips the seller header
                // entirely.
                if (contactFormUiTreatmentUseCase.isAgentContactFormUiEnabled()) {
                    return AgentProfileHubState(
                        professionalProfileHubState = ProfessionalProfileHubState.Success(
                            fullName = agentFullName,
                            dre = showingTimePlusAgent.dre,
                            profileImageUrl = showingTimePlusAgent.agentPhotoUrl,
                            businessLogoUrl = showingTimePlusAgent.brokeragePhotoUrl,
                            reviewsState = ReviewsState(
                                reviewsText = showingTimePlusAgent.zillowProfile?.reviewsText,
                                reviewsAverage = showingTimePlusAgent.zillowProfile?.ratings?.average?.toFloat(),
                            ),
                            phone = displayedPhoneNumber,
                        ),
                        professionalProfileHubProvider = professionalProfileHubProvider,
                    )
                }

                SellerAgentHeaderState(
                    agentName = agentFullName,
                    agentImageUrl = showingTimePlusAgent.agentPhotoUrl,
                    phoneNumber = displayedPhoneNumber,
                )
            }
    }

    // Only show the number when some app on the device can dial it
    private fun String?.toDisplayedPhoneNumber(): String? {
        return this?.takeIf {
            // The number, formatted or raw, goes straight into a tel: URI for the dial intent.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
            // Flags of 0 ask for matching activities with no extra filtering; an empty list hides
            // the number.
            application.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        }
    }
}
