/*
 * Builds the widget catalogue for the quick application mortgage form by binding widget type
 * strings to factory lambdas that turn a key, params and state into a form view. All bindings are
 * made in the constructor through the FormViewRegistry base, which owns storage and lookup, so a
 * new instance already holds every mapping below. Most views come from the shared boltron
 * component library, while the location and institution autocompletes, loan officer card, external
 * service view and hidden widget come from this module's own views package. Each factory passes
 * its three arguments straight through without changing them.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron

import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SpacerFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.StaticTextView
import com.galvedex.android.zhl.boltron.formview.components.input.CurrencyFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DropdownFormView
import com.galvedex.android.zhl.boltron.formview.components.input.SsnFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.ArrayFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.BottomSheetFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.AssetCardFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.BinarySelectionFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ListFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.LoadingScreenFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ProgressBarView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.FormViewRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.mortgage.impl.boltron.views.AutoCompleteInstitutionsFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.AutoCompleteLocationFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.ExternalServiceFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.HiddenWidgetFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.LoanOfficerCardFormView

/**
 * Declares no members of its own; everything it contributes is the series of register calls made
 * during construction.
 */
class QuickAppFormViewRegistry : FormViewRegistry() {

    /**
     * Registration order only matters if the base class treats a repeated key in a special way;
     * every key here is distinct apart from the object pair further down.
     */
    init {
        // Each lambda builds a new view every time it is called, so no view instance is shared
        // between widgets.
        register("HG_WIDGET_BUTTON_TOGGLE") { key, params, state ->
            ButtonToggleFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        // This entry and a few others pass arguments by position, so they depend on the view
        // constructor keeping the order key, params, state.
        register("HG_WIDGET_SELECT") { key, params, state ->
            DropdownFormView(
                key,
                params,
                state,
            )
        }

        // The two autocomplete widgets are separate types, one for locations and one for
        // institutions, each with its own key.
        register("HG_AUTO_COMPLETE_VIEW") { key, params, state ->
            AutoCompleteLocationFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("AY_AUTO_COMPLETE_INSTITUTIONS_VIEW") { key, params, state ->
            AutoCompleteInstitutionsFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("HG_STATIC_FIELD_VIEW") { key, params, state ->
            StaticTextView(
                key,
                params,
                state,
            )
        }

        register("HG_BOTTOM_SHEET_FIELD_OBJECT") { key, params, state ->
            BottomSheetFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        // Passing by position as well; the loan officer card is a view from this module rather
        // than from the shared library.
        register("HG_LO_CARD_VIEW") { key, params, state ->
            LoanOfficerCardFormView(
                key,
                params,
                state,
            )
        }

        register("HG_LIST_FIELD_VIEW") { key, params, state ->
            ListFieldFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("AY_BINARY_SELECTION_VIEW") { key, params, state ->
            BinarySelectionFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("AI_ASSET_CARD_COMPONENT_VIEW") { key, params, state ->
            AssetCardFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        // Unlike the uppercase keys around it, this one is written in mixed case and must be sent
        // in exactly this form to reach the currency view.
        register("CurrencyWidget") { key, params, state ->
            CurrencyFormView(
                key,
                params,
                state,
            )
        }

        register("AY_SSN_VIEW") { key, params, state ->
            SsnFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("SPACER") { key, params, state ->
            SpacerFormView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("PROGRESS_BAR") { key, params, state ->
            ProgressBarView(
                key = key,
                params = params,
                state = state,
            )
        }

        register("AY_LOADING_WIDGET") { key, params, state ->
            LoadingScreenFormView(
                key = key,
                params = params,
                state = state,
            )
        }
        register("TRUEWORK_PLAID_CREDENTIALS_VIEW") { key, params, state ->
            ExternalServiceFormView(
                key = key,
                params = params,
                state = state,
            )
        }
        // Even a hidden widget gets a real view, so a schema field of this type still resolves to
        // a view rather than being left without a factory.
        register("AY_HIDDEN_WIDGET") { key, params, state ->
            HiddenWidgetFormView(
                key = key,
                params = params,
                state = state,
            )
        }
        // The WidgetType.OBJECT constant and the literal "object" below are bound to identical
        // factories. This view takes its state under the parameter name formState instead of
        // state.
        register(WidgetType.OBJECT) { key, params, state ->
            OrderedCollectionFormView(
                key = key,
                params = params,
                formState = state,
            )
        }
        register("object") { key, params, state ->
            OrderedCollectionFormView(
                key = key,
                params = params,
                formState = state,
            )
        }

        register("AY_CHECKBOX_VIEW") { key, params, state ->
            CheckBoxFormView(
                key,
                params,
                state,
            )
        }

        // Arrays are registered only through the WidgetType.ARRAY constant, without a
        // literal-string twin like the one that object has.
        register(WidgetType.ARRAY) { key, params, state ->
            ArrayFormView(
                key = key,
                params = params,
                state = state,
            )
        }
    }
}
