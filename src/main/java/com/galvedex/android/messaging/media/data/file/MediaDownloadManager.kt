package com.galvedex.android.messaging.media.data.file

import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * Downloads received media to the device.
 */
interface MediaDownloadManager {
    fun download(media: MessageMediaItem.Remote.Renderable)
}
