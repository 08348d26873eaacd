package com.galvedex.android.ui.base.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar

/**
 * The [ActionBarExtensions] helpers for the support action bar of an AppCompat activity.
 */
@JvmOverloads
fun ActionBar?.showTitle(boolean: Boolean = true, @StringRes resId: Int? = null) {
    // A null ActionBar makes this a no-op.
    this?.let {
        it.setDisplayShowTitleEnabled(boolean)
        // A null resId leaves the current title unchanged.
        resId?.let { title ->
            it.setTitle(title)
        }
    }
}

@JvmOverloads
fun ActionBar?.enableUpNavigation(enable: Boolean = true, @DrawableRes resId: Int? = null) {
    this?.let {
        it.setDisplayHomeAsUpEnabled(enable)
        it.setHomeButtonEnabled(enable)
        resId?.let { drawable ->
            if (enable)
                it.setHomeAsUpIndicator(drawable)
        }
    }
}

fun ActionBar?.withTitle(@StringRes resId: Int) = this?.apply {
    setTitle(resId)
}
