/*
 * Groups the core numeric filters: the bedroom range and menu, the bathroom menu, the home size,
 * lot size and year built ranges, and the initial exact-match flag for bedrooms. Equality and
 * hashing delegate to each nested state's own equals and hashCode, so this class compares by value
 * only as far as those nested types do; MenuFilterState compares all of its fields.
 */
package com.galvedex.android.home.search.filter.common.state

class CoreFiltersState(
    val bedroomsRange: RangeFilterState = RangeFilterState(),
    val bedroomsMenu: MenuFilterState = MenuFilterState(),
    val initialIsBedroomsExactMatch: Boolean = false,
    val bathroomsMenu: MenuFilterState = MenuFilterState(),
    val homeSizeRange: RangeFilterState = RangeFilterState(),
    val lotSizeRange: RangeFilterState = RangeFilterState(),
    val yearBuiltRange: RangeFilterState = RangeFilterState(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreFiltersState) return false

        if (bedroomsRange != other.bedroomsRange) return false
        if (bedroomsMenu != other.bedroomsMenu) return false
        // The flag is part of equality, so two states with identical filters but a different
        // initial exact-match setting are not equal.
        if (initialIsBedroomsExactMatch != other.initialIsBedroomsExactMatch) return false
        if (bathroomsMenu != other.bathroomsMenu) return false
        if (homeSizeRange != other.homeSizeRange) return false
        if (lotSizeRange != other.lotSizeRange) return false
        if (yearBuiltRange != other.yearBuiltRange) return false

        return true
    }

    /**
     * Field order fixes the hash, so keep it in step with equals when adding fields.
     */
    override fun hashCode(): Int {
        var result = bedroomsRange.hashCode()
        result = 31 * result + bedroomsMenu.hashCode()
        result = 31 * result + initialIsBedroomsExactMatch.hashCode()
        result = 31 * result + bathroomsMenu.hashCode()
        result = 31 * result + homeSizeRange.hashCode()
        result = 31 * result + lotSizeRange.hashCode()
        result = 31 * result + yearBuiltRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreFiltersState(bedroomsRange=$bedroomsRange, bedroomsMenu=$bedroomsMenu, initialIsBedroomsExactMatch=$initialIsBedroomsExactMatch, bathroomsMenu=$bathroomsMenu, homeSizeRange=$homeSizeRange, lotSizeRange=$lotSizeRange, yearBuiltRange=$yearBuiltRange)"
    }
}
