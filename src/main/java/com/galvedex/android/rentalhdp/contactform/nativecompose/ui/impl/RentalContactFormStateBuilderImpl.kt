/*
 * Maps a contact form domain result, listing attribution and optional collection data into the
 * RentalContactFormState that the rental contact form shows. build passes a lambda to
 * toHdpUiStateResult, and the value that lambda returns becomes the state. The lambda prefills the
 * user's name, email and phone, and picks a recipient label and title from the attribution. It
 * also lists nearby properties for multi-contact, leaving out those the user already saved or
 * contacted. Login status is read from loginManager on each build, and all display strings come
 * from stringProvider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalconnections.visualtransformation.sanitizeName
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/**
 * Binds this class as the app-wide RentalContactFormStateBuilder.
 */
@ContributesBinding(scope = AppScope::class)
class RentalContactFormStateBuilderImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val stringProvider: StringProvider,
) : RentalContactFormStateBuilder {
    /**
     * Only formDomainPartResult and listingAttributionDomain are required. A null collectionDomain
     * yields an empty multi-contact list, and a null savedOrContactedDomain removes nothing from
     * that list.
     */
    override fun build(
        formDomainPartResult: DomainPartResult<RentalContactFormDomain>,
        incomeRestrictedState: IncomeRestrictedState?,
        listingAttributionDomain: RentalListingAttributionDomain,
        collectionDomain: CollectionsDomain?,
        savedOrContactedDomain: SavedOrContactedRentalsDomain?,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): HdpUiStateResult<RentalContactFormState> {
        return formDomainPartResult.toHdpUiStateResult { domain ->
            var contactName = listingAttributionDomain.contactName
            val firmName = listingAttributionDomain.businessName
            // A null name is passed to sanitizeName as empty text instead of being skipped.
            val sanitizedName = sanitizeName(domain.name ?: "")
            val sanitizedEmail = domain.email ?: ""
            // Keeps only the digits, so "(206) 555-0100" becomes "2065550100". A null number gives
            // an empty string.
            val sanitizedPhone = domain.phoneNumber?.filter { it.isDigit() } ?: ""
            // The login status is read once per build, so the state reflects sign-in at the moment
            // build runs.
            val isLoggedIn = loginManager.isUserLoggedIn

            // The combined label is used only when both names are non-blank and differ. For
            // example, contact X with firm Y is formatted through ncf_contact_with_business.
            contactName = if (!contactName.isNullOrBlank() && !firmName.isNullOrBlank() && contactName != firmName) {
                stringProvider.getString(
                    R.string.ncf_contact_with_business,
                    contactName,
                    firmName,
                )
            } else {
                // This fallback checks only for null. When the two names are equal, the contact
                // name is used. When the contact is null, the firm is used. When both are null,
                // the ncf_leasing_agent text is used.
                contactName ?: firmName ?: stringProvider.getString(R.string.ncf_leasing_agent)
            }

            // Only the first character is uppercased, so a stringValue of "owner" becomes "Owner"
            // and the rest is left as it is.
            val listedByType = listingAttributionDomain.listedByType.stringValue.replaceFirstChar { it.uppercaseChar() }

            // zpid falls back to -1 when the domain has none. formType is always HDP for this
            // builder.
            RentalContactFormState(
                zpid = domain.zpid ?: -1,
                name = sanitizedName,
                email = sanitizedEmail,
                phoneNumber = sanitizedPhone,
                isUserSignedIn = isLoggedIn,
                sentToName = contactName,
                sentToTitle = listedByType,
                sentToPhoneNumber = listingAttributionDomain.contactPhone,
                isListingAgentVerified = listingAttributionDomain.isFromVerifiedSource,
                incomeRestrictedState = incomeRestrictedState,
                providerListingId = domain.providerListingId,
                formType = RentalContactFormType.HDP,
                // Nearby homes the user already saved or contacted are left out
                multiContactProperties = collectionDomain
                    ?.let {
                        // Only the first built collection is used. The whole chain falls back to
                        // an empty list when there is no collection or no nearbyProperties. A
                        // nearby property whose id is not a HomeMapItemId never matches a zpid, so
                        // it is always kept.
                        collectionsStateBuilder.build(it, totalMonthlyPriceFeature).firstOrNull()?.nearbyProperties
                            ?.filter { nearbyProperty ->
                                (savedOrContactedDomain?.savedOrContactedHomes).orEmpty().none { zpid ->
                                    (nearbyProperty.id as? HomeMapItemId)?.zpid == zpid
                                }
                            }
                    }
                    ?: listOf(),
                palsId = domain.palsId,
            )
        }
    }
}
