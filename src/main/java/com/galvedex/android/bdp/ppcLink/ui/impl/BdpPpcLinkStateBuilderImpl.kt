/*
 * Builds the state for a building page's external link: the link text names the building when a
 * non-empty name exists, and an interstitial state prefilled from the contact form is attached
 * only when the user is logged in, the building passes isEnhancedPlus and the website-lead
 * experiment is on. The caller's link and text style pass through unchanged, and nullable inputs
 * fall back to generic text, empty strings or -1.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkState
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkStateBuilder
import com.galvedex.android.bdp.ppcLink.ui.PpcInterstitialState
import com.galvedex.android.bdp.ppcLink.ui.PpcLinkUserInfoState
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import java.util.UUID
import javax.inject.Inject

/**
 * Anvil binds this implementation to BdpPpcLinkStateBuilder in AppScope, so code that injects the
 * interface receives it.
 */
@ContributesBinding(scope = AppScope::class)
class BdpPpcLinkStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpExperiments: BdpExperiments,
    private val loginManagerInterface: LoginManagerInterface
) : BdpPpcLinkStateBuilder {

    override suspend fun build(
        buildingDomain: BuildingDomain?,
        contactFormDomain: BuildingContactFormDomain?,
        link: String?,
        textStyle: BdpPpcLinkState.PpcTextStyle
    ): BdpPpcLinkState {
        // An empty name becomes null so the generic text is used; a name made only of spaces is
        // kept.
        val brandName: String? = buildingDomain?.buildingName
            ?.takeIf { it.isNotEmpty() }

        // If the formatted lookup returns null, the generic text is used instead.
        val linkText = when (brandName) {
            null -> stringProvider.getString(R.string.bdp_ppc_visit_website)
            else -> stringProvider.getString(R.string.bdp_ppc_visit_x_website, brandName)
                ?: stringProvider.getString(R.string.bdp_ppc_visit_website)
        }

        // The experiment is only checked for logged-in users on eligible buildings.
        val interstitialState = when {
            loginManagerInterface.isUserLoggedIn &&
                isEnhancedPlus(buildingDomain, contactFormDomain) &&
                bdpExperiments.isWebsiteLeadEnabled() -> {
                // Each build call creates a new rentalSubmitId; the phone keeps only digits, so
                // "(555) 123-4567" becomes "5551234567"; a zpid that is missing or not an integer,
                // like "abc", becomes -1; a null or blank name or phone sets its prompt flag.
                PpcInterstitialState(
                    title = if (!contactFormDomain?.name.isNullOrBlank() || !contactFormDomain?.phoneNumber.isNullOrBlank()) {
                        // Title and body share one test where a non-blank name or phone is enough,
                        // so name "" with phone "555" still gets the full-data text, with the
                        // this-property string standing in when the building name is null.
                        stringProvider.getString(
                            R.string.bdp_ppc_title_full_data,
                            buildingDomain?.buildingName
                                ?: stringProvider.getString(R.string.bdp_ppc_this_property)
                        )
                    } else {
                        stringProvider.getString(R.string.bdp_ppc_title_missing_data)
                    },
                    body = if (!contactFormDomain?.name.isNullOrBlank() || !contactFormDomain?.phoneNumber.isNullOrBlank()) {
                        stringProvider.getString(
                            R.string.bdp_ppc_body_full_data,
                            buildingDomain?.buildingName
                                ?: stringProvider.getString(R.string.bdp_ppc_this_property)
                        )
                    } else {
                        // With both name and phone blank there is no body, only the missing-data
                        // title.
                        null
                    },
                    userInfoState = PpcLinkUserInfoState(
                        name = contactFormDomain?.name ?: "",
                        phoneNumber = contactFormDomain?.phoneNumber?.filter { it.isDigit() } ?: "",
                        email = contactFormDomain?.email ?: "",
                        message = stringProvider.getString(R.string.bdp_ppc_message)
                    ),
                    promptForName = contactFormDomain?.name.isNullOrBlank(),
                    promptForPhone = contactFormDomain?.phoneNumber.isNullOrBlank(),
                    rentalSubmitId = UUID.randomUUID().toString(),
                    providerListingId = buildingDomain?.providerListingId ?: "",
                    zpid = buildingDomain?.zpid?.toIntOrNull() ?: -1,
                    isEliseAi = buildingDomain?.isEliseAi == true,
                    null,
                    null
                )
            }

            else -> null
        }

        // ppcInterstitial is null whenever one of the three gates fails.
        return BdpPpcLinkState(linkText = linkText, link = link, linkTextStyle = textStyle, ppcInterstitial = interstitialState)
    }

    /**
     * Only the enhanced-plus flag must be explicitly true; a null senior, student, wait-list or
     * income-restricted flag does not exclude the building, and a null building yields false.
     */
    private fun isEnhancedPlus(
        buildingDomain: BuildingDomain?,
        contactFormDomain: BuildingContactFormDomain?
    ) = buildingDomain?.isEnhancedPlus == true &&
        buildingDomain.isSeniorHousing != true &&
        buildingDomain.isStudentHousing != true &&
        buildingDomain.isWaitListed != true &&
        contactFormDomain?.incomeRestrictedDomain?.isIncomeRestricted != true
}
