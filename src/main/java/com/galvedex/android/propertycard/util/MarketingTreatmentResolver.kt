package com.galvedex.android.propertycard.util

import com.galvedex.android.data.HomeInfo
import javax.inject.Inject

/**
 * Resolves the card status line a home's marketing treatment calls for, replacing the sale status
 * text. HomeInfo carries no marketing treatment, so no home resolves to one and the card keeps
 * its sale status line.
 */
class MarketingTreatmentResolver @Inject constructor() {

    fun resolve(home: HomeInfo): String? = null
}
