/*
 * Turns a sequence of permutation results into their instances, lazily and in the same order.
 */
package com.galvedex.android.permutation.generator.util

import com.galvedex.android.permutation.generator.core.PermutationResult

fun <T> Sequence<PermutationResult<T>>.instances(): Sequence<T> = map { it.instance }
