/*
 * Renders an optional image inside a form. GetView picks a drawable id, first from the explicit
 * drawableRes param and then from a name lookup that subclasses may override. It draws that
 * drawable with an accessibility description chosen from the image name. Missing params, or params
 * of another type, fall back to an empty ImageParams, so nothing appears unless some drawable id
 * resolves.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A FormView that displays an image from a drawable resource.
 * 
 * Params:
 * - image: Image identifier/name (e.g., "COLLECTIONS", "AVOID_MISTAKES")
 * - source: Optional source of the image
 * - drawableRes: Optional drawable resource, used before any lookup by image name
 */
open class ImageFormView(
    override val id: String,
    formParams: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, formParams, formState) {

    data class ImageParams(
        val image: String? = null,
        val source: String? = null,
        val drawableRes: Int? = null,
    ) : Params()

    /**
     * If formParams is null or another Params subclass, the safe cast yields null and defaults
     * with all fields null are used.
     */
    val params = (formParams as? ImageParams) ?: ImageParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * An explicit drawableRes wins over the name lookup; for example, drawableRes=null with
         * image="ERROR" calls the lookup, which yields null unless a subclass overrides it.
         */
        val drawableRes = params.drawableRes ?: getImageResourceByName(params.image)
        
            /**
             * When no id resolves, the composable emits nothing at all.
             */
            if (drawableRes != null) {
                Image(
                    painter = painterResource(id = drawableRes),
                    contentDescription = getImageDescription(params.image),
                    modifier = modifier
                )
            }
    }
    
    /**
     * Returning null means params that give only an image name render nothing in this base class.
     */
    protected open fun getImageResourceByName(imageType: String?): Int? {
        // No mapping by default; subclasses may resolve image names to drawables
        return null
    }
    
    private fun getImageDescription(imageType: String?): String {
        // Matching ignores case because of uppercase(); for example, "collections" gives
        // "Collections illustration", while null or unknown names get the generic text.
        return when (imageType?.uppercase()) {
            "COLLECTIONS" -> "Collections illustration"
            "AVOID_MISTAKES" -> "Avoid mistakes illustration"
            "BUYABILITY_HEADER" -> "BuyAbility header"
            "CREDIT_SCORE" -> "Credit score illustration"
            "CALCULATOR_PAPERWORK" -> "Calculator paperwork illustration"
            "COMMUNICATION_VIRTUAL" -> "Virtual communication illustration"
            "FINANCE_OPTION_2" -> "Finance option illustration"
            "USER_QUESTION" -> "User question illustration"
            "WITHIN_BUYABILITY" -> "Within BuyAbility illustration"
            "ERROR" -> "Error illustration"
            else -> "Image illustration"
        }
    }
}
