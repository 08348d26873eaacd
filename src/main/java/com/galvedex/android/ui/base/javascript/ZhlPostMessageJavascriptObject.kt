/*
 * Bridges web content to Android for a PDF letter. The script it supplies listens for "message"
 * events on window.parent and passes the stringified data to receiveMessage. A downloadClicked or
 * shareClicked message sets a busy flag and looks up a letter already fetched through
 * DownloadManager. If none is found, it downloads meta.fileUrl and waits for the completion
 * broadcast. The local file is then exposed through FileProvider and opened in a viewer or offered
 * in a share chooser; finishing or dispatchOnError clears the flag.
 */
package com.galvedex.android.ui.base.javascript

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException

class ZhlPostMessageJavascriptObject(private val context: Context) : ZhlPostMessageJavascriptInterface<String?> {

    private val deserializer = Moshi.Builder().build().adapter(PostMessage::class.java)
    private val authority: String = context.packageName + ".com.galvedex.android.provider"
    /**
     * Set when a click is accepted and cleared only by onShareClicked, onDownloadClicked or
     * dispatchOnError; while set, every message is dropped.
     */
    private var busy = false
    /**
     * -1 and null both mean no download is known. enqueue replaces the value, and it becomes null
     * if DownloadManager is unavailable.
     */
    internal var downloadId: Long? = -1L

    /**
     * Returns the local URI only when the remembered download exists, both columns are present and
     * its status is STATUS_SUCCESSFUL; otherwise it returns null. The cursor is closed in every
     * case, after the value is read.
     */
    internal val preapprovalLetterUri: Uri?
        get() {
            val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
            val downloadId = this.downloadId
            if (downloadId == null || downloadId == -1L) {
                return null
            }
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager?.query(query)
            val columnStatus = cursor?.getColumnIndex(DownloadManager.COLUMN_STATUS) ?: -1
            val columnUri = cursor?.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI) ?: -1

            return cursor?.takeIf { it.moveToFirst() && columnStatus >= 0 && columnUri >= 0 }
                ?.takeIf { it.getInt(columnStatus) == DownloadManager.STATUS_SUCCESSFUL }
                ?.let {
                    Uri.parse(it.getString(columnUri))
                }.also {
                    cursor?.close()
                }
        }

    override fun getAndroidInterfaceName(): String = ZhlPostMessageJavascriptObject::class.java.simpleName

    fun getListenFor(): String = "message"
    /**
     * Yields window.parent.addEventListener('message', function(event)
     * {ZhlPostMessageJavascriptObject.receiveMessage(JSON.stringify(event.data));}); so the object
     * must be added to the WebView under its class's simple name.
     */
    override fun getScriptToLoad(): String {
        return "window.parent.addEventListener('${getListenFor()}', function(event) {" +
            "${getAndroidInterfaceName()}.receiveMessage(JSON.stringify(event.data));" +
            "});"
    }

    @JavascriptInterface
    override fun receiveMessage(data: String?) {
        if (busy) return
        val message = try {
            // A null message becomes "", which Moshi rejects with an EOFException, an IOException.
            // Unparseable input is then treated like an ignored event.
            deserializer.fromJson(data.orEmpty())
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
        val event = message?.event
        if (event == "downloadClicked" || event == "shareClicked") {
            busy = true
            startEventProcessing(message, event)
        }
    }

    private fun startEventProcessing(postMessage: PostMessage?, event: String?) {
        // A missing meta.fileUrl ends processing with an error even when an earlier download could
        // be reused.
        val fileUrl = postMessage?.meta?.fileUrl ?: run { dispatchOnError("Could not get the URL."); return }
        val uri = preapprovalLetterUri
        // A letter downloaded earlier by this instance is reused; otherwise the handler runs after
        // the new download completes.
        uri?.let {
            handleEvent(event, it)
        } ?: fetchPreapprovalLetter(fileUrl) { handleEvent(event, it) }
    }

    private fun handleEvent(event: String?, uri: Uri) {
        when (event) {
            "downloadClicked" -> onDownloadClicked(uri)
            "shareClicked" -> onShareClicked(uri)
        }
    }

    private fun onShareClicked(uri: Uri) {
        share(uri)
        busy = false
    }

    private fun onDownloadClicked(uri: Uri) {
        openFile(uri)
        busy = false
    }

    private fun dispatchOnError(error: String) {
        busy = false
    }

    private fun fetchPreapprovalLetter(url: String, onFetched: (Uri) -> Unit) {
        val request = DownloadManager
            .Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_FILE_NAME)
            .setTitle(FILE_TITLE)

        val downloadCompleteFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ContextCompat.registerReceiver(
            context,
            object : BroadcastReceiver() {
                // Hands the downloaded file over once this download has finished.
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    // DOWNLOAD_COMPLETE is broadcast for every download, so other ids are ignored
                    // and the receiver stays registered until its own download finishes.
                    if (completedId != downloadId) return
                    context.unregisterReceiver(this)
                    preapprovalLetterUri?.let { onFetched(it) } ?: dispatchOnError("Could not download the file.")
                }
            },
            downloadCompleteFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
        val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
        // The id is stored after the receiver is registered; the receiver compares against this
        // field when the broadcast arrives.
        downloadId = downloadManager?.enqueue(request)
    }

    private fun share(fileUri: Uri) {
        val file = getFileForUri(fileUri) ?: return
        val pdfUri = FileProvider.getUriForFile(context, authority, file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        val mimeType = getMimeType(fileUri) ?: DEFAULT_MIME_TYPE
        shareIntent.type = mimeType

        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)

        val chooserIntent = Intent.createChooser(shareIntent, FILE_TITLE)
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Grants read access on the content URI to the "android" package, in addition to the flag
        // on the chooser intent.
        context.grantUriPermission("android", pdfUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(chooserIntent)
        } catch (e: ActivityNotFoundException) {
            dispatchOnError("No application found to share the file.: ${e.message.orEmpty()}")
        }
    }

    private fun openFile(fileUri: Uri) {
        val file = getFileForUri(fileUri) ?: return
        val pdfUri = FileProvider.getUriForFile(context, authority, file)
        val intent = Intent(Intent.ACTION_VIEW)
        val mimeType = getMimeType(fileUri) ?: DEFAULT_MIME_TYPE
        intent.setDataAndType(pdfUri, mimeType)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            dispatchOnError("No application found to open the file.: ${e.message.orEmpty()}")
        }
    }

    private fun getFileForUri(uri: Uri): File? {
        val path = uri.path ?: return null
        return File(path)
    }

    /**
     * For a path ending in .pdf, the extension "pdf" maps to application/pdf; an unknown extension
     * returns null, and callers then fall back to DEFAULT_MIME_TYPE.
     */
    private fun getMimeType(uri: Uri): String? {
        val path = uri.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/pdf"
        private const val DOWNLOAD_FILE_NAME = "Verified_Pre-approval_Customer.pdf"
        private const val FILE_TITLE = "Verified_Pre-approval_Customer.pdf"
    }
}
