/*
 * Registers the lead-intake widget views so that a widget type string produced by a parser
 * resolves to a view constructor taking a key, params and form state. Registration runs in the
 * initializer, so each new instance, such as the one UiSchemaMapper builds for every
 * configuration, is filled on construction.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.ui.screens.boltron.AbadCardFormView
import com.galvedex.android.leadintake.ui.screens.boltron.BulletsCardFormView
import com.galvedex.android.leadintake.ui.screens.boltron.params.IconFormView
import com.galvedex.android.leadintake.ui.screens.boltron.PhoneNumberFormView
import com.galvedex.android.leadintake.ui.screens.boltron.TintCardFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ProgressBarView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.FormViewRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType

internal class ZhlLeadIntakeFormViewRegistry : FormViewRegistry() {
    init {
        // Custom widget types
        register("TINT_CARD", ::TintCardFormView)
        register("BULLETS_CARD", ::BulletsCardFormView)
        register("ICON", ::IconFormView)
        // This key must equal the widgetType string that AbadFieldParser returns, or its params
        // would find no view.
        register("ABAD", ::AbadCardFormView)
        register(WidgetType.PHONE_NUMBER, ::PhoneNumberFormView)
        // Existing custom widget types
        register("BUTTON_TOGGLE") { key, params, formState ->
            ButtonToggleFormView(key, params, formState)
        }
        // BUTTON_TOGGLE above must likewise match ButtonToggleWidgetParser's widgetType exactly.
        register("PROGRESS_BAR") { key, params, formState ->
            ProgressBarView(key, params, formState)
        }
    }
}
