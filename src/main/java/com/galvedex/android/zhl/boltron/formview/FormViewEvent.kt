package com.galvedex.android.zhl.boltron.formview

import com.galvedex.android.zhl.boltron.validator.JsonValidatorError

/**
 * The subclasses are internal, so only this module can create them. Outside code sees them as
 * BoltronEvent.
 */
sealed class FormViewEvent : BoltronEvent {

    internal data class OnServerSideValidationErrors(
        val errors: Map<String, JsonValidatorError>,
    ) : FormViewEvent()

    internal data class ValueChanged(val key: String, val value: FormViewValue) : FormViewEvent()

    internal data class TooltipClicked(
        private val fieldId: String,
        val tooltipData: TooltipData,
    ) : FormViewEvent()

    internal data object OnSubmit : FormViewEvent()

    /** A link in a form view's markdown text was tapped; the form's owner opens [url]. */
    internal data class OnMarkdownLinkClick(val url: String) : FormViewEvent()
}
