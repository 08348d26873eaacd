// Stand-in for the panorama renderer's camera (its position, orientation and projection are not
// rebuilt): the type the scenes' render context carries.
package com.galvedex.android.pano2pano

interface GameCamera
