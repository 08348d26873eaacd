package com.callano.android.gtacore.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of the tour pages' layouts. Its callers use it as a plain ImageView: the tour
 * image loader sets its drawable and content description.
 */
class GtaCoreImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
