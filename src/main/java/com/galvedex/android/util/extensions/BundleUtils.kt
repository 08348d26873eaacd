package com.galvedex.android.util.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * The [Serializable] stored under [key] when it is a [clazz]; null otherwise. Works on every API
 * level (the typed lookup is used where the platform has it).
 */
fun <T : Serializable> Bundle.getSerializableHelper(key: String, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)

/**
 * The [Parcelable] stored under [key] when it is a [clazz]; null otherwise.
 */
fun <T : Parcelable> Bundle.getParcelableHelper(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

/**
 * Bundle lookups for callers that hold a bundle that may be missing.
 */
object BundleUtils {
    @JvmStatic
    fun <T : Serializable> getSerializableHelper(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        bundle?.getSerializableHelper(key, clazz)
}
