package com.callano.android.touring.form.tourupgrades

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-shot actions of the tour upgrades screen.
 */
sealed class ZgTourUpgradesAction : GtaCoreMviAction

/**
 * Leaves the tour upgrades screen with its result, starting the next page's intent when there is
 * one.
 */
data class NavigateToNextPageAction(
    val tourUpgradesResult: ZgTourUpgradesResult,
    val intent: Intent?,
) : ZgTourUpgradesAction()
