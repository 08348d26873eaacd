/*
 * Base for objects that receive lifecycle callbacks forwarded from a FragmentActivity. Every hook
 * is empty or returns false, and subclasses override only the open or protected-open ones.
 */
package com.galvedex.android.ui.base.lifecyclehelper

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

/**
 * A [FragmentActivity] lifecycle helper that sets its activity reference to null
 * when [ActivityLifecycleHelper.onDestroy] is called.
 *
 * The `on*` methods do nothing by default; subclasses override the ones they need.
 */
@StabilityInferred(parameters = 0)
open class ActivityLifecycleHelper protected constructor(activity: FragmentActivity?) {

    /**
     * This becomes null after onDestroy, so subclass code must null-check it in any callback that
     * may run late.
     */
    @JvmField
    protected var mActivity: FragmentActivity? = activity

    /**
     * onCreate, onDestroy and onPrepareOptionsMenu are not open, so subclasses cannot change
     * them; a helper may take over the back press.
     */
    fun onCreate(savedInstanceState: Bundle?) {
    }

    fun onDestroy() {
        mActivity = null
    }

    open fun onBackPressed() {
    }

    open fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * onResume and onPause are protected, so code outside subclasses cannot call them.
     */
    protected open fun onResume() {
    }

    protected open fun onPause() {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    /**
     * A false return reports the menu or item as not handled by this helper.
     */
    open fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    open fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }
}
