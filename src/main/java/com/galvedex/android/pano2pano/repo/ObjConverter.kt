/*
 * Parses a character stream into an Obj off the caller's thread, so callers such as a network
 * service can pass a response body straight in.
 */
package com.galvedex.android.pano2pano.repo

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.opengl.obj.FaceCull
import com.galvedex.android.opengl.obj.Obj
import com.galvedex.android.opengl.obj.ObjReader

import java.io.Reader
import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Reads [Obj] data on the IO dispatcher, grouping floor and ceiling faces and putting the rest under "WALLS".
 */
class ObjConverter @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
) {
    /**
     * withContext switches to dispatcher.io for the whole read and then resumes in the caller's
     * context. Face culling is turned off for the parsed model.
     */
    suspend operator fun invoke(charStream: Reader): Obj = withContext(dispatcher.io) {
        ObjReader.read(
            charStream,
            ObjReader.Options(
                faceCull = FaceCull.Disable,
                groups = mapOf(
                    "FLOORS" to setOf("floors", "AutoFloor"),
                    "CEILINGS" to setOf("ceilings", "AutoCeiling"),
                ),
                defaultGroupName = "WALLS",
            ),
        )
    }

    companion object
}
