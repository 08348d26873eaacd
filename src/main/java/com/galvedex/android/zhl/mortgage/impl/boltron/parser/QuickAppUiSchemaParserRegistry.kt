/*
 * Fills the parser registry at construction with every UI schema key this app understands. Widget,
 * field and node-type keys go through register, and slot item keys go through registerSlotItem.
 * Several parsers are registered under more than one key, so different spellings in a schema reach
 * the same kind of parser. Each call creates its own parser instance, even when the parser class
 * repeats. Adding a new widget means adding one more call here; otherwise its key has no parser in
 * this registry.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserRegistry

class QuickAppUiSchemaParserRegistry : UiSchemaParserRegistry() {

    init {
        register("ButtonToggleWidget", ButtonToggleWidgetParser())
        register("CurrencyWidget", CurrencyWidgetParser())
        register("DateWidget", DateWidgetParser())
        register("text", TextWidgetParser())
        register("PhoneNumberWidget", PhoneNumberWidgetParser())
        register("SSNWidget", SsnWidgetParser())
        // "select" here and "SelectWidget" below both resolve to SelectWidgetParser.
        register("select", SelectWidgetParser())
        register("checkbox", CheckboxWidgetParser())
        register("SelectWidget", SelectWidgetParser())
        register("YesNoWidget", YesNoWidgetParser())
        register("hidden", HiddenWidgetParser())
        register("AutoCompleteLocationField", AutoCompleteLocationFieldParser())
        register("StaticTextField", StaticTextFieldParser())
        register("ContactLoanOfficerField", LoanOfficerFieldParser())
        register("ListField", ListFieldParser())
        register("ModalObjectField", ModalObjectFieldParser())
        register("AutoCompleteInstitutionField", AutocompleteInstitutionFieldParser())
        // Shares the parser class with "AutoCompleteInstitutionField" just above.
        register("AutocompletePlaidWidget", AutocompleteInstitutionFieldParser())
        register("LoadingWidget", LoadingWidgetParser())
        register("TrueworkCredentials", TrueworkAndPlaidCredentialsParser())
        // Shares the parser class with "TrueworkCredentials" just above.
        register("PlaidWidget", TrueworkAndPlaidCredentialsParser())

        registerSlotItem("Button", ButtonSlotItemParser())
        registerSlotItem("Text", TextSlotItemParser())
        // Headings are parsed by the same parser class as plain text slot items.
        registerSlotItem("Heading", TextSlotItemParser())
        registerSlotItem("Container", ContainerSlotItemParser())
        registerSlotItem("Spacer", SpacerSlotItemParser())
        registerSlotItem("Image", ImageSlotItemParser())
        registerSlotItem("ProgressBar", ProgressBarSlotItemParser())
        registerSlotItem("InfoModal", InfoModalSlotItemParser())

        // RootNodeParser is reached through the "root" key.
        register("root", RootNodeParser())
        register("object", ObjectNodeParser())
        // Lowercase and uppercase spellings are both registered, each with its own instance; the
        // array pair below follows the same pattern.
        register("OBJECT", ObjectNodeParser())

        register("array", ArrayTypeParser())
        register("ARRAY", ArrayTypeParser())
    }

    companion object
}
