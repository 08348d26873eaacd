/*
 * Builds the fixed screen model from an API TourAgreement by scanning its modules once and keeping
 * the first non-null value found for each field. Gaps are then filled from the buyer record, from
 * a regex over the generic body, and finally from hard-coded defaults. The resolved agent and
 * agency names are shared by the agreement card, the agent card and the save-time reminder, so
 * they are settled before any of those are built. The function returns null only when
 * agreementDetailsView is absent.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement

/**
 * Transforms raw API [TourAgreement] to the component-based [TourAgreementScreenData].
 */
fun TourAgreement.toScreenData(
    defaultBuyerName: String = "User",
    documentUrl: String? = null,
): TourAgreementScreenData? {
    // Without the details view nothing is mapped at all, so the caller gets null rather than a
    // screen made entirely of defaults.
    val agreementData = this.agreementDetailsView ?: return null

    // Each of these starts null, meaning "not found yet", and the loop sets each at most once;
    // agentName and agencyName can still be filled later by the regex.
    var buyerName: String? = null
    var agentName: String? = null // Extracted from actionUrl or genericBody
    var agentUrl: String? = null
    var agencyName: String? = null // Taken from agentBody or extracted from genericBody
    var faqHeading: String? = null
    var faqList: List<FAQItem>? = null
    var primaryCtaText: String? = null
    var secondaryCtaText: String? = null
    var genericBody: String? = null

    // Fill missing values from available modules
    for (module in agreementData.modules) {
        // Buyer Name
        if (buyerName == null && module.buyerName != null) {
            buyerName = module.buyerName
        }
        // Generic Body (Title + Description)
        if (module.genericBody != null && genericBody == null) {
            genericBody = module.genericBody
        }
        // Agent Info
        if (agencyName == null && module.agentBody != null) { // Check for info module
            // The first module with agentBody supplies both the agency and agentUrl, even when its
            // agentActionUrl is null, and later modules cannot replace either.
            agencyName = module.agentBody
            agentUrl = module.agentActionUrl
            val actionUrl = module.agentActionUrl
            if (agentName == null && actionUrl != null) {
                // Takes the last path segment and cuts it at "ScreenName", so "a/b/JaneScreenName"
                // gives "Jane". A trailing slash yields an empty string, which is non-null and
                // keeps the regex step from setting agentName.
                agentName = actionUrl.split("/").lastOrNull()?.substringBefore("ScreenName")
            }
        }
        // FAQ
        if (faqList == null && module.faqQuestions != null) {
            // The heading comes from the same module as the questions, so it stays null whenever
            // no module has faqQuestions.
            faqHeading = module.faqHeading
            faqList = module.faqQuestions?.map { q ->
                FAQItem(q.question, q.answer)
            }
        }
        // CTA
        if (primaryCtaText == null && module.primaryCTA != null) {
            // If the CTA has no label text this stays null, and a later module's CTA can still
            // fill it.
            primaryCtaText = module.primaryCTA?.label?.text
        }
        if (secondaryCtaText == null && module.secondaryCTA != null) {
            secondaryCtaText = module.secondaryCTA?.label?.text
        }
    }

    // Buyer name: full name from the buyer record, else first name, else module name, else default
    val firstName = this.buyer?.firstName
    val lastName = this.buyer?.lastName
    // For first "Ann" and last "Lee" the result is "Ann Lee". A blank first name falls to the
    // module buyerName, then to defaultBuyerName. First "Ann" with a blank last name gives just
    // "Ann".
    val finalBuyerName = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
        "$firstName $lastName"
    } else if (firstName.isNullOrBlank()) {
        if (!buyerName.isNullOrBlank()) buyerName else defaultBuyerName
    } else {
        firstName
    }

    // Extract Agent and Agency Name from GenericBody if still missing
    if (genericBody != null && (agentName == null || agencyName == null)) {
        // Matches text like "<agent> from <agency> sent you ..."
        val match = "(.+?) from (.+?) sent you".toRegex().find(genericBody)
        // The lazy groups give the shortest match: "Jo from Acme sent you a form" yields agent
        // "Jo" and agency "Acme". With "A from B from C sent you", the agent is "A" and the agency
        // is "B from C".
        if (match != null) {
            if (agentName == null) {
                agentName = match.groupValues[1].trim()
            }
            if (agencyName == null) {
                agencyName = match.groupValues[2].trim()
            }
        }
    }

    // Fill defaults if still null
    val finalAgentName = agentName ?: "Your Agent"
    val finalAgentAgency = agencyName ?: "Real Estate Agency"

    // First line of the generic body is the summary paragraph
    val summaryText = genericBody?.let { it.split("\n").firstOrNull() ?: it }
        ?: "Your agent sent you an agreement for your tour. This agreement lets you tour homes with no strings attached."
    // Built after finalAgentName is resolved, so the reminder always names either an agent or
    // "Your Agent".
    val saveTimeFallback = "You can save time by signing it now or you can do it with $finalAgentName in person."
    // When the body mentions saving time, everything after its first newline becomes the reminder.
    // A body without a newline gives "" from substringAfter, which then falls back to the default
    // text.
    val saveTimeText = if (genericBody != null && genericBody.contains("You can save time")) {
        genericBody.substringAfter("\n", "").trim().ifEmpty { saveTimeFallback }
    } else {
        saveTimeFallback
    }

    // Only the buyer name, the agent and agency names, the summary and the reminder come from the
    // response. Tour date and time are empty strings, and title and subtitle repeat the same text.
    val agreementInfo = AgreementInfo(
        title = "You're almost all set for your tour!",
        greeting = "Hi,",
        userName = finalBuyerName,
        editNameContentDescription = "Edit Name",
        subtitle = "You're almost all set for your tour!",
        agentName = finalAgentName,
        agency = finalAgentAgency,
        tourDate = "",
        tourTime = "",
        agreementDescription = summaryText,
        signatureReminder = saveTimeText,
        viewAgreementText = "View agreement",
        userProfileUrl = null,
    )

    val agentInfo = AgentInfo(
        title = "The agent for your tour",
        tagText = "THE AGENT FOR YOUR TOUR",
        name = finalAgentName,
        agency = finalAgentAgency,
        profileUrl = null,
    )

    // The heading is only set together with the list, so the four default questions always appear
    // under the default "FAQs" title.
    val faqSection = FAQSectionInfo(
        title = faqHeading ?: "FAQs", // Use response or default
        faqs = faqList ?: listOf(
            FAQItem(
                question = "What is a Touring Agreement?",
                description = "A Touring Agreement allows an agent to provide you with touring services. This agreement does not require that you pay a fee or make a long term commitment with this agent.",
            ),
            FAQItem(
                question = "Why do I need a Touring Agreement?",
                description = "Agreements are a best practice and an industry standard for buyer's agents. These agreements provide transparency around the role the agent will play, what services they will provide, and what your relationship with them is.",
            ),
            FAQItem(
                question = "Do I need to sign it right now?",
                description = "No. You can sign the agreement in person with the agent for your tour. They'll be available to answer questions you may have and walk you through the agreement before taking you on your scheduled tour. To save time on your tour day, sign online now.",
            ),
            FAQItem(
                question = "What happens after I sign?",
                description = "Once you sign, you'll receive a copy in your email. This agreement expires seven days after you sign. The agent for your tour will answer any questions you have and discuss next steps.",
            ),
        ),
    )

    // The consent wording and links are constant and do not depend on the response.
    val consentInfo = SignatureConsentInfo(
        consentText = "By clicking accept and sign, I confirm I have read and understand the ",
        agreementText = "Limited Buyer Services Agreement",
        agreementUrl = "https://www.homefinder.example/terms/",
        esignText = "Homefinder's ESIGN Consumer Consent Disclosures and Terms of Use",
        esignUrl = "https://www.homefinder.example/esign-consent/",
        agreementConfirmationText = "I agree my electronic signature shall have the same force and effect as my written signature.",
    )

    // The header and both button labels fall back to defaults when missing, and documentUrl passes
    // through unchanged, possibly null.
    return TourAgreementScreenData(
        headerTitle = agreementData.heading?.text ?: "Touring Agreement",
        agreementInfo = agreementInfo,
        agentInfo = agentInfo,
        faqSectionInfo = faqSection,
        signatureConsentInfo = consentInfo,
        primaryButtonText = primaryCtaText ?: "Accept and sign",
        secondaryButtonText = secondaryCtaText ?: "Do it in person",
        helpUrl = null,
        renderedDocumentUrl = documentUrl,
    )
}
