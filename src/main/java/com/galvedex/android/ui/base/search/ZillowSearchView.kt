/*
 * Extends the AppCompat SearchView so that a style given in XML also sets the text appearance of
 * its inner query field.
 */
package com.galvedex.android.ui.base.search

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import com.galvedex.android.ui.base.R

class ZillowSearchView : SearchView {
    /**
     * Runs after the superclass constructor has built the children, and is null if no child has
     * that id.
     */
    val autocomplete: SearchAutoComplete? = findViewById<SearchAutoComplete>(R.id.search_src_text)

    /**
     * Built from code without attributes, so no text appearance is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    fun initialize(attrs: AttributeSet) {
        val styleAttribute = attrs.styleAttribute

        // The resource-only overload exists from API 23, and older releases need the Context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            autocomplete?.setTextAppearance(styleAttribute)
        } else {
            autocomplete?.setTextAppearance(getContext(), styleAttribute)
        }
    }
}
