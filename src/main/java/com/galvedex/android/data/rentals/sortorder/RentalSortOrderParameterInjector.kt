package com.galvedex.android.data.rentals.sortorder

/**
 * Entry point of the app graph for the rentals sort order parameter; the merged app component
 * implements it. Nothing in the app reads a binding through it.
 */
interface RentalSortOrderParameterInjector
