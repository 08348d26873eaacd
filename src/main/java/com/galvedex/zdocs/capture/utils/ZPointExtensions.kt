package com.galvedex.zdocs.capture.utils

import com.galvedex.zdocs.capture.model.ZPoint

/**
 * Takes the X values at or below [x] from the list of [ZPoint]s and returns the second smallest
 * of them plus [padding], or null if fewer than two such values exist.
 */
fun List<ZPoint>.minX(x: Double, padding: Double): Double? {
    // Example: x values 5, 1, 3, 9 with x = 6 keep 1, 3, 5; the first two are 1 and 3, so the
    // result is 3 + padding. Equal values count separately, so 2, 2 gives 2.
    return map { it.x }
        .filter { it <= x }
        .sorted()
        .takeUnless { it.size <= 1 }
        ?.take(2)
        ?.max()
        ?.plus(padding)
}

/**
 * Takes the X values at or above [x] from the list of [ZPoint]s and returns the second largest
 * of them minus [padding], or null if fewer than two such values exist.
 */
fun List<ZPoint>.maxX(x: Double, padding: Double): Double? {
    // Mirror of minX: x values 5, 1, 3, 9 with x = 2 keep 9, 5, 3, so the result is 5 - padding.
    return map { it.x }
        .filter { it >= x }
        .sortedDescending()
        .takeUnless { it.size <= 1 }
        ?.take(2)
        ?.min()
        ?.minus(padding)
}

/**
 * Takes the Y values at or below [y] from the list of [ZPoint]s and returns the second smallest
 * of them plus [padding], or null if fewer than two such values exist.
 */
fun List<ZPoint>.minY(y: Double, padding: Double): Double? {
    return map { it.y }
        .filter { it <= y }
        .sorted()
        .takeUnless { it.size <= 1 }
        ?.take(2)
        ?.max()
        ?.plus(padding)
}

/**
 * Takes the Y values at or above [y] from the list of [ZPoint]s and returns the second largest
 * of them minus [padding], or null if fewer than two such values exist.
 */
fun List<ZPoint>.maxY(y: Double, padding: Double): Double? {
    return map { it.y }
        .filter { it >= y }
        .sortedDescending()
        .takeUnless { it.size <= 1 }
        ?.take(2)
        ?.min()
        ?.minus(padding)
}
