// Stand-in for the panorama renderer's GL piece that draws nothing: the debug lines drawn over the
// floor's hit zones (its program is not rebuilt).
package com.galvedex.android.pano2pano.debug

class LineDebug
