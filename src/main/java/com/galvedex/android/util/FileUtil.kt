package com.galvedex.android.util

import android.content.Context
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.Executors

/**
 * One background thread for all object writes, so writes to the same file land in call order.
 */
private val fileWriteExecutor = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "FileUtil-write").apply { isDaemon = true }
}

/**
 * Serializes [obj] into the app-private file [filePath] off the calling thread, replacing any
 * earlier content. A failure is logged and leaves no usable file, which readers treat as absent.
 */
fun writeObjectToFileAsync(obj: Serializable, filePath: String, context: Context) {
    val appContext = context.applicationContext ?: context
    fileWriteExecutor.execute {
        try {
            ObjectOutputStream(appContext.openFileOutput(filePath, Context.MODE_PRIVATE)).use { it.writeObject(obj) }
        } catch (e: Exception) {
            ZLog.error("Failed writing object to file $filePath: $e")
            appContext.deleteFile(filePath)
        }
    }
}
