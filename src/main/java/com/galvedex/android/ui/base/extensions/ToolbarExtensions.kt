package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.ToolbarUtil
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Enables given [androidx.appcompat.widget.Toolbar] to act as `ActionBar`, it also sets custom
 * drawable to up navigation & default title.
 *
 * @param fragment host [androidx.fragment.app.Fragment] for [androidx.appcompat.widget.Toolbar].
 * @param title optional toolbar title stored as resources.
 * @param icon optional navigation icon stored as resources.
 * @param onClick lambda function that is invoked when navigation is clicked.
 */
fun Toolbar?.enableActionBar(
    fragment: Fragment,
    @StringRes title: Int? = null,
    @DrawableRes icon: Int? = null,
    onClick: ((View) -> Unit)? = null
) = this?.apply {
    // The action bar is set first so the given title is applied after setSupportActionBar, which
    // can overwrite the toolbar title with the window title.
    setToolbarAsActionBar(fragment)
    // Fragment.getString needs an attached fragment and throws IllegalStateException otherwise.
    setAttributes(icon, title?.run { fragment.getString(this) }, onClick)
}

/**
 * Icon comes before title here, the reverse of the fragment overload; swapped positional Int
 * arguments compile silently.
 */
fun Toolbar?.enableActionBar(
    activity: Activity,
    @DrawableRes icon: Int? = null,
    @StringRes title: Int? = null,
    onClick: ((View) -> Unit)? = null
) = this?.apply {
    setToolbarAsActionBar(activity = activity)
    setAttributes(icon, title?.run { activity.getString(this) }, onClick)
}

/**
 * Enables given [androidx.appcompat.widget.Toolbar] to act as `ActionBar` without icon, title
 * or navigation click handler.
 *
 * @param activity host [android.app.Activity]
 */
fun Toolbar?.enableActionBar(activity: Activity) = enableActionBar(activity, null, null, null)

fun Toolbar?.enableSupportActionBar(activity: AppCompatActivity) = this?.apply {
    activity.setSupportActionBar(this)
}

/**
 * Displays or hides given [androidx.appcompat.widget.Toolbar].
 *
 * @param isVisible determines if given toolbar has to be visible.
 */
