/*
 * Lets callers write id at location to build the pair.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId

infix fun PanoramaId.at(location: PanoLocation) =
    PanoramaIdAndLocation(this, location)
