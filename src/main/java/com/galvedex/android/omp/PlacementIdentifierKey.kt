/*
 * Map key of the OmpMapper multibinding: the placement whose messages the mapper turns into
 * responses.
 */
package com.galvedex.android.omp

import dagger.MapKey

@MapKey
annotation class PlacementIdentifierKey(val value: PlacementIdentifier)