fun Toolbar?.show(isVisible: Boolean = true) = this?.apply {
    // GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
    visibility = when (isVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

/**
 * If the toolbar is translucent, set title text to transparent and invert colour of icons.
 *
 * @param activity host [android.app.Activity].
 */
fun Toolbar?.adjustColorsForTranslucentStatusBar(
    activity: FragmentActivity?,
    isToolbarTranslucent: Boolean
) = this?.apply {
    // With a null activity nothing changes, but the toolbar is still returned.
    if (activity != null) {
        toggleTitleTextColor(activity, isToolbarTranslucent)
        tintNavigationIcon(isToolbarTranslucent)
        ToolbarUtil.setOverflowButtonColor(activity, isToolbarTranslucent)
    }
}

/**
 * Sets title of the given [androidx.appcompat.widget.Toolbar].
 *
 * @param toolbarTitle toolbar title.
 */
fun Toolbar?.title(toolbarTitle: String) = this?.apply {
    setTitle(toolbarTitle)
}

fun Toolbar?.title(@StringRes titleRes: Int, @ColorInt titleColor: Int?) = this?.apply {
    setTitle(titleRes)
    // A null colour keeps the current title colour.
    titleColor?.let { setTitleTextColor(it) }
}

fun Toolbar?.subtitle(@StringRes subtitleRes: Int? = null, @ColorInt subtitleColor: Int? = null) = this?.apply {
    // Null arguments leave the existing subtitle and colour in place; they never clear them.
    subtitleRes?.let { setSubtitle(it) }
    subtitleColor?.let { setSubtitleTextColor(it) }
}

/**
 * Clears the title of the given [androidx.appcompat.widget.Toolbar].
 */
fun Toolbar?.clearTitle() = this?.apply {
    title = null
}

/**
 * Clears the subtitle of the given [androidx.appcompat.widget.Toolbar].
 */
fun Toolbar?.clearSubTitle() = this?.apply {
    subtitle = null
}

fun Toolbar?.tintNavigationIcon(isToolbarTranslucent: Boolean) = this?.apply {
    setNavigationIcon(
        if (isToolbarTranslucent) {
            // Replaces any navigation icon set earlier, including one passed to enableActionBar.
            R.drawable.ic_action_up_white
        } else R.drawable.tint_setter_ic_action_up_blue
    )
}

/**
 * Gives the toolbar a background with the given alpha (0 transparent to 255 opaque): black on dark
 * screens such as the media stream, white otherwise. The drawable is returned so callers can fade
 * it later through the toolbar's background.
 */
fun Toolbar?.applyBackgroundDrawable(activity: Activity, alpha: Int, isDarkBackground: Boolean): Drawable? = this?.let {
    val background = ColorDrawable(
        ContextCompat.getColor(activity, if (isDarkBackground) ControlsR.color.black_permanent else ControlsR.color.white)
    )
    background.alpha = alpha
    it.background = background
    background
}

fun Toolbar?.withUpNavigation(drawable: Drawable?, onClick: ((View) -> Unit)?) = this?.apply {
    navigationIcon = drawable
    // A null onClick clears any earlier listener, unlike enableActionBar, which keeps it.
    setNavigationOnClickListener(onClick?.let { View.OnClickListener { onClick(it) } })
}

// region Private Functions
/**
 * Sets all the attributes to the [androidx.appcompat.widget.Toolbar] when enabling it as
 * `ActionBar`.
 *
 * @param icon optional navigation icon.
 * @param toolbarTitle optional toolbar title.
 * @param onClick lambda function that is invoked when navigation is clicked.
 */
@MainThread
private fun Toolbar?.setAttributes(
    @DrawableRes icon: Int?,
    toolbarTitle: String?,
    onClick: ((View) -> Unit)?
) {
    this?.apply {
        // Null arguments leave the current icon, title and listener untouched; nothing is cleared.
        icon?.let { setNavigationIcon(it) }
        toolbarTitle?.let { setTitle(it) }
        onClick?.let {
            setNavigationOnClickListener { onClick(it) }
        }
    }
}

/**
 * Enables given [androidx.appcompat.widget.Toolbar] to act as `ActionBar`.
 *
 * @param activity host [android.app.Activity].
 */
@MainThread
@Suppress("DEPRECATION")
private fun Toolbar?.setToolbarAsActionBar(activity: Activity?) {
    // No-op when activity is null or the conversion yields null.
    activity?.toAppCompatActivity()?.setSupportActionBar(this)
}

/**
 * Enables given [androidx.appcompat.widget.Toolbar] to act as `ActionBar`.
 *
 * @param fragment host [androidx.fragment.app.Fragment] for [androidx.appcompat.widget.Toolbar].
 */
@MainThread
private fun Toolbar?.setToolbarAsActionBar(fragment: Fragment?) {
    // A detached fragment has no activity, so the toolbar is not set as action bar.
    fragment?.activity?.run { setToolbarAsActionBar(this) }
}

/**
 * Change title color to be transparent when toolbar is translucent.
 *
 * @param activity host [android.app.Activity].
 * @param shouldBeTranslucent flag to indicate if toolbar is translucent.
 */
private fun Toolbar.toggleTitleTextColor(
    activity: Activity,
    shouldBeTranslucent: Boolean
) {
    setTitleTextColor(
        if (shouldBeTranslucent) {
            // Transparent hides the title text while it keeps its layout space.
            Color.TRANSPARENT
        } else {
            ContextCompat.getColor(activity, ControlsR.color.zillow_blue)
        }
    )
}
// endregion
