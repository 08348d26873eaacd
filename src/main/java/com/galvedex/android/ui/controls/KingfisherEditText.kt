package com.galvedex.android.ui.controls

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * The text box of a Kingfisher range field; an invalid entry tints it with the error colour.
 */
class KingfisherEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The background tint the box had before any error was shown. */
    private val defaultTint: ColorStateList? = ViewCompat.getBackgroundTintList(this)

    /**
     * Tints the box red while [isError], and gives it back its own tint otherwise.
     */
    fun setErrorState(isError: Boolean) {
        ViewCompat.setBackgroundTintList(
            this,
            if (isError) ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)) else defaultTint
        )
    }
}
