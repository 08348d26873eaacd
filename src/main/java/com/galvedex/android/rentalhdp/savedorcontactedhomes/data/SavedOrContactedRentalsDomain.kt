/*
 * Carries a set of integers for saved or contacted homes, empty by default, as a domain part.
 */
package com.galvedex.android.rentalhdp.savedorcontactedhomes.data

import com.galvedex.android.hdp.framework.domain.DomainPart

data class SavedOrContactedRentalsDomain(
    val savedOrContactedHomes: Set<Int> = emptySet()
) : DomainPart
