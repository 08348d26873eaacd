/*
 * Maps widget-type names to factory lambdas, each building a FormView from a schema node id,
 * optional params and a shared StateFlow<FormState>. The init block fills the map with the
 * built-in widgets keyed by WidgetType enum names. The register overloads add or replace entries,
 * and create looks up a factory by name and calls it. Both overloads reduce the enum to its name,
 * so enum keys and string keys share one namespace and can overwrite each other. An unknown type
 * yields null rather than an exception.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.registry

import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.ConditionalFormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.StickyContainerFormView
import com.galvedex.android.zhl.boltron.formview.components.StickyOrderedContainerFormView
import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.core.EnumFormView
import com.galvedex.android.zhl.boltron.formview.components.core.NumberFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.DividerFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ImageFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SlotFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TitleFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TooltipFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.AvatarFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.NumberedBadgeFormView
import com.galvedex.android.zhl.boltron.formview.components.input.AutoCompleteCityOrZipFormView
import com.galvedex.android.zhl.boltron.formview.components.input.CurrencyFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DateInputFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DropdownFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.AccordionFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A registry for managing the creation of [FormView] instances based on widget types.
 *
 * This open class allows for the registration of factory functions that create different
 * types of [FormView] components. Users can extend this class to customize or extend
 * the available form input components.
 */
open class FormViewRegistry {
    /**
     * The core logic of factories. It is a map where keys are widget-type names and values are factory methods.
     */
    private val factories = mutableMapOf<String, (String, FormView.Params?, StateFlow<FormState>) -> FormView>()

    /**
     * Runs while the base class is being constructed, before any subclass initializer. A subclass
     * that registers an existing type in its own init therefore replaces the built-in entry. Each
     * built-in factory passes its three arguments straight to the view constructor in the same
     * order.
     */
    init {
        register(WidgetType.OBJECT) { key, params, formState ->
            CollectionFormView(key, params, formState)
        }
        register(WidgetType.STRING) { key, params, formState ->
            TextFieldFormView(key, params, formState)
        }
        register(WidgetType.NUMBER) { key, params, formState ->
            NumberFieldFormView(key, params, formState)
        }
        register(WidgetType.BOOLEAN) { key, params, formState ->
            CheckBoxFormView(key, params, formState)
        }
        register(WidgetType.ENUM) { key, params, formState ->
            EnumFormView(key, params, formState)
        }
        register(WidgetType.IMAGE) { key, params, formState ->
            ImageFormView(key, params, formState)
        }
        register(WidgetType.TITLE) { key, params, formState ->
            TitleFormView(key, params, formState)
        }
        register(WidgetType.TEXT) { key, params, formState ->
            TextFormView(key, params, formState)
        }
        register(WidgetType.BUTTON) { key, params, formState ->
            ButtonFormView(key, params, formState)
        }
        register(WidgetType.DIVIDER) { key, params, formState ->
            DividerFormView(key, params, formState)
        }
        register(WidgetType.TOOLTIP) { key, params, formState ->
            TooltipFormView(key, params, formState)
        }
        register(WidgetType.SLOT) { key, params, formState ->
            SlotFormView(key, params, formState)
        }
        register(WidgetType.CURRENCY) { key, params, formState ->
            CurrencyFormView(key, params, formState)
        }
        // SELECT and ENUM are separate keys that build different views, DropdownFormView and
        // EnumFormView. Which one a node gets depends only on the widget type the caller passes to
        // create.
        register(WidgetType.SELECT) { key, params, formState ->
            DropdownFormView(key, params, formState)
        }
        register(WidgetType.ORDERED_COLLECTION) { key, params, formState ->
            OrderedCollectionFormView(key, params, formState)
        }
        register(WidgetType.STICKY_CONTAINER) { key, params, formState ->
            StickyContainerFormView(key, params, formState)
        }
        register(WidgetType.STICKY_ORDERED_CONTAINER) { key, params, formState ->
            StickyOrderedContainerFormView(key, params, formState)
        }
        register(WidgetType.CONDITIONAL) { key, params, formState ->
            ConditionalFormViewGroup(key, params, formState)
        }
        register(WidgetType.DATE) { key, params, formState ->
            DateInputFormView(key, params, formState)
        }
        register(WidgetType.ACCORDION) { key, params, formState ->
            AccordionFormView(key, params, formState)
        }
        register(WidgetType.AVATAR) { key, params, formState ->
            AvatarFormView(key, params, formState)
        }
        register(WidgetType.NUMBERED_BADGE) { key, params, formState ->
            NumberedBadgeFormView(key, params, formState)
        }
        register(WidgetType.AUTOCOMPLETE_CITY_OR_ZIP) { key, params, formState ->
            AutoCompleteCityOrZipFormView(key, params, formState)
        }
    }

    /**
     * Registers a factory function for a widget type.
     */
    fun register(
        widgetType: String,
        factory: (String, FormView.Params?, StateFlow<FormState>) -> FormView,
    ) {
        // A later call with the same key silently replaces the earlier factory, and the key is not
        // checked against WidgetType. For example, register("MAP", f) followed by create(id,
        // "MAP", params, state) calls f.
        factories[widgetType] = factory
    }

    /**
     * Registers a factory function for a widget type using the [WidgetType] enum.
     */
    fun register(
        widgetType: WidgetType,
        factory: (String, FormView.Params?, StateFlow<FormState>) -> FormView,
    ) {
        // Stored under widgetType.name, so WidgetType.DATE is stored as "DATE". As a result,
        // register("DATE", f) and register(WidgetType.DATE, g) overwrite each other, and whichever
        // ran last wins.
        factories[widgetType.name] = factory
    }

    /**
     * Creates a [FormView] instance for the given [widgetType].
     */
    fun create(
        jsonSchemaNodeId: String,
        widgetType: WidgetType,
        params: FormView.Params?,
        formState: StateFlow<FormState>,
    ): FormView? {
        // Delegates by name, so a factory registered with a plain string that equals an enum name
        // is the one used here.
        return create(jsonSchemaNodeId, widgetType.name, params, formState)
    }

    /**
     * Creates a [FormView] instance for the given [widgetType].
     */
    fun create(
        jsonSchemaNodeId: String,
        widgetType: String,
        params: FormView.Params?,
        formState: StateFlow<FormState>,
    ): FormView? {
        // Returns null without calling anything when no factory exists for the name. Otherwise
        // jsonSchemaNodeId becomes the factory's key argument, and the caller's formState flow is
        // passed through unchanged to the created view.
        return factories[widgetType]?.invoke(jsonSchemaNodeId, params, formState)
    }
}
