/*
 * Decides whether the media entry module appears and builds it from a PropertyDomain. The
 * treatment check runs first and can suppress the module outright. Otherwise resolve pulls the
 * features, showcase, UFO and VSX domain parts from the property's results map, requires only the
 * showcase part, and hands the rest to MediaEntryStateBuilder, whose state is wrapped in a
 * MediaEntryModule.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder.MediaEntryStateBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import javax.inject.Inject

/**
 * Anvil contributes this resolver to the app-scoped ShowcaseModuleResolver multibinding under the
 * MEDIA_ENTRY_POINTS key, so the showcase picks it up without a direct reference.
 */
@ContributesMultibinding(scope = AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.MEDIA_ENTRY_POINTS)
class MediaEntryModuleResolver @Inject constructor(
    private val mediaEntryStateBuilder: MediaEntryStateBuilder,
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase
) : ShowcaseModuleResolver {
    /**
     * Returns null rather than an empty list when the module should not show, which happens on the
     * treatment flag or on a missing showcase part.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // No media entry module while persistent media tabs are enabled
        if (persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()) {
            return null
        }

        // Each lookup has the same shape: only a Success whose part casts to the expected type
        // yields a value, while Loading, Error, an absent key or a failed cast all give null.
        val featuresDomain = when (val result = propertyDomain
            .domainPartResults[ShowcaseFeaturesDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseFeaturesDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The flag is computed even when the features part is null, since isEnabled is called on a
        // nullable receiver.
        val isMediaEntryEnabled = featuresDomain.isEnabled(ShowcaseFeature.MEDIA_ENTRY_VSX_ENTRY_POINT)

        // Showcase is the one mandatory part, and the elvis return means a still-loading or failed
        // showcase domain drops the whole module for this pass.
        val showcaseDomain = when (val result = propertyDomain
            .domainPartResults[ShowcaseDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        } ?: return null
        // UFO and VSX parts are optional and go to the builder as null when they are unavailable.
        val ufoDomain = when (val result = propertyDomain
            .domainPartResults[UfoDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? UfoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val vsxDomain = when (val result = propertyDomain
            .domainPartResults[VsxDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? VsxDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The single built module becomes the resolver's list result through toListOrNull.
        return MediaEntryModule(
            mediaEntryState = mediaEntryStateBuilder.create(
                showcaseDomain = showcaseDomain,
                ufoDomain = ufoDomain,
                vsxDomain = vsxDomain,
                isVsxEntryPointEnabled = isMediaEntryEnabled
            )
        ).toListOrNull()
    }
}
