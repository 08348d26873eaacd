// Stand-in for the panorama renderer's GL piece that draws nothing: the 3-D arrow model drawn at
// destinations (its mesh is not rebuilt).
package com.galvedex.android.pano2pano.scene

class ArrowModel
