/*
 * Decides whether the new-construction education banner module is shown for a property. It reads
 * two domain parts from the property's results, a ShowcaseNewConDomain and an
 * EducationBannerDomain. Only when both loaded successfully and the state builder returns a banner
 * type does it wrap that type, the provider and the event handler into a module. The multibinding
 * key NEW_CON_EDUCATION_BANNER ties this resolver to that showcase module.
 */
package com.galvedex.android.showcasenewcon.educationbanner

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerStateBuilder
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import com.galvedex.android.showcasenewcon.educationbanner.event.EducationBannerShowcaseEventHandler
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.NEW_CON_EDUCATION_BANNER)
public class EducationBannerShowcaseModuleResolver @Inject constructor(
    private val educationBannerStateBuilder: EducationBannerStateBuilder,
    private val educationBannerProvider: EducationBannerProvider,
    private val educationBannerShowcaseEventHandler: EducationBannerShowcaseEventHandler,
) : ShowcaseModuleResolver {
    /**
     * Leaves moduleImpl null in every other case: either part missing, still loading or failed, a
     * part of the wrong type, or a null result from create.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // This is a var because it is assigned inside the let lambda below.
        var moduleImpl: ShowcaseNewConEducationBannerModuleImpl? = null
        // Only a successfully loaded domain part counts
        val showcaseBuilderNewConDomain =
            when (val result = propertyDomain.domainPartResults[ShowcaseNewConDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ShowcaseNewConDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The showcase domain is only checked for presence; none of its contents are read. It acts
        // as a gate for the banner.
        if (showcaseBuilderNewConDomain != null) {
            // The lookup follows the same pattern as above, so Loading and Error results count the
            // same as a missing entry.
            val educationBannerDomain =
                when (val result = propertyDomain.domainPartResults[EducationBannerDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? EducationBannerDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            if (educationBannerDomain != null) {
                // If create returns null, there is no banner state to show and no module is built.
                educationBannerStateBuilder.create(educationBannerDomain)?.let { educationBannerType ->
                    moduleImpl = ShowcaseNewConEducationBannerModuleImpl(
                        educationBannerType = educationBannerType,
                        educationBannerProvider = educationBannerProvider,
                        educationBannerShowcaseEventHandler = educationBannerShowcaseEventHandler,
                    )
                }
            }
        }
        // The result is a list holding the single module, or whatever toListOrNull gives for null
        // when none was built.
        return moduleImpl.toListOrNull()
    }
}
