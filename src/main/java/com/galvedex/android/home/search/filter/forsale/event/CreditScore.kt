/*
 * A menu update that carries the position picked in the credit score menu.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class CreditScore(override val selectedIndex: Int) : HomesFilterUpdate.HomesFilterMenuUpdate
