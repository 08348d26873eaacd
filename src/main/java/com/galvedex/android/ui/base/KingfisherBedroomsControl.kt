/*
 * Maps a bedroom filter onto a range selector built from a fixed string array, converting between
 * list positions and bedroom counts in both directions. Position p stands for p - 1 bedrooms and
 * the last position for no maximum. init installs the position-to-count listener, setBedroomRange
 * does the reverse, and createItemLayout builds items for a custom item layout.
 */
package com.galvedex.android.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvedex.android.ui.controls.MultiSelectableListLayout
import com.galvedex.android.ui.controls.SelectableListLayout
import com.galvedex.android.ui.controls.SelectableTextView

open class KingfisherBedroomsControl : MultiSelectableListLayout {

    /**
     * Stays null until setBedroomsChangeListener is called, and the safe call skips reporting
     * until then.
     */
    private var bedroomsRangeChangeListener: BedroomsRangeChangeListener? = null

    interface BedroomsRangeChangeListener {
        fun onBedroomsRangeChange(
            minBedroom: Int,
            maxBedroom: Int,
            isUserInteraction: Boolean,
        )
    }

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    override fun init(context: Context, attrs: AttributeSet?) {
        mArrayId = R.array.kingfisher_beds_filter_array
        // Worked cases with mNumElement 6 (positions 0 to 5): (3, 4) reports (2, 3); (2, 5)
        // reports (1, -1); minPos 0 reports (-1, -1) for any maxPos; (1, 5) resets the selection
        // to (0, 0) and reports (-1, -1).
        setListener { minPos, maxPos, isUserInteraction ->
            // Position 0 of the selectable list layout means 'unselected'.
            // Therefore, all positions are shifted down by one to get the bedroom values:
            // 0 -> -1
            // 1 -> 0
            // 2 -> 1
            // etc..
            var min = -1
            var max = -1

            // Min pos
            min = when (minPos) {
                // Nothing is selected
                0 -> -1
                1 -> {
                    // A minimum of 0 combined with the last position is reset to no selection
                    if (maxPos == mNumElement - 1) {
                        setSelectedRange(0, 0)
                        -1
                    } else {
                        0
                    }
                }
                else -> minPos - 1
            }

            // Max pos
            max = if (minPos != 0 && maxPos != mNumElement - 1) {
                maxPos - 1
            } else {
                // No selection, or the last position, means no maximum
                -1
            }
            bedroomsRangeChangeListener?.onBedroomsRangeChange(min, max, isUserInteraction)
        }
        super.init(context, attrs)
    }

    override fun createItemLayout(
        context: Context,
        text: CharSequence?,
        pos: Int,
        isLastElement: Boolean,
        l: SelectableListLayout.OnItemClickListener?
    ): View {
        // Only a custom item layout takes this path; the default item layout is built by the base
        // class.
        if (mSelectableListLayoutItem != com.galvedex.android.ui.controls.R.layout.selectable_list_layout_item) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                mSelectableListLayoutItem, null, false
            )
            binding.executePendingBindings()
            val layout_item: View = binding.root.apply {
                // Width 0 with weight 1 splits the row's width equally among the items.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
            }

            (layout_item as SelectableTextView).apply {
                // The inflated root must be a SelectableTextView or the cast throws; its text
                // comes from mTextArr at pos, or is empty when mTextArr is null, not from the text
                // argument.
                setPosition(pos)
                setText(mTextArr?.get(pos) ?: "")
                setOnClickListener(l)
            }.also { mTextViews?.add(it) }

            return layout_item
        }

        return super.createItemLayout(context, text, pos, isLastElement, l)
    }

    fun setBedroomsChangeListener(listener: BedroomsRangeChangeListener) {
        bedroomsRangeChangeListener = listener
    }

    fun setBedroomRange(
        minValue: Int,
        maxValue: Int
    ) {
        // Position 0 means no selection; without a minimum the whole range is cleared
        val minPos: Int = if (minValue == -1) {
            0
        } else {
            minValue + 1
        }

        // Worked cases with mNumElement 6: (2, -1) gives positions (3, 5); (0, 3) gives (1, 4);
        // (-1, 4) gives (0, 0) and ignores maxValue; (0, -1) gives (1, 5), the pair the listener
        // turns into a reset.
        val maxPos: Int = if (minValue == -1) {
            0
        } else if (maxValue == -1) {
            // No maximum selects the last position
            mNumElement - 1
        } else {
            maxValue + 1
        }
        setSelectedRange(minPos, maxPos)
    }
}
