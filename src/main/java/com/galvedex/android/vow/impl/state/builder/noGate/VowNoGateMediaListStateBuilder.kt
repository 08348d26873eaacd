/*
 * Turns a PropertyDomain into the media module list for the no-gate VOW variant, and is registered
 * as the NO_GATE entry of the VowMediaListStateBuilder multibinding. It reads the media stream
 * part and builds the regular for-sale media list from it. It then inserts a VOW peek module, made
 * by the module factory from the item state builder, into that list.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.vow.impl.media.moduleFactory.VowMediaStreamModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import com.galvedex.android.vow.state.builder.VowMediaListStateBuilder
import javax.inject.Inject

/**
 * Contributed to the AppScope map of VowMediaListStateBuilder implementations under NO_GATE.
 */
@ContributesMultibinding(boundType = VowMediaListStateBuilder::class, scope = AppScope::class)
@VowVariantKey(VowVariant.NO_GATE)
class VowNoGateMediaListStateBuilder @Inject constructor(
    private val forSaleMediaListStateBuilder: ForSaleMediaListStateBuilder,
    private val vowMediaStreamItemStateBuilder: VowMediaStreamItemStateBuilder,
    private val vowMediaStreamModuleFactory: VowMediaStreamModuleFactory
) : VowMediaListStateBuilder {

    override fun create(propertyDomain: PropertyDomain): ModuleListState? {
        // Looks up the media stream part under its default identifier; a missing key gives null.
        val mediaStreamDomainResult = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
        // Only a Success whose part really is a MediaStreamDomain yields a domain. Loading, error,
        // missing and mistyped results all give null, which makes create return null and produce
        // no media list.
        val mediaStreamDomain = when (mediaStreamDomainResult) {
            is DomainPartResult.Success<*> -> mediaStreamDomainResult.domainPart as? MediaStreamDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The climate and pending flags are fixed to false for this variant, and the module list
        // is copied into a mutable list so the peek can be inserted below.
        return mediaStreamDomain?.let { domain ->
            val moduleList = forSaleMediaListStateBuilder.create(
                mediaStreamDomain = domain,
                isFavorite = propertyDomain.isFavorite,
                streetViewEligibility = propertyDomain.streetViewEligibility,
                isClimateEnabled = false,
                isPending = false
            ).moduleList.toMutableList()

            // The peek tile's state comes from the bound item state builder, whatever the VOW
            // part holds.
            val moduleVowPeek = vowMediaStreamModuleFactory.create {
                vowMediaStreamItemStateBuilder.create()
            }

            // insert vow no-gate peek at index 1
            if (moduleList.isNotEmpty()) {
                // For modules [A, B, C] this gives [A, peek, B, C]; index 1 is valid because the
                // list holds at least one entry.
                moduleList.add(1, moduleVowPeek)
            } else {
                // An empty list would reject index 1, so the peek is appended and becomes the only
                // module.
                moduleList.add(moduleVowPeek)
            }

            ModuleListState(moduleList)
        }
    }

    private companion object
}
