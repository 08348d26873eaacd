/*
 * Closed set of feature keys, each typed by the value it yields; all three yield Boolean.
 */
package com.galvedex.android.illuminate.featureflag

sealed class ZgIlluminateFeature<T> {
    data object TourListPageOnSavedHomesFeature : ZgIlluminateFeature<Boolean>()

    data object YourTeamHomeLoansFeature : ZgIlluminateFeature<Boolean>()

    data object MessagingFeature : ZgIlluminateFeature<Boolean>()
}
