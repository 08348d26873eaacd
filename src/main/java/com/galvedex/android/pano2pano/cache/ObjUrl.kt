package com.galvedex.android.pano2pano.cache

/**
 * The address of a floor's 3D model (OBJ) file.
 */
@JvmInline
value class ObjUrl(val url: String)
