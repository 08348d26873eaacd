package com.galvedex.zdocs.capture.camera.processing

import android.graphics.Path
import io.reactivex.rxjava3.core.Maybe

/** Finds the page outline in a camera preview frame, as a path scaled to a view [viewWidth] wide. */
interface PreviewFrameProcessor {
    fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long,
    ): Maybe<Path>
}
