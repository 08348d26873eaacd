package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the BuyAbility inline enrollment into the app's graph. No caller
 * reads a member from it.
 */
@ContributesTo(AppScope::class)
interface BuyAbilityInlineEnrollmentInjector
