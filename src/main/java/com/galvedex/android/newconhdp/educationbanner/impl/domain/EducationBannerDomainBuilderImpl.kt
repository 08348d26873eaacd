/*
 * Builds the education banner model for a new-construction listing by combining a community-info
 * fragment with a property-info fragment, and only does so for premier-builder properties. Home
 * type and construction type are converted by the injected builders, and the lot premium becomes
 * display text through the currency formatter. The marketing-status and currency helpers turn
 * query enums into domain enums, and any value they do not recognise falls to an unknown or null
 * result. If either fragment is missing, or the property is not a premier builder, the result is
 * null.
 */
package com.galvedex.android.newconhdp.educationbanner.impl.domain

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.datachip.data.builder.NewConstructionTypeBuilder
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomainBuilder
import com.galvedex.android.newconhdp.educationbanner.domain.toCommunityType
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

import java.util.Date
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped EducationBannerDomainBuilder, so injecting the
 * interface yields this builder.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class EducationBannerDomainBuilderImpl @Inject constructor(
    private val homeTypeBuilder: HomeTypeBuilder,
    private val newConstructionTypeBuilder: NewConstructionTypeBuilder,
    private val formattedCurrencyUseCase: FormattedCurrencyUseCase
) : EducationBannerDomainBuilder {
    override fun build(
        pnchdpCommunityInfoFragment: PnchdpCommunityInfoFragment?,
        newConstructionPropertyInfoFragment: NewConstructionPropertyInfoFragment?,
    ): EducationBannerDomain? {
        // Both fragments are required, because the banner mixes fields from each of them.
        return if (newConstructionPropertyInfoFragment != null && pnchdpCommunityInfoFragment != null) {
            // The flag is a nullable Boolean, and comparing with true treats null the same as
            // false.
            if (newConstructionPropertyInfoFragment.isPremierBuilder == true) {
                // Missing values get fixed defaults: flags become false, yearBuilt becomes -1 and
                // construction type becomes OTHER. Coming soon is true if the status is
                // COMING_SOON or the inferred flag is set.
                EducationBannerDomain(
                    arePAEmailLeadsEnabled = pnchdpCommunityInfoFragment.featureConfig?.arePAEmailLeadsEnabled
                        ?: false,
                    communityStyle = pnchdpCommunityInfoFragment.style.toCommunityType(),
                    homeType = homeTypeBuilder.convertToHomeInfoHomeType(newConstructionPropertyInfoFragment.homeType),
                    isComingSoonCommunity = pnchdpCommunityInfoFragment.marketingStatus == CommunityMarketingStatus.COMING_SOON ||
                            pnchdpCommunityInfoFragment.comingSoonInferred == true,
                    isPairedPlan = pnchdpCommunityInfoFragment.isPairedPlanCommunity ?: false,
                    lotPremiumText = getLotPremiumText(
                        newConstructionPropertyInfoFragment.lotPremium,
                        newConstructionPropertyInfoFragment.currency
                    ),
                    marketingName = newConstructionPropertyInfoFragment.marketingName,
                    marketingStatus = convertToPaidNcMarketingStatus(pnchdpCommunityInfoFragment.marketingStatus),
                    moveInCompletionDate = (newConstructionPropertyInfoFragment.moveInCompletionDate as? Number)?.let {
                        // The date field has no fixed type, so only Number values are read, as
                        // epoch milliseconds. Any other value gives a null date.
                        Date(it.toLong())
                    },
                    moveInReady = newConstructionPropertyInfoFragment.moveInReady ?: false,
                    newConstructionType = newConstructionPropertyInfoFragment.newConstructionType?.let { newConstructionType ->
                        newConstructionTypeBuilder.convertToDomain(newConstructionType)
                    } ?: HomeInfo.NewConstructionType.OTHER,
                    propertyPrice = newConstructionPropertyInfoFragment.price,
                    yearBuilt = newConstructionPropertyInfoFragment.yearBuilt ?: -1
                )
            } else {
                // A non-premier builder gets no banner.
                null
            }
        } else {
            null
        }
    }

    // A missing or negative premium is unknown; zero means there is no premium.
    fun getLotPremiumText(lotPremium: Int?, currency: CurrencyType?): String {
        // For example, -5 or null gives "Unknown".
        if (lotPremium == null || lotPremium < 0) {
            return "Unknown"
        }

        // For example, 0 gives "None", while 2500 with USD is formatted from 2500.0.
        return if (lotPremium == 0) {
            "None"
        } else {
            // A null from the formatter also falls back to "Unknown". A currency other than USD or
            // CAD is passed on as null.
            formattedCurrencyUseCase.buildFormattedCurrencyString(
                amount = lotPremium.toDouble(),
                currencyType = currency.convertToCurrency()
            ) ?: "Unknown"
        }
    }

    /**
     * Statuses map by matching name, and null or any other status becomes UNKNOWN.
     */
    fun convertToPaidNcMarketingStatus(marketingStatus: CommunityMarketingStatus?): PaidNcMarketingStatus =
        when (marketingStatus) {
            CommunityMarketingStatus.ACTIVE -> PaidNcMarketingStatus.ACTIVE
            CommunityMarketingStatus.CLOSEOUT -> PaidNcMarketingStatus.CLOSEOUT
            CommunityMarketingStatus.GRAND_OPENING -> PaidNcMarketingStatus.GRAND_OPENING
            CommunityMarketingStatus.COMING_SOON -> PaidNcMarketingStatus.COMING_SOON
            else -> PaidNcMarketingStatus.UNKNOWN
        }

    /**
     * The receiver is nullable so a missing currency can be passed in directly, and it maps to
     * null.
     */
    private fun CurrencyType?.convertToCurrency(): CurrencyTypeDomain? =
        when (this) {
            CurrencyType.USD -> CurrencyTypeDomain.USD
            CurrencyType.CAD -> CurrencyTypeDomain.CAD
            else -> null
        }
}
