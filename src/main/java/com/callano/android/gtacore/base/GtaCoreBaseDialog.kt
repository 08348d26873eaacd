package com.callano.android.gtacore.base

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment

/**
 * Base of the GTA core dialogs. It reads the texts, the payload and the tag from the arguments
 * bundle the companion show functions fill: a non-empty literal text wins, otherwise the string
 * resource is used, and a resource id of 0 gives an empty text.
 */
abstract class GtaCoreBaseDialog : DialogFragment() {

    protected val title: CharSequence
        get() = text("GTA_CORE_ARG_TITLE_STR", "GTA_CORE_ARG_TITLE_RES")

    protected val message: CharSequence
        get() = text("GTA_CORE_ARG_MESSAGE_STR", "GTA_CORE_ARG_MESSAGE_RES")

    protected val ok: CharSequence
        get() = text("GTA_CORE_ARG_OK_STR", "GTA_CORE_ARG_OK_RES")

    protected val cancel: CharSequence
        get() = text("GTA_CORE_ARG_CANCEL_STR", "GTA_CORE_ARG_CANCEL_RES")

    protected val data: Parcelable?
        get() = arguments?.let { BundleCompat.getParcelable(it, "GTA_CORE_ARG_DATA", Parcelable::class.java) }

    protected val dialogTag: String
        get() = arguments?.getString("GTA_CORE_ARG_TAG") ?: tag.orEmpty()

    private fun text(strKey: String, resKey: String): CharSequence {
        val args = arguments ?: return ""
        val str = args.getCharSequence(strKey)
        if (!str.isNullOrEmpty()) {
            return str
        }
        val res = args.getInt(resKey, 0)
        return if (res != 0) getText(res) else ""
    }
}
