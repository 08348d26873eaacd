package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Helper function to access AccessibilityManager and check
 * if Touch Explorations is enabled in system settings
 */
fun Context.isTouchExplorationEnabled(): Boolean {

    // getSystemService can return null; the safe call then makes a missing manager count as
    // disabled, never throwing.
    val accessibilityManager = ContextCompat.getSystemService(this, AccessibilityManager::class.java)
    if (accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled) {
        return true
    }

    return false
}

/**
 * From a specified [Context] find the hosting [FragmentActivity] object,
 * recursing if necessary.
 */
@Deprecated("use ContextExtensionsKt.toAppCompatActivity()")
fun Context.toFragmentActivity(): FragmentActivity {
    // Unwraps ContextWrapper layers until a FragmentActivity appears; reaching a context that is
    // neither throws ClassCastException.
    return when (this) {
        is FragmentActivity -> this
        else -> (this as ContextWrapper).baseContext.toFragmentActivity()
    }
}

/**
 * Returns false when the system animator duration scale is set to zero.
 */
fun Context.areAnimationsEnabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

/**
 * From a specified [Context] find the hosting [Activity], unwrapping [ContextWrapper]s; null when
 * there is none.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * The hosting [Activity] of this [Context], as [getActivity] finds it.
 */
val Context.activity: Activity?
    @JvmName("activityOf") get() = getActivity()

/**
 * From a specified [Context] find the hosting [AppCompatActivity]; null for a null context or one
 * that is not hosted by an AppCompat activity.
 */
fun Context?.toAppCompatActivity(): AppCompatActivity? = this?.getActivity() as? AppCompatActivity
