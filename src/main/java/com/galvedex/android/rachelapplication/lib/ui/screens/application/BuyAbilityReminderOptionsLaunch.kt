/*
 * Lets callers start the buy-ability reminder options fetch from a coroutine, after recording the
 * entry with Reaper.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel

/**
 * Suspending wrapper around getBuyAbilityReminderOptions on the receiving view model.
 */
public suspend fun RentalApplicationViewModel.buyAbilityReminderOptionsLaunch() {
    ReaperInternal.logMethodEntry(-6161732234821990591)
    this@buyAbilityReminderOptionsLaunch.getBuyAbilityReminderOptions();
}
