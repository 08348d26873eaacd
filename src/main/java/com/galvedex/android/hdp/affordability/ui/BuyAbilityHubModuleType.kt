package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The module type of the BuyAbility hub module.
 */
interface BuyAbilityHubModuleType : HdpModuleType
