/*
 * A function object that ignores its argument and always returns null.
 */
package com.galvedex.android.propertylist.ui.list

internal object HomesListNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
