/*
 * A singleton UI event with no data; every send uses the same object.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent

object OnTargetBuyAbilityClicked : HomesFilterUiEvent()
