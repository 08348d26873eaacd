/*
 * Null-tolerant ActionBar extensions that switch title display and up navigation on or off; on a
 * null bar they do nothing, and the optional resource id is applied only when one is passed.
 */
package com.galvedex.android.ui.base.extensions

import android.app.ActionBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@JvmOverloads
fun ActionBar?.showTitle(boolean: Boolean = true, @StringRes resId: Int? = null) {
    this?.let {
        it.setDisplayShowTitleEnabled(boolean)
        resId?.let { title ->
            it.setTitle(title)
        }
    }
}

@JvmOverloads
fun ActionBar?.enableUpNavigation(enable: Boolean = true, @DrawableRes @StringRes resId: Int? = null) {
    this?.let {
        it.setDisplayHomeAsUpEnabled(enable)
        it.setHomeButtonEnabled(enable)
        // The indicator drawable is set only when enabling, so disabling with a resId leaves the
        // current indicator in place.
        resId?.let { drawable ->
            if (enable)
                it.setHomeAsUpIndicator(drawable)
        }
    }
}
