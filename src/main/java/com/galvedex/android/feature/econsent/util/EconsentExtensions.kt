/*
 * Small Kotlin extensions used across the econsent screens: animation, scrolling, clickable text,
 * input error clearing, inflation, string access, keyboard hiding and click and check listeners.
 * Each helper stands alone and keeps no shared state.
 */
package com.galvedex.android.feature.econsent.util

import android.animation.Animator
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Animates rotationX to toX. Both end and cancel pin the view at toX, so an interrupted rotation
 * still ends on the target angle.
 */
fun View.rotate(fromX: Float, toX: Float, duration: Long = 0L) {

    // Use resource defined value if duration was not initialized.
    val animDuration = if (duration == 0L) {
        // A duration of 0 means "use the platform medium animation time", so a literal zero-length
        // animation cannot be asked for.
        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    } else duration

    animate().setDuration(animDuration).rotationX(toX).setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                rotationX = toX
            }

            override fun onAnimationCancel(animation: Animator) {
                rotationX = toX
            }

            override fun onAnimationStart(animation: Animator) {
                rotationX = fromX
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        .start()
}

/**
 * Posting defers the scroll until after the pending layout pass, so newly added content counts
 * toward the height. Int.MAX_VALUE is kept within the scroll range, which lands on the bottom.
 */
fun NestedScrollView.scrollToBottom() {
    post {
        this.smoothScrollTo(0, Int.MAX_VALUE)
    }
}

inline fun SpannableStringBuilder.withClickableSpan(
    text: CharSequence,
    crossinline body: () -> Unit
): SpannableStringBuilder {
    // The length before the append is the span's start, so the span covers only the new text. For
    // example, "Read " (length 5) plus "terms" gives a span from 5 to 10.
    val start = length
    append(text)
    setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                body()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The superclass still applies the link colour; only the underline is turned off.
                ds.isUnderlineText = false
            }
        },
        start,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * used for removing error from [TextInputLayout] if [textInput] is not blank.
 */
fun TextInputLayout.removeErrorIfNotEmpty(textInput: TextInputEditText) {
    // Each call adds another watcher. This watcher only ever clears the error and never sets one,
    // so validation elsewhere must set it.
    textInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (textInput.isNotBlank()) {
                error = null
            }
        }
    })
}

/**
 * Returns the layout inflater associated with this context.
 */
fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Best inflate layout in [Context] with an optional attach to root
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> Context.inflate(
    @LayoutRes layoutId: Int,
    root: ViewGroup?,
    attachToRoot: Boolean = false
): T = inflater().inflate(layoutId, root, attachToRoot) as T

/**
 * Inflates a layout and attaches the newly inflated view to the this viewgroup.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): T {
    // The parent is passed as root so the view gets this parent's layout params, but it is not
    // attached yet. The inflated view itself is returned, not the parent.
    val v = context.inflate<View>(layoutId, this, false)
    if (attachToRoot) {
        // When asked, the view is attached here by hand, so the caller still gets the child view
        // back.
        addView(v)
    }

    return v as T
}

fun EditText.string() = text.toString()

fun EditText.isBlank() = string().isBlank()

fun EditText.isNotBlank() = string().isNotBlank()

fun Fragment.string(@StringRes stringResId: Int, vararg args: String): String {
    // With no args the string is fetched unformatted. This way '%' in resources is not treated as
    // a format specifier.
    return if (args.isEmpty()) {
        this.resources.getString(stringResId)
    } else {
        this.resources.getString(stringResId, *args)
    }
}

/**
 * Hide the keyboard in a View.
 */
fun View.hideKeyboard() {
    with (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        // Flag 0 hides the keyboard unconditionally for the window this view is attached to.
        hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Sets a click listener on the view.
 * @param listener A function to be invoked when the view is clicked.
 */
infix fun <T : View> T.onClick(listener: (view: T) -> Unit) {
    val view = this
    // The listener receives the receiver typed as T, so callers get the concrete view type without
    // casting.
    view.setOnClickListener {
        listener.invoke(view)
    }
}

fun CompoundButton.onCheckedChange(listener: (CompoundButton, Boolean) -> Unit) {
    this.setOnCheckedChangeListener(listener)
}
