package com.galvedex.android.gaussiansplat.network

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel

/**
 * A temporary file that one side writes while another reads it. The file is unlinked as soon as
 * both channels are open, so (on Unix) its data lives only as long as this object stays open and
 * nothing is left behind after [close] or a crash.
 */
class UnixTempFile(directory: File? = null) : AutoCloseable {
    private val writeChannel: FileChannel
    private val readChannel: FileChannel

    init {
        val file = File.createTempFile("download", ".tmp", directory)
        writeChannel = RandomAccessFile(file, "rw").channel
        readChannel = RandomAccessFile(file, "r").channel
        file.delete()
    }

    fun <R> withWriteFile(block: (FileChannel) -> R): R = synchronized(writeChannel) { block(writeChannel) }

    fun withReadFile(block: (FileChannel) -> Unit) = synchronized(readChannel) { block(readChannel) }

    override fun close() {
        writeChannel.close()
        readChannel.close()
    }
}
