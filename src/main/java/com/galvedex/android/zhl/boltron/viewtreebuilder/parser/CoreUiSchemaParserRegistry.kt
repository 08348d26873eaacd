/*
 * Fills a registry with the default UI schema parsers and slot-item parsers at construction, so
 * every instance, including subclasses, starts with these keys.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

/**
 * Core registry with common parsers
 */
open class CoreUiSchemaParserRegistry : UiSchemaParserRegistry() {

    init {
        register("AccordionWidget", AccordionParser())
        register("AutoCompleteCityOrZipField", AutoCompleteCityOrZipFieldParser())
        // It is open and called from init, so a subclass override runs before that subclass's own
        // properties are initialized.
        registerDateWidget()

        // Slot item component parsers
        registerSlotItem("Avatar", AvatarSlotItemParser())
        registerSlotItem("NumberedBadge", NumberedBadgeSlotItemParser())
    }

    protected open fun registerDateWidget() {
        register("date", DateWidgetParser())
        register("datewidget", DateWidgetParser())
        register("DateWidget", DateWidgetParser())
    }

    companion object
}
