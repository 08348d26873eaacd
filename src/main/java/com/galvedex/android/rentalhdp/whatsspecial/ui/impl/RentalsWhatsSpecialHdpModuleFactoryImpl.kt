/*
 * Builds the hub container module for the what's-special section: the given state is wrapped in a
 * RentalsWhatsSpecialModule, and the header shows a text title taken from the ws_whats_special
 * string. Anvil binds this class as the app-scope RentalsWhatsSpecialHdpModuleFactory.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpHubContainerModuleType
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialHdpModuleFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class RentalsWhatsSpecialHdpModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalsWhatsSpecialHdpModuleFactory {
    /**
     * The header lambda reads the title from stringProvider when the lambda is invoked, not when
     * create runs.
     */
    override fun create(state: RentalsWhatsSpecialState): HdpHubContainerModuleType<RentalsWhatsSpecialModule> =
        HdpHubContainerModuleType(
            contentModule =
                RentalsWhatsSpecialModule(
                    state = state,
                ),
            expansionLinkType = null,
            titleContent = {
                HdpModuleTextTitle(
                    text = stringProvider.getString(R.string.ws_whats_special),
                )
            },
        )
}
