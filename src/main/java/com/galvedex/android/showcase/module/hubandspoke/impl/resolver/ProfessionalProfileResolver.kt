/*
 * Turns a property's loaded domain parts into the professional-profile showcase module. The
 * private getDomain helper looks up each part by its type's default identifier and treats loading,
 * failed and absent parts alike as null. resolve needs professional info to build anything.
 * Reviews, CTA, home and demo parts are optional and only leave their fields null when missing.
 * The one module is built through the injected hub module factory, with visible text looked up
 * through StringProvider. The class is contributed to the AppScope resolver multibinding under the
 * PROFESSIONAL_PROFILE key.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.R
import com.galvedex.android.professionalprofile.profilehub.ReviewsState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfileSheetLaunchState
import com.galvedex.android.showcase.module.professionalprofile.domain.AgentReviewsDomain
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileHubModuleFactory
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileModuleState
import javax.inject.Inject

// Returns the loaded domain part of type T, or null while it is loading, has failed or is absent.
private inline fun <reified T : DomainPart> PropertyDomain.getDomain(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()]) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }

@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.PROFESSIONAL_PROFILE)
class ProfessionalProfileResolver @Inject constructor(
    private val showcaseProfessionalProfileHubModuleFactory: ShowcaseProfessionalProfileHubModuleFactory,
    private val stringProvider: StringProvider
) : ShowcaseModuleResolver {
    /**
     * Returns either an empty list or a list holding exactly one module.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType> {
        val professionalInfoDomain = propertyDomain.getDomain<ProfessionalInfoDomain>()
        // If the reviews part is missing, the module still builds with a ReviewsState whose text
        // and average are both null.
        val agentReviewsDomain = propertyDomain.getDomain<AgentReviewsDomain>()

        // Without a loaded ProfessionalInfoDomain the result is empty, even when every other part
        // has loaded.
        return professionalInfoDomain?.let { domain ->
            val ctaProviderDomain: CtaProviderDomain? = propertyDomain.getDomain()
            // Comparing with true turns a missing CTA part or null ctas into false.
            val hasMessageContactButton =
                ctaProviderDomain?.ctas?.any { it is CtaButton.MessageContactButton } == true

            // The image fields depend on isBuilder. For a builder, imageUrl goes to the business
            // logo and there is no profile image. Otherwise imageUrl is the profile image and the
            // logo is brokerageImageUrl. Example: a builder with a null imageUrl gets a null
            // profile image and falls back to brokerageImageUrl for the logo. The sheet launch
            // state's zpid and demo name are null when the home or demo part is not loaded.
            listOf(
                showcaseProfessionalProfileHubModuleFactory.create(
                    ShowcaseProfessionalProfileModuleState(
                        professionalProfileHubState = ProfessionalProfileHubState.Success(
                            headerText = domain.headerTextResId?.let { headerTextResId ->
                                stringProvider.getString(headerTextResId)
                            },
                            isHubClickable = true,
                            fullName = domain.firstAndLastName,
                            profileImageUrl = domain.imageUrl.takeIf { !domain.isBuilder },
                            businessLogoUrl = domain.imageUrl.takeIf { domain.isBuilder }
                                ?: domain.brokerageImageUrl,
                            ctaButtonText = when {
                                // CTA text is only produced when a message-contact button exists;
                                // otherwise ctaButtonText is null.
                                hasMessageContactButton -> {
                                    // The builder text wins even when a first name is present.
                                    if (domain.isBuilder) {
                                        stringProvider.getString(R.string.professional_profile_hub_cta_button_text_builder)
                                    } else if (!domain.firstName.isNullOrBlank()) {
                                        // firstName is known to be non-blank here, so the
                                        // empty-string fallback is only there to satisfy its
                                        // nullable type.
                                        stringProvider.getString(
                                            R.string.professional_profile_hub_cta_button_text_with_name,
                                            domain.firstName ?: ""
                                        )
                                    } else {
                                        // Reached for a non-builder whose first name is null,
                                        // empty or only whitespace, such as "  ".
                                        stringProvider.getString(R.string.professional_profile_hub_cta_button_text)
                                    }
                                }

                                else -> null
                            },
                            reviewsState = ReviewsState(
                                reviewsText = agentReviewsDomain?.reviewsText,
                                reviewsAverage = agentReviewsDomain?.reviewsAverage
                            )
                        ),
                        professionalProfileSheetLaunchState = ShowcaseProfileSheetLaunchState(
                            zpid = propertyDomain.getDomain<HomeDomain>()?.zpid,
                            showcaseDemoName = propertyDomain.getDomain<ShowcaseDemoDomain>()?.demoName,
                            isBuilderShowcase = domain.isBuilder
                        )
                    )
                )
            )
        } ?: emptyList()
    }
}
