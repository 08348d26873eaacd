package com.galvedex.zdocs.plugins

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * A source of files offered by the upload screen (file chooser, capture, ...). The option starts
 * its own activity for a result; the upload screen hands the result back through [extractUris]
 * when [handlesRequestCode] accepts its request code.
 */
interface UploadOption {
    fun optionTitle(): String

    fun launch(activity: Activity)

    fun extractUris(intent: Intent): List<Uri>

    /** Called with the source uris whose upload succeeded. */
    fun onUploadComplete(uris: List<Uri>) {}

    fun handlesRequestCode(requestCode: Int): Boolean
}
