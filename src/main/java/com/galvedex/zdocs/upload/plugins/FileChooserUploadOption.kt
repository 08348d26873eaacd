/*
 * Offers the system document picker as an upload source. launch starts the picker, and the caller
 * routes the activity result back by request code. extractUris then reads the chosen URIs from the
 * returned intent.
 */
package com.galvedex.zdocs.upload.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.ZDocsUpload
import javax.inject.Inject

/** Picks files with the system's document chooser; several at once when the configuration allows. */
class FileChooserUploadOption @Inject constructor() : UploadOption {

    override fun optionTitle(): String = "Files"

    @Suppress("DEPRECATION")
    override fun launch(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ZDocsUpload.getInstance().configuration.isMultiSelectEnabled)
        // The result arrives in the activity's onActivityResult with code 44.
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun extractUris(intent: Intent): List<Uri> {
        val clipData = intent.clipData
        // Several picks come as clip data, so three files give three items; items without a URI
        // are dropped.
        return if (clipData != null) {
            (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
        } else {
            // A single pick comes as the data URI; neither gives an empty list.
            listOfNotNull(intent.data)
        }
    }

    override fun handlesRequestCode(requestCode: Int): Boolean = requestCode == REQUEST_CODE

    companion object {
        const val REQUEST_CODE = 44
    }
}
