package com.galvedex.android.pano2pano.repo

import com.galvedex.android.imx.network.NetworkResult
import com.galvedex.android.opengl.obj.Obj

/** Fetches the 3D model (an Obj) of a floor from its URL. */
interface Pano2PanoService {
    suspend fun floorObj(url: String): NetworkResult<Obj>
}
