/*
 * Stateless singleton HomesFilterUiEvent that signals a financial resume was saved.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent

object OnFinancialResumeSaved : HomesFilterUiEvent()
