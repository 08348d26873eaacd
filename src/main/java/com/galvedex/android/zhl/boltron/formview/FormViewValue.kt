/*
 * Wraps each stored value in a typed case, so readers cast to the case they expect and fall back
 * on a miss.
 */
package com.galvedex.android.zhl.boltron.formview

/**
 * A value held in the form's data store.
 */
interface FormViewValue {
    /**
     * Inside this interface, String, Number and the others name these cases, so the wrapped types
     * need kotlin. prefixes.
     */
    data class String(val value: kotlin.String) : FormViewValue

    data class Number(val value: kotlin.Number) : FormViewValue

    data class Boolean(val value: kotlin.Boolean) : FormViewValue

    data class List(val value: kotlin.collections.List<Any?>) : FormViewValue

    data class Map(val value: kotlin.collections.Map<kotlin.String, Any?>) : FormViewValue
}
