/*
 * Lists one button per injected upload option in a vertical layout built in code. A tap hands the
 * option to the host upload activity and then closes the sheet. The options come from a component
 * made from the activity's subcomponent, so the sheet works only when hosted by UploadActivity.
 */
package com.galvedex.zdocs.upload.ui.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.ui.UploadActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/** Offers the upload options; the chosen one is launched from the upload activity. */
class UploadOptionsBottomSheet : BottomSheetDialogFragment() {
    @Inject
    lateinit var uploadOptions: Set<UploadOption>

    /**
     * Injection happens before super.onAttach, so uploadOptions is set before onCreateView reads
     * it. A host other than UploadActivity makes the cast throw.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as UploadActivity).uploadActivitySubcomponent
            .uploadOptionsBottomSheetComponent()
            .create()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The buttons follow the set's iteration order, and an empty set shows an empty sheet.
            uploadOptions.forEach { option ->
                addView(
                    Button(context).apply {
                        text = option.optionTitle()
                        setOnClickListener {
                            (requireActivity() as UploadActivity).chooseUploadOption(option)
                            // The sheet is dismissed only after the activity has launched the
                            // option.
                            dismiss()
                        }
                    },
                )
            }
        }
}
