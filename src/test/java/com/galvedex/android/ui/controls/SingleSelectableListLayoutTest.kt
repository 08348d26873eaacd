/*
 * Checks setSelectedItem on SingleSelectableListLayout. The test builds the layout through a
 * subclass whose init picks the string array that fills the list.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a single-selection list selects, clears and clamps the index it is given in code. */
@RunWith(RobolectricTestRunner::class)
class SingleSelectableListLayoutTest {

    private fun layoutOf(arrayId: Int) = object : SingleSelectableListLayout(RuntimeEnvironment.getApplication()) {
        override fun init(context: Context, attrs: AttributeSet?) {
            // Set before super.init so that the parent's init sees the chosen array.
            mArrayId = arrayId
            super.init(context, attrs)
        }
    }

    @Test
    fun minusOneClearsTheSelectionAndAnEmptyListIgnoresAnyIndex() {
        val selected = mutableListOf<Int>()
        // A platform string array, which gives the layout more than two children.
        val layout = layoutOf(android.R.array.phoneTypes)
        layout.setListener { index, _ -> selected += index }

        layout.setSelectedItem(1)
        layout.setSelectedItem(-1)
        // After -1, the child that was selected is no longer selected.
        assertFalse(layout.getChildAt(1).isSelected)
        layout.setSelectedItem(1)

        // The listener heard index 1 twice and never -1, so clearing with -1 does not notify it.
        assertEquals(listOf(1, 1), selected)
        // Array id 0 gives an empty list, and selecting index 0 on it must not throw.
        layoutOf(0).setSelectedItem(0)
    }
}
