/*
 * Pairs a floor's FloorId with its geometry, which may be null.
 */
package com.galvedex.android.pano2pano.display

import com.galvedex.android.imx.FloorId

class DisplayFloor(private val floorId: FloorId, val geometry: FloorGeometry?)
