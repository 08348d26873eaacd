/*
 * Keeps splat positions both in a CPU-side locations store and in a GPU texture buffer, so both
 * always describe the same splats. The factory sizes both from one splat count derived from the
 * file size. appendSplatRows reads splats from a byte buffer, records each position in locations,
 * packs each splat into a native buffer and hands whole rows to the texture buffer.
 * createRenderOrder builds its ordering over the same locations store, and closing releases the
 * texture buffer.
 */
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.imx.animation.time.SystemGameClock
import com.galvedex.android.imx.gaussiansplat.SplatFile
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTextureBuffer
import com.galvedex.android.imx.gaussiansplat.sorting.RenderOrder
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.checkGlError
import com.galvedex.android.opengl.newNativeByteBuffer
import java.nio.ByteBuffer
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Implementation of [SplatTexture] that keeps a CPU-side copy of the splat locations next to the GPU texture buffer.
 */
class SplatTextureJvm private constructor(

    /**
     * Stores the XYZ of each splat, so that we can get and set them independently of the GPU texture buffer, with a
     * guarantee that get will return what set set.
     */
    private val locations: MatrixRowPackedLocations,
    override val textureBuffer: SplatTextureBuffer
) : GlResource(), SplatTexture {

    companion object {
        fun createSplatTexture(
            fileSize: Int,
            glCoroutineScopes: GlCoroutineScopes,
        ): SplatTexture {
            // One splat count sizes both the locations store and the texture buffer, and the
            // buffer also receives the locations, so the two share one capacity.
            val splatCount = SplatFile.splatCountForSize(fileSize)
            val locations = MatrixRowPackedLocations(splatCount)
            return SplatTextureJvm(
                locations,
                SplatTextureBuffer.create(splatCount, locations, glCoroutineScopes)
            )
        }
    }

    override fun onClose() {
        textureBuffer.close()
    }

    override suspend fun appendSplatRows(
        startRowN: Int,
        splatData: ByteBuffer,
        lastRead: Boolean,
        limit: Int
    ) {
        // A zero limit returns before anything is read or pushed, so no rows are appended and no
        // row counter moves.
        if (limit == 0) {
            return
        }
        require(limit >0)
        val splatsLoaded = SplatFile.splatCountForSize(limit)
        // Only the final read may end partway through a row: for example, 2500 splats pass only
        // when lastRead is true, while 2048 always pass.
        require(lastRead || splatsLoaded % 1024 == 0) {
            "Entire rows of a splat texture must be loaded at once, splatData must contain a multiple of 1024 splats, saw ${splatsLoaded} splats"
        }

        // Rounds up to whole rows: 2500 splats give (2500 + 1023) / 1024 = 3 rows, and 2048 splats
        // give exactly 2.
        val rowsLoaded = (splatsLoaded + 1023) / 1024

        // 1024 splats per row, 32 bytes per splat
        val outputBuffer = newNativeByteBuffer(32768 * rowsLoaded)

        // Counts the splats the reader actually yields; this count, not splatsLoaded, is what
        // pushRows receives.
        var splatsActuallyLoaded = 0
        // Resets the position to zero so reading starts at the first splat whatever earlier reads
        // consumed.
        splatData.rewind()
        SplatFileReader(splatData).forEachSplat(splatsLoaded) { splat ->
            locations.putVec3FloatAsVec4Row(splat.pos)
            // Besides the position, each splat's row carries the milliseconds elapsed since the
            // texture buffer's start time, measured as that splat is packed.
            splatsActuallyLoaded++
            putVec3FloatAsVec4Row(
                outputBuffer,
                splat.pos,
                SystemGameClock.currentTime.toMilliseconds() - textureBuffer.startTime.toMilliseconds()
            )
            // The order of these puts fixes each splat's byte layout in the uploaded texture, so
            // reordering them changes what the GPU reads.
            outputBuffer.putInt(splat.u1)
            outputBuffer.putInt(splat.u2)
            outputBuffer.putInt(splat.u3)
            outputBuffer.putBytes(splat.rgba)
        }

        textureBuffer.pushRows(startRowN, outputBuffer, splatsActuallyLoaded, rowsLoaded)
        checkGlError()
    }

    override fun createRenderOrder(
        zRange: ClosedFloatingPointRange<Float>,
        depthPrecision: Int,
        countCallback: (Int) -> Unit
    ): RenderOrder {
        // The render order reads the same locations that appendSplatRows fills and is sized to the
        // buffer's full capacity rather than the number loaded so far.
        return RenderOrderJvm(
            locations,
            textureBuffer.capacity,
            zRange,
            depthPrecision,
            countCallback
        )
    }

}
