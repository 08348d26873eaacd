/*
 * Listens for DownloadManager's completion broadcast, looks up that download's row by id and shows
 * a short toast for success or failure. register() and unregister() must be paired on the same
 * context. The receiver ignores other actions and intents without an id.
 */
package com.galvedex.satellite.ui.broadcast

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.galvedex.satellite.R

/**
 * Tells the user how an attachment download that DownloadManager finished turned out.
 */
class DownloadBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // -1 is the fallback when the extra is absent, and the next line treats it as no download.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == -1L) return
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The query may return null, and use closes the cursor either way. An empty cursor or any
        // status other than successful counts as failed.
        val successful = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        } ?: false
        Toast.makeText(
            context,
            if (successful) R.string.download_complete else R.string.download_failed,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun register(context: Context) {
        // ContextCompat passes the export flag in the form the running platform accepts.
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun unregister(context: Context) {
        // Android throws IllegalArgumentException if this receiver is not registered on that
        // context.
        context.unregisterReceiver(this)
    }
}
