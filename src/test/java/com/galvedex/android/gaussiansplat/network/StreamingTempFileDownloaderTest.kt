/*
 * Checks a downloader that streams an HTTP body into a temp file and publishes its progress. The
 * client answers every request locally, the download runs on an unconfined scope, and each test
 * then reads the finished progress, the file's bytes or the failure ratios reported through the
 * callback. The monitor is used inside use, so the file stays open while it is read back, and the
 * failures list is checked only after the block has closed it. The last test checks the Failed
 * state's threshold rule on its own.
 */
package com.galvedex.android.gaussiansplat.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer

class StreamingTempFileDownloaderTest {

    /**
     * The interceptor builds a response without calling proceed, so no connection is made and
     * every request gets a 200 carrying exactly the given bytes.
     */
    private fun client(body: ByteArray) = OkHttpClient.Builder()
        .addInterceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("served")
                .body(body.toResponseBody("application/octet-stream".toMediaType()))
                .build()
        }
        .build()

    /**
     * Unconfined starts the download on the calling thread, which lets the tests read a final
     * progress right after construction with no waiting; each failure ratio is appended to the
     * caller's list.
     */
    private fun download(body: ByteArray, failures: MutableList<Float>) = StreamingTempFileDownloader(
        okHttpClient = client(body),
        ioScope = CoroutineScope(Dispatchers.Unconfined),
        url = "https://example.test/splat.bin",
        tempFile = UnixTempFile(),
        onFailure = { ratio, _ -> failures += ratio },
    )

    @Test
    fun `a download completes and its bytes can be read back while the file is open`() {
        val failures = mutableListOf<Float>()
        // The 251-byte period divides no power-of-two buffer size, so a chunk written at a wrong
        // offset would not match.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }

        download(bytes, failures).use { monitor ->
            assertEquals(FileProgress.Complete(200_000), monitor.progress.value)
            assertEquals(1f, monitor.progress.value.ratio)
            val read = ByteBuffer.allocate(bytes.size)
            // Reads from position 0 into a buffer sized to the whole body while the monitor is
            // still open.
            monitor.withInputStream { channel -> channel.read(read, 0) }
            assertTrue(read.array().contentEquals(bytes))
        }
        assertTrue(failures.isEmpty())
    }

    @Test
    fun `an empty download fails`() {
        val failures = mutableListOf<Float>()

        // An empty body must end as a failure, both through failure() and through the published
        // progress.
        download(ByteArray(0), failures).use { monitor ->
            assertTrue(monitor.failure())
            assertTrue(FileProgress.isFailure(monitor.progress.value))
        }
        // The callback must fire exactly once, with a ratio of 0.
        assertEquals(listOf(0f), failures)
    }

    @Test
    fun `a failed download counts as available once 90 percent arrived`() {
        val failed = FileProgress.Failed(available = 95, total = 100, exception = IllegalStateException())

        // 95 of 100 is 0.95, at least 0.9; 50 of 100 is 0.5, below it.
        assertTrue(failed.downloadedAtLeast(0.9f))
        assertTrue(!FileProgress.Failed(50, 100, IllegalStateException()).downloadedAtLeast(0.9f))
    }
}
