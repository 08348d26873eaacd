/*
 * Resolves the data chip showcase module for a property. The builder turns the property domain
 * into chip state, which is wrapped with the deep link URI retriever in a ShowcaseDataChipModule,
 * and toListOrNull turns that module into the resolver's result. Anvil contributes this class to
 * the app-scope multibinding under the DATA_CHIP key.
 */
package com.galvedex.android.showcase.module.datachip.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever
import com.galvedex.android.showcase.module.datachip.impl.state.builder.ShowcaseDataChipStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

/**
 * This binding adds the resolver to the keyed set of ShowcaseModuleResolver implementations
 * instead of replacing a single binding.
 */
@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.DATA_CHIP)
public class ShowcaseDataChipModuleResolver @Inject constructor(
    private val showcaseDataChipStateBuilder: ShowcaseDataChipStateBuilder,
    private val hdpDeepLinkUriRetriever: HdpDeepLinkUriRetriever,
) : ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        val dataChipState = showcaseDataChipStateBuilder.create(propertyDomain)
        // Whatever create returned is passed on unchanged, and whether the result is a list or
        // null depends on toListOrNull.
        return ShowcaseDataChipModule(dataChipState, hdpDeepLinkUriRetriever).toListOrNull()
    }
}
