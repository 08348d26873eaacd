/*
 * Extends the core registry so that, once constructed, it maps Lead Intake widget names to their
 * parsers, slot item types to slot item parsers, and the root key to the Lead Intake root node
 * parser, all registered in init.
 */
package com.galvedex.android.leadintake.mapper.boltron.parser

import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.CoreUiSchemaParserRegistry

class LeadIntakeUiSchemaParserRegistry : CoreUiSchemaParserRegistry() {
    /**
     * Register all Lead Intake-specific parsers.
     */
    init {
        // Widget parsers
        register("loading", LoadingWidgetParser())
        // Most widgets are registered under a lowercase name, a lowercase name ending in widget
        // and a capitalised form, each with a fresh parser instance; hidden and ABAD have fewer
        // spellings.
        register("loadingwidget", LoadingWidgetParser())
        register("LoadingWidget", LoadingWidgetParser())

        register("hidden", HiddenWidgetParser())

        register("checkbox", CheckboxWidgetParser())
        register("checkboxwidget", CheckboxWidgetParser())
        register("CheckboxWidget", CheckboxWidgetParser())

        register("currency", CurrencyWidgetParser())
        register("currencywidget", CurrencyWidgetParser())
        register("CurrencyWidget", CurrencyWidgetParser())

        register("select", LeadIntakeSelectWidgetParser())
        register("selectwidget", LeadIntakeSelectWidgetParser())
        register("SelectWidget", LeadIntakeSelectWidgetParser())

        register("phone", PhoneWidgetParser())
        // The root parser's input check keeps its own list of widget names, so a new spelling
        // added here is not counted as an input field unless it is added there as well.
        register("phonenumberwidget", PhoneWidgetParser())
        register("PhoneNumberWidget", PhoneWidgetParser())
        register("phone_number", PhoneWidgetParser())

        register("buttontoggle", ButtonToggleWidgetParser())
        register("buttontogglewidget", ButtonToggleWidgetParser())
        register("ButtonToggleWidget", ButtonToggleWidgetParser())

        // ABAD field parser
        register("ABAD", AbadFieldParser())
        register("abad", AbadFieldParser())

        // Slot item parsers
        registerSlotItem("Container", LeadIntakeContainerSlotItemParser())
        // Slot items go through registerSlotItem rather than register, keyed by capitalised type
        // names.
        registerSlotItem("Heading", HeadingSlotItemParser())
        registerSlotItem("Text", LeadIntakeTextSlotItemParser())
        registerSlotItem("Image", ImageSlotItemParser())
        registerSlotItem("Icon", IconSlotItemParser())
        registerSlotItem("Button", LeadIntakeButtonSlotItemParser())
        registerSlotItem("Divider", LeadIntakeDividerSlotItemParser())
        registerSlotItem("ProgressBar", LeadIntakeProgressBarSlotItemParser())

        // Root node parser
        register("root", LeadIntakeRootNodeParser())

        // Form view forNode parsers
        register(AbadFieldParser())
    }
}
