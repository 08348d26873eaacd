package com.galvedex.android.messaging.media.data.file

import android.app.Application
import android.app.DownloadManager
import android.os.Environment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.model.MessageMediaItem
import javax.inject.Inject

/**
 * Android implementation of [MediaDownloadManager]: hands the original media to the system
 * download manager, which saves it under the public Downloads directory and notifies when done.
 */
@ContributesBinding(AppScope::class)
class AndroidMediaDownloadManager @Inject constructor(
    private val context: Application,
) : MediaDownloadManager {

    override fun download(media: MessageMediaItem.Remote.Renderable) {
        val fileName = media.originalMediaUri.lastPathSegment ?: media.attachmentId
        val request = DownloadManager.Request(media.originalMediaUri)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        context.getSystemService(DownloadManager::class.java).enqueue(request)
    }
}
