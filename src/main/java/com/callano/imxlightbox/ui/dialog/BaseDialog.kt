package com.callano.imxlightbox.ui.dialog

import android.os.Parcelable
import androidx.fragment.app.DialogFragment

/**
 * Base of the lightbox dialogs: reads the texts, payload and tag from the arguments that
 * ConfirmDialogFragment.show puts. A text given as a string wins over one given as a resource id;
 * neither gives "".
 */
abstract class BaseDialog : DialogFragment() {

    protected val title: String
        get() = text("ARG_TITLE", "ARG_TITLE_RES")

    protected val message: String
        get() = text("ARG_MESSAGE", "ARG_MESSAGE_RES")

    protected val ok: String
        get() = text("ARG_OK_STR", "ARG_OK")

    protected val cancel: String
        get() = text("ARG_CANCEL_STR", "ARG_CANCEL")

    @Suppress("DEPRECATION")
    protected val data: Parcelable?
        get() = arguments?.getParcelable("ARG_DATA")

    protected val dialogTag: String
        get() = arguments?.getString("ARG_TAG") ?: tag.orEmpty()

    private fun text(stringKey: String, resKey: String): String {
        val args = arguments ?: return ""
        val text = args.getString(stringKey)
        if (!text.isNullOrBlank()) return text
        val res = args.getInt(resKey, 0)
        return if (res != 0) getString(res) else ""
    }
}
