package com.galvedex.android.opengl

import com.galvedex.android.panorama.viewer.gl.GlUtils

/**
 * Logs and clears every queued GL error, as GlUtils.checkGlError does.
 */
fun checkGlError() = GlUtils.checkGlError()
