package com.galvedex.android.illuminate.util

/** The constant of [T] named [name], or null when [name] is null or names none. */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? =
    name?.let { value -> enumValues<T>().firstOrNull { it.name == value } }
