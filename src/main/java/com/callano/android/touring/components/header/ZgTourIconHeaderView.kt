/*
 * Header layout pairing an optional icon with a title and a body, inflated through a binding and
 * first filled in init from styled attributes. Unlike ZgTourHeaderView, setTitle and setBody
 * assign text directly, so null clears the text and visibility is left alone. setTitleIcon is the
 * only method here that toggles a view's visibility, and it does so for the icon.
 */
package com.callano.android.touring.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.callano.android.touring.R
import com.callano.android.touring.databinding.ZgTourIconHeaderViewBinding

internal class ZgTourIconHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ZgTourIconHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZgTourIconHeaderView,
            defStyleAttr,
            defStyleRes
        )

        // Setting the state values using established setter methods below
        setTitle(array.getString(R.styleable.ZgTourIconHeaderView_title))
        // getResourceId returns the 0 default when titleIcon is unset, and setTitleIcon treats
        // that as no icon and hides the image.
        setTitleIcon(array.getResourceId(R.styleable.ZgTourIconHeaderView_titleIcon, 0))
        setBody(array.getString(R.styleable.ZgTourIconHeaderView_body))

        array.recycle()
    }

    @MainThread
    fun setTitle(text: String?) {
        binding.zgTourIconHeaderTitleTextView.text = text
    }

    @MainThread
    fun setBody(text: String?) {
        binding.zgTourIconHeaderBodyTextView.text = text
    }

    @MainThread
    fun setTitleIcon(@DrawableRes resId: Int?) {
        if (resId != null && resId != 0) {
            // A null drawable skips the block, so the icon view keeps its current image and
            // visibility; inside run, this@run is the loaded drawable.
            AppCompatResources.getDrawable(context, resId)?.run {
                binding.zgTourIconHeaderIconImageView.apply {
                    setImageDrawable(this@run)
                    isVisible = true
                }
            }
        } else {
            binding.zgTourIconHeaderIconImageView.isVisible = false
        }
    }
}
