package com.galvedex.android.imx.ui.action.subprocessor

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.gaussiansplat.network.StreamingTempFileDownloader
import com.galvedex.android.gaussiansplat.network.UnixTempFile
import com.galvedex.android.imx.ui.state.ImxState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Starts downloading the UFO splat file into a temporary file and stores the download's monitor in
 * the splat state, so the UFO screen can follow its progress. A retry starts a new download.
 * Without a UFO screen state the tab state is returned unchanged.
 */
class DownloadUfoSplatProcessor @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val dispatcher: CoroutineDispatcherProvider,
) {
    fun process(imxState: ImxState.TabState): ImxState.TabState {
        val ufoScreenState = imxState.ufoScreenState ?: return imxState
        val splatState = ufoScreenState.splatState
        // A failed download's progress stays on its monitor, which the screen reads.
        val fileMonitor = StreamingTempFileDownloader(
            okHttpClient = okHttpClient,
            ioScope = CoroutineScope(dispatcher.io),
            url = splatState.splatUrl.toString(),
            tempFile = UnixTempFile(),
            onFailure = { _, _ -> },
        )
        return imxState.copy(
            ufoScreenState = ufoScreenState.copy(
                splatState = splatState.copy(fileMonitor = fileMonitor),
            ),
        )
    }
}
