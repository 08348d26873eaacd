package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * The loaded content of the tour list screen: a plain tour list or a tour itineraries view.
 */
abstract class ManageTourListWrapper
