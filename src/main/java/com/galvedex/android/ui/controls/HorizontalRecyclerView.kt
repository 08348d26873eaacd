/*
 * A RecyclerView that installs a non-reversed horizontal LinearLayoutManager from both
 * constructors.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal RecyclerView with Horizontal Layout Manager
 **/
class HorizontalRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        init()
    }

    /**
     * Public, so a later call replaces any layout manager set in the meantime.
     */
    fun init() {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
