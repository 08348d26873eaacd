/*
 * For a property domain, this finds the variant plugin registered for the domain's hdp variant and
 * copies that plugin's layout type and screen provider into a screen state. The id-typed and
 * item-typed plugin sets are merged before the search.
 */
package com.galvedex.android.screen.content.state.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpScreenContentState
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

/**
 * Takes the layout type and screen provider of the variant plugin whose variant is the domain's.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpScreenContentStateBuilderImpl @Inject constructor(
    private val hdpVariantPluginsWithIds: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItemID>>,
    private val hdpVariantPluginsWithItems: Set<@JvmSuppressWildcards HdpVariantPlugin<MappableItem>>,
) : HdpScreenContentStateBuilder {

    override fun build(domain: PropertyDomain): HdpScreenContentState {
        // first throws NoSuchElementException when no plugin matches the variant. When several
        // plugins match, the set-plus keeps insertion order, so a plugin from the id-typed set
        // wins over one from the item-typed set.
        val plugin = (hdpVariantPluginsWithIds + hdpVariantPluginsWithItems)
            .first { it.hdpVariant == domain.hdpVariant }
        return HdpScreenContentState(plugin.hdpLayoutType, plugin.hdpScreenProvider)
    }
}
