package com.galvedex.android.messaging.richobject.model

/**
 * The rich object kinds told apart by their GraphQL __typename; any other type name maps to null.
 */
enum class RichObjectTypeName(val typeName: String) {
    PROPERTY("PropertyRichObject"),
    TOUR("ZIMTourRichObject"),
    ;

    companion object {
        fun fromString(typeName: String): RichObjectTypeName? =
            entries.firstOrNull { it.typeName == typeName }
    }
}
