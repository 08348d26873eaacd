/*
 * A toggle update that tells whether the lots and land option is now selected.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class LotsLand(override val isSelected: Boolean) : HomesFilterUpdate.HomesFilterToggleUpdate
