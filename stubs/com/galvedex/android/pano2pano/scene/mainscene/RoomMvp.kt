// Stand-in for the panorama renderer's GL piece that draws nothing: the model-view-projection
// matrix of room space (the world moved by minus the camera position).
package com.galvedex.android.pano2pano.scene.mainscene

import com.galvedex.android.opengl.Matrix4x4

@JvmInline
value class RoomMvp(val value: Matrix4x4)
