package com.galvedex.android.webservices.data

/**
 * The application's PerimeterX queue flag, under the package the older API classes use.
 */
class ShouldQueue(shouldQueue: Boolean) : com.galvedex.android.webservices.hdp.core.ShouldQueue(shouldQueue)
