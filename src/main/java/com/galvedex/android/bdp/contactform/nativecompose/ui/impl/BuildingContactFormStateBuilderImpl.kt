/*
 * Turns a building contact-form domain result, plus building, attribution, income-restricted,
 * saved-or-contacted and similar-apartment data, into a RentalContactFormState wrapped in an
 * HdpUiStateResult. build first returns null when the building has no integer zpid. It then reads
 * two experiment flags and maps the domain result through toHdpUiStateResult. Inside that mapping
 * it picks the recipient's name and role text, adds a senior or student disclaimer, and lists
 * nearby properties minus those the user already saved or contacted. All visible text comes from
 * StringProvider, and the private helper and the companion's badge set drive the disclaimer and
 * role choices.
 */
package com.galvedex.android.bdp.contactform.nativecompose.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.similarApartments.ui.BdpSimilarApartmentsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

/**
 * Builds the state for the BDP contact form based on the given BDP
 * contact form domain and other dependencies.
 */
@ContributesBinding(AppScope::class)
class BuildingContactFormStateBuilderImpl @Inject constructor(
    private val loginManagerInterface: LoginManagerInterface,
    private val stringProvider: StringProvider,
    private val bdpExperiments: BdpExperiments,
    private val similarApartmentsStateBuilder: BdpSimilarApartmentsStateBuilder,
    private val totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase
): BuildingContactFormStateBuilder {
    /**
     * Returns null only when the zpid check fails; otherwise it returns whatever
     * toHdpUiStateResult yields for data, with the lambda building the state from the successful
     * domain value.
     */
    override suspend fun build(
        data: DomainPartResult<BuildingContactFormDomain>,
        buildingDomain: BuildingDomain,
        incomeRestrictedState: IncomeRestrictedState?,
        listingAttributionDomain: BdpListingAttributionDomain,
        savedOrContactedRentalsDomain: SavedOrContactedRentalsDomain?,
        similarApartmentsDomain: BdpSimilarApartmentCollectionDomain?
    ): HdpUiStateResult<RentalContactFormState>? {
        // A zpid of "123" becomes 123, while a null or non-numeric zpid such as "abc" ends the
        // call with null before any flag is read or the domain result is mapped.
        val zpid = buildingDomain.zpid?.toIntOrNull() ?: return null
        // Both flags are read once here, before mapping; the first gates isEliseAiProperty and the
        // second is passed to the similar-apartments builder.
        val isEliseAiEnabled = bdpExperiments.isEliseAiEnabled()
        val isTmpExperimentWithPaidPl = totalMonthlyPriceFeatureUseCase()

        return data.toHdpUiStateResult { contactFormDomain ->
            val businessName: String? = listingAttributionDomain.businessName

            // Suppose the contact is X and the business is Y: the result is the formatted "contact
            // with business" string. If the contact equals Y, or either value is blank, the
            // contact is used as it is. A null contact falls back to Y, and a null Y to the
            // leasing-agent text.
            val contactName: String = listingAttributionDomain.contactName?.let {
                if (businessName.isNullOrBlank() || it.isBlank() || it == businessName) {
                    it
                } else {
                    stringProvider.getString(R.string.bdpcf_contact_with_business, it, businessName)
                }
            } ?: businessName ?: stringProvider.getString(R.string.bdpcf_leasing_agent)

            // Paid and multifamily sales listings are always attributed to the management company
            val primaryContactRole: String =
                if (buildingDomain.marketingTreatment?.contains("paid") == true ||
                    buildingDomain.marketingTreatment?.contains("multiFamilySalesListing") == true
                ) {
                    stringProvider.getString(R.string.bdpcf_management_company)
                } else if (agentBadgeTypes.contains(listingAttributionDomain.agentBadgeType)) {
                    stringProvider.getString(R.string.bdpcf_listing_agent)
                } else if (businessName.isNullOrBlank()) {
                    stringProvider.getString(R.string.bdpcf_management_company)
                } else {
                    stringProvider.getString(R.string.bdpcf_brokerage)
                }

            val formType = RentalContactFormType.BDP
            val isWaitListed = buildingDomain.isWaitListed
            val seniorOrStudentDisclaimer = getSeniorOrStudentDisclaimer(buildingDomain)
            val title = contactFormDomain.buildingName
            val isFromVerifiedSource = listingAttributionDomain.isFromVerifiedSource
            val isUserLoggedIn = loginManagerInterface.isUserLoggedIn
            val disclosure: String? = contactFormDomain.name
            val disclosureEmail: String? = contactFormDomain.email
            // Keeps only digit characters, so "(555) 123-4567" becomes "5551234567"; a null phone
            // number stays null and becomes an empty string in the state.
            val disclosurePhone: String? = contactFormDomain.phoneNumber?.filter { it.isDigit() }
            val userPhoneNumber: String? = listingAttributionDomain.phoneNumber
            val selectedLeadQuestions = incomeRestrictedState

            // With no similar-apartments domain the list is empty. Otherwise a nearby property is
            // dropped when its BuildingMapItemId bestMatchZpid is in the saved-or-contacted set,
            // and a missing set counts as empty. Ids of any other type are looked up as null.
            val otherPropertyStates = (similarApartmentsDomain?.let {
                similarApartmentsStateBuilder.build(it, isTmpExperimentWithPaidPl).nearbyProperties
            })?.filter {
                !(savedOrContactedRentalsDomain?.savedOrContactedHomes ?: emptySet()).contains(
                    (it.id as? BuildingMapItemId)?.bestMatchZpid
                )
            } ?: emptyList()

            val isPaidListing: Boolean = buildingDomain.isPaid
            val marketingTreatments: Set<String> = buildingDomain.marketingTreatment ?: emptySet()
            // A lot id of "42" becomes 42L, and a null or non-numeric lot id becomes null.
            val lotId: Long? = buildingDomain.lotId?.toLongOrNull()

            // Nullable name, email, phone and provider listing id become empty strings.
            // isEliseAiProperty is true only when both the experiment flag and the domain's chat
            // flag are true.
            RentalContactFormState(
                zpid = zpid,
                name = disclosure.orEmpty(),
                email = disclosureEmail.orEmpty(),
                phoneNumber = disclosurePhone.orEmpty(),
                isUserSignedIn = isUserLoggedIn,
                sentToName = contactName,
                sentToTitle = primaryContactRole,
                sentToPhoneNumber = userPhoneNumber,
                isListingAgentVerified = isFromVerifiedSource,
                incomeRestrictedState = selectedLeadQuestions,
                providerListingId = contactFormDomain.providerListingId.orEmpty(),
                formType = formType,
                isWaitlisted = isWaitListed,
                seniorOrStudentHousingDisclaimer = seniorOrStudentDisclaimer,
                buildingName = title,
                multiContactProperties = otherPropertyStates,
                isEliseAiProperty = isEliseAiEnabled && contactFormDomain.hasEliseAiChat,
                isPaid = isPaidListing,
                buildingLotId = lotId,
                marketingTreatment = marketingTreatments
            )
        }
    }

    /**
     * Student housing is checked first, so a building flagged as both student and senior housing
     * gets the student wording; a building with neither flag gets null.
     */
    private fun getSeniorOrStudentDisclaimer(buildingDomain: BuildingDomain) =
        if (buildingDomain.isStudentHousing) {
            stringProvider.getString(
                R.string.bdpcf_senior_student_disclaimer,
                stringProvider.getString(R.string.bdpcf_student)
            )
        } else if (buildingDomain.isSeniorHousing) {
            stringProvider.getString(
                R.string.bdpcf_senior_student_disclaimer,
                stringProvider.getString(R.string.bdpcf_senior)
            )
        } else {
            null
        }

    private companion object {
        /**
         * Compared by exact, case-sensitive string equality with the attribution's agentBadgeType,
         * so only these two lowercase values pick the listing-agent label.
         */
        private val agentBadgeTypes = setOf("agent", "premier agent")
    }
}
