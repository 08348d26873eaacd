/*
 * Binds a three-slot time layout to the shared time manager base view and restyles each add button
 * by whether it is enabled and already holds a time. The layout is inflated into this view during
 * construction. Its header, three add buttons and three clear icons are then handed to the base
 * class through the overridden view properties. Each setButtonEnabled call runs the base behaviour
 * first, then sets text appearance, icon, icon tint and typeface on top of it.
 */
package com.callano.android.touring.components.timemanager

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.callano.android.touring.R
import com.callano.android.touring.databinding.ZgTourCfuTimeManagerViewBinding

class ZgTourCfuTimeManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZgTourTimeManagerBaseView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated children to this view. The overridden views
     * below read from the binding, so this line must stay above them.
     */
    private val viewBinding = ZgTourCfuTimeManagerViewBinding.inflate(LayoutInflater.from(context), this)
    override val headerView: TextView = viewBinding.zgTourTimeManagerHeader
    override val addButtonOne: MaterialButton = viewBinding.zgTourTimeManagerAddButtonOne
    override val addButtonTwo: MaterialButton = viewBinding.zgTourTimeManagerAddButtonTwo
    override val addButtonThree: MaterialButton = viewBinding.zgTourTimeManagerAddButtonThree
    override val clearButtonOne: ImageView = viewBinding.zgTourTimeManagerClearButtonOne
    override val clearButtonTwo: ImageView = viewBinding.zgTourTimeManagerClearButtonTwo
    override val clearButtonThree: ImageView = viewBinding.zgTourTimeManagerClearButtonThree

    override fun setButtonEnabled(
        enabled: Boolean,
        hasTime: Boolean,
        button: MaterialButton
    ) {
        // Runs first, so any appearance the base sets on the button is replaced in the matching
        // cases below.
        super.setButtonEnabled(enabled, hasTime, button)

        // Apply "enabled" with time
        if (enabled && hasTime) {
            // A populated slot gets a clock icon tinted with the primary text colour. An empty
            // enabled slot instead gets a plus icon in the link colour.
            button.setTextAppearance(R.style.ZgTourThemeOverlay_CfuButtonPopulated_List)
            button.setIconResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_clock_outline)
            button.setIconTintResource(com.galvedex.android.constellation.lib.R.color.text_primary)
            // The typeface is set after setTextAppearance because a text appearance can carry its
            // own style. Setting it last makes this weight the one that shows.
            button.setTypeface(Typeface.create(null as Typeface?, Typeface.NORMAL))
            return
        }

        // Apply "enabled" without time
        if (enabled && !hasTime) {
            button.setTextAppearance(R.style.ZgTourThemeOverlay_CfuButton_List)
            button.setIconResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_plus_circle_outline)
            button.setIconTintResource(com.galvedex.android.constellation.lib.R.color.text_link)
            // Bold marks an enabled empty slot, unlike the normal weight used for the populated
            // and disabled states.
            button.setTypeface(Typeface.create(null as Typeface?, Typeface.BOLD))
            return
        }

        // Apply "disabled" without time
        if (!enabled && !hasTime) {
            button.setTextAppearance(R.style.ZgTourThemeOverlay_CfuButton_List)
            button.setIconResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_plus_circle_outline)
            button.setIconTintResource(com.galvedex.android.constellation.lib.R.color.control_disabled_secondary)
            button.setTypeface(Typeface.create(null as Typeface?, Typeface.NORMAL))
        }
    }
}
