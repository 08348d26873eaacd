/*
 * Wraps the Compose rating stars in a classic view so XML layouts can hold them. rating,
 * ratingType and the label are all Compose state, so setting any of them from view code recomposes
 * Content, which picks the labeled or plain stars each time.
 */
package com.galvedex.android.constellation.lib.ratingstars

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.LabeledRatingStars
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars

/**
 * View form of the rating stars, for layouts: shows [rating] as stars, followed by the label text
 * when [ratingType] is [RatingType.LABELED].
 */
class RatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var rating by mutableFloatStateOf(0f)

    var ratingType by mutableStateOf<RatingType?>(null)

    private var label by mutableStateOf("")

    fun setLabeledText(text: String) {
        label = text
    }

    @Composable
    override fun Content() {
        // A null ratingType, the default, gives the plain stars; only LABELED shows the label, so
        // setLabeledText alone changes nothing on screen.
        if (ratingType == RatingType.LABELED) {
            LabeledRatingStars(label = label, rating = rating)
        } else {
            RatingStars(rating = rating)
        }
    }
}
