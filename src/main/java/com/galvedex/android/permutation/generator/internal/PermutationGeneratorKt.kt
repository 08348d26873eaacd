/*
 * Maps a class to its empty value: an empty string or list, otherwise null.
 */
@file:JvmName("PermutationGeneratorKt")

package com.galvedex.android.permutation.generator.internal

import kotlin.reflect.KClass

fun getEmptyValue(type: KClass<*>): Any? =
    when {
        type == String::class -> ""
        List::class.java.isAssignableFrom(type.java) -> emptyList<Any>()
        else -> null
    }
