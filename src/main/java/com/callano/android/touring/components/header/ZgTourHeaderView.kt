/*
 * Header layout with a title and a body TextView, inflated from a binding and filled from the
 * title and body styled attributes. setTitle and setBody change a view only when given non-blank
 * text, which they then show. Null or blank input leaves the current text and visibility
 * untouched, and hideTitle is the only path that hides the title again.
 */
package com.callano.android.touring.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.MainThread
import androidx.core.view.isVisible

import com.callano.android.touring.R
import com.callano.android.touring.databinding.ZgTourHeaderViewBinding

/**
 * ZG Tour custom header view component
 *
 * Used to display headers for any type of content with optional title and body text
 */
internal class ZgTourHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before init so the binding exists when init calls the setters; attachToParent true
     * adds the inflated views as children of this LinearLayout.
     */
    private val binding = ZgTourHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZgTourHeaderView,
            defStyleAttr,
            defStyleRes
        )

        // Setting the state values using established setter methods below
        setTitle(array.getString(R.styleable.ZgTourHeaderView_title))
        setBody(array.getString(R.styleable.ZgTourHeaderView_body))

        array.recycle()
    }

    @MainThread
    fun setTitle(titleText: String?) {
        val text = titleText?.takeUnless { it.isBlank() }

        if (text != null) {
            with(binding.zgTourHeaderTitleTextView) {
                this.text = text
                isVisible = true
            }
        }
    }

    @MainThread
    fun setBody(bodyText: String?) {
        val text = bodyText?.takeUnless { it.isBlank() }

        if (text != null) {
            with(binding.zgTourHeaderBodyTextView) {
                this.text = text
                isVisible = true
            }
        }
    }

    @MainThread
    fun hideTitle() {
        binding.zgTourHeaderTitleTextView.isVisible = false
    }
}
