/*
 * Builds the refinance chip's state from the property domain (null when the page shows none).
 * re/ui's DefaultRefinanceStateBuilderImpl is the app-scoped binding; the showcase data chip
 * builder calls it.
 */
package com.galvedex.android.hdp.refiestimate.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

interface DefaultRefinanceStateBuilder {
    fun create(domain: PropertyDomain): RefiInfoState?
}
