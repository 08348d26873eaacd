/*
 * Query-string parsing and conditional wrapping of a module type into a list.
 */
package com.galvedex.android.finance.impl.common

import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

/**
 * @suppress
 */
internal fun queryStringFromString(stringValue: String?): Map<String, String> {
    if (stringValue == null) return mapOf()
    return stringValue.replace("?", "").trim().split("&").mapNotNull { name ->
        name.split("=").takeIf { it.size == 2 }?.let {
            it[0] to it[1]
        }
    }.toMap()
}

/**
 * @suppress
 */
internal fun FinanceDashboardModuleType.takeIf(condition: Boolean) =
    if (condition) listOf(this) else listOf()
