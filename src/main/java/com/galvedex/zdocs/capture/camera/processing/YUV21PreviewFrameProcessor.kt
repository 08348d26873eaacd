/*
 * Turns a camera preview frame into a Maybe of an edge Path, and falls back on the last detected
 * edge for a short time when a frame yields none. findEdgePath records the frame dimensions and
 * runs detection lazily inside Maybe.defer. A found edge is cached along with its frame time,
 * while a miss either replays the cached edge or ends in NoEdgeDetectedException. The RenderScript
 * objects are created lazily from the recorded dimensions, so those dimensions must be set before
 * any of them is first read.
 */
package com.galvedex.zdocs.capture.camera.processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB

import com.galvedex.zdocs.capture.exceptions.NoEdgeDetectedException

import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class YUV21PreviewFrameProcessor @Inject constructor(
    private val context: Context
) : PreviewFrameProcessor {

    private val renderScript by lazy { RenderScript.create(context) }

    /**
     * Bound to the input allocation at creation, so reading this also creates
     * processingInputAllocation and, through it, renderScript.
     */
    private val yuvToRgbIntrinsic by lazy {
        ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript))
            .also { it.setInput(processingInputAllocation) }
    }

    /**
     * Sized at 1.5 bytes per pixel, which is a full-resolution luma plane plus quarter-resolution
     * chroma as in 4:2:0 YUV; a 640x480 frame needs 640*480*3/2 = 460800 bytes. The size is fixed
     * on first access, so later dimension changes do not resize it.
     */
    private val processingInputAllocation by lazy {
        val requiredByteCount = cameraPreviewWidth * cameraPreviewHeight * 3 / 2
        Allocation.createSized(renderScript, Element.U8(renderScript), requiredByteCount)
    }

    private val processingOutputAllocation by lazy {
        Allocation.createFromBitmap(renderScript, bitmapResult)
    }

    /**
     * ARGB_8888 uses four bytes per pixel, matching the U8_4 element the intrinsic is created
     * with; like the allocations, it keeps the dimensions it had on first access.
     */
    private val bitmapResult by lazy {
        Bitmap.createBitmap(
            cameraPreviewWidth,
            cameraPreviewHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    private var previousEdge: Path? = null
    /**
     * Time of the last frame that produced an edge. It is only updated on success, so the gap
     * keeps growing across consecutive misses.
     */
    private var previousFrameTime: Long = 0
    private var cameraPreviewWidth: Int = 0
    private var cameraPreviewHeight: Int = 0

    override fun findEdgePath(
        frameData: ByteArray,
        frameSize: Pair<Int, Int>,
        viewWidth: Int,
        frameTime: Long
    ): Maybe<Path> {

        // defer runs the body on each subscription, so the fields are read and written at
        // subscribe time, and an exception thrown inside it reaches the subscriber as the Maybe's
        // error.
        return Maybe.defer {
            val (frameHeight, frameWidth) = frameSize
            cameraPreviewWidth = frameHeight
            cameraPreviewHeight = frameWidth
            // Example: the last edge was found at 1000 ms. A miss at 1200 gives a gap of 200 and
            // replays the cached edge, while a miss at 1250 gives a gap of 250, clears the cache
            // and errors.
            val gap = (frameTime - previousFrameTime)
            findEdgeFromFrame(frameData, frameWidth, viewWidth)?.let { edge ->
                previousEdge = edge
                previousFrameTime = frameTime
                Maybe.just(edge)
            } ?: run {
                previousEdge?.let { edge ->
                    if (gap >= EXPIRATION_TIME_MILLI) {
                        previousEdge = null
                        throw NoEdgeDetectedException()
                    }
                    return@run Maybe.just(edge)
                } ?: throw NoEdgeDetectedException()
            }
        }
    }

    @Deprecated("Keeping this code here in case we want to re-implement CV class on Android")
    private fun findEdgeFromFrame(
        data: ByteArray,
        actualHeight: Int,
        targetWidth: Int
    ): Path? {
        // Edge detection is not implemented; no edge is ever found
        return null
    }

    companion object {
        private const val EXPIRATION_TIME_MILLI = 250
    }
}
