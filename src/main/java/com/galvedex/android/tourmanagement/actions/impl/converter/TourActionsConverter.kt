/*
 * Declares an empty class, with no members, that the tour actions service takes as a dependency.
 */
package com.galvedex.android.tourmanagement.actions.impl.converter

import javax.inject.Inject

class TourActionsConverter @Inject constructor()
