/*
 * Shows a person's avatar from AvatarParams. When imageUrl is set, the image is cropped into a
 * circle. Otherwise the circle is tinted and shows up to two initials taken from the name.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/** A round photo of a person, or the initials of their name when there is no photo. */
class AvatarFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * Both fields may be missing. With neither set, an empty tinted circle is drawn.
     */
    data class AvatarParams(
        val imageUrl: String? = null,
        val name: String? = null,
    ) : Params()

    val params: AvatarParams = params as? AvatarParams ?: AvatarParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Both branches use this one size and circular clip, placed after whatever the caller's
         * modifier already holds.
         */
        val shape = modifier.size(Constellation.size.dimension.obj.md).clip(CircleShape)
        /**
         * An empty URL counts as no URL and falls through to the initials.
         */
        if (!params.imageUrl.isNullOrEmpty()) {
            AsyncImage(model = params.imageUrl, contentDescription = params.name, contentScale = ContentScale.Crop, modifier = shape)
            return
        }
        /**
         * The first letter of at most two words, in upper case. Repeated spaces leave empty parts
         * that are filtered out. "mary  ann smith" gives "MA", and a null or blank name gives "".
         */
        val initials = params.name.orEmpty().split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
        Box(modifier = shape.background(Constellation.color.text.subtle), contentAlignment = Alignment.Center) {
            Text(text = initials, style = Constellation.textStyle.bodyBold)
        }
    }
}
