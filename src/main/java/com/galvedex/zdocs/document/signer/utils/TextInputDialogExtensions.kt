package com.galvedex.zdocs.document.signer.utils

import androidx.fragment.app.Fragment
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.document.signer.view.TextInputDialog

/** Asks for a text field's text in a dialog shown under [tag], unless one shows already. */
fun Fragment.showTextInputDialog(
    fieldUniqueId: String,
    tag: String,
    onAnswer: (String, String) -> Unit,
    prefilledValue: String?,
) {
    childFragmentManager.showFragment(tag) {
        TextInputDialog.newInstance(fieldUniqueId, prefilledValue, onAnswer)
    }
}
