/*
 * Builds one instance on first use with double-checked locking under a volatile field. The
 * argument of the first getInstance call decides the instance; later arguments are ignored, and
 * the factory is dropped once it has run.
 */
package com.galvedex.android.util

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance

        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance

            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
