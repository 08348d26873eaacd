package com.galvedex.android.hdp.affordability.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination

/**
 * The BuyAbility core screen of the listing page's nav host.
 */
interface HdpBuyAbilityCoreNavDestination : HdpNavigationDestination
