/*
 * Builds the tooltip bottom sheet from an icon, title, body, optional header colour and optional
 * dismiss callback. It then shows the sheet through the activity's support fragment manager.
 */
package com.galvedex.android.constellation.lib.tooltipdialog

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R

object TooltipDialogFactory {
    @JvmStatic
    fun openTooltipDialog(
        context: FragmentActivity,
        titleToolTip: Int,
        title: CharSequence,
        body: CharSequence,
        headerColor: Int = R.color.text_primary,
        onDismiss: () -> Unit = { },
    ) {
        val fragment =
            TooltipBottomSheetDialogFragment
                .newInstance(titleToolTip, title, body, headerColor, onDismiss)
        // Each call creates and shows a new fragment under this fixed tag.
        fragment.show(context.supportFragmentManager, "TooltipBottomSheetDialog")
    }
}
