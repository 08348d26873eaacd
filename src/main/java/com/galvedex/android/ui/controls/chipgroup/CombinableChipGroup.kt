/*
 * Fills a Material ChipGroup with search chips built from ChipData, either one chip per item or,
 * when combine is on and there are two or more items, a non-closable summary chip holding every id
 * but the last followed by a closable chip for the last item. Each chip stores its ids and their
 * count as view tags. Closing a chip removes it and reports its ids and a 1-based position to
 * chipRemovedListener, and clicking any chip is forwarded as a click on the group. Styled
 * attributes set the combine flag, the summary label plural and a maximum chip width.
 */
package com.galvedex.android.ui.controls.chipgroup

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.galvedex.android.ui.controls.R
import com.galvedex.android.ui.util.addSpacesBetweenDigitsIfNumeric
import com.galvedex.android.ui.util.setAccessibilityActionMessage

class CombinableChipGroup : ChipGroup {

    constructor(context: Context) : super(context)
    /**
     * Only this constructor reads styled attributes; the one-argument form keeps the property
     * defaults.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    var chipRemovedListener: ChipRemovedListener? = null
        set

    var combine: Boolean = false
        set(value) {
            field = value
        }

    var combinedChipLabel: Int = R.plurals.chip_group_combined_label
        set(value) {
            field = value
        }

    /**
     * Zero or less, including the -1 default, leaves chip widths unlimited.
     */
    var maxWidth: Float = -1f

    private fun initialize(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.CombinableChipGroup).apply {
            combine = getBoolean(R.styleable.CombinableChipGroup_combine, false)
            combinedChipLabel =
                getResourceId(
                    R.styleable.CombinableChipGroup_combinedLabel,
                    R.plurals.chip_group_combined_label
                )
            maxWidth = getDimension(R.styleable.CombinableChipGroup_maxChipWidth, -1f)
            recycle()
        }
    }

    fun setChips(chips: List<ChipData>) {
        removeAllViews()
        if (combine && chips.size > 1) {
            // With 4 chips, extraItems is 3, so the summary chip gets the first three ids and a
            // plural label for 3, and the fourth chip stays separate.
            val extraItems = chips.size - 1
            val title = context.resources.getQuantityString(
                combinedChipLabel, extraItems, extraItems
            )
            val contentDescription = context.resources.getQuantityString(
                R.plurals.chip_group_combined_content_description, extraItems, extraItems
            )
            addView(
                newChipInstance(
                    chips.subList(0, chips.size - 1).map { it.id },
                    title, ChipDataType.REGION, false, contentDescription
                ).also {
                    val message = it.context.resources.getString(R.string.region_chip_access_message)
                    setAccessibilityActionMessage(it, message)
                    it.id = (R.id.combined_chip_id)
                }
            )
            addView(
                newChipInstance(
                    listOf(chips.last().id), chips.last().label, chips.last().type
                ).also {
                    val message = it.context.resources.getString(R.string.region_chip_access_message)
                    setAccessibilityActionMessage(it, message)
                }
            )
        } else {
            chips.forEach { chip ->
                addView(
                    newChipInstance(listOf(chip.id), chip.label, chip.type).also {
                        it.id = (R.id.single_chip_id)
                        val message = it.context.resources.getString(R.string.region_chip_access_message)
                        setAccessibilityActionMessage(it, message)
                    }
                )
            }
        }
    }

    private fun newChipInstance(
        ids: List<Int>,
        label: String,
        type: ChipDataType,
        closable: Boolean = true,
        contentDescription: String? = null
    ): Chip = SearchbarChip(context).apply {
        this.contentDescription = (contentDescription ?: label)
            .addSpacesBetweenDigitsIfNumeric()
        text = label
        // The count lets the close handler of the trailing chip in combined mode work out its
        // position.
        setTag(IDS_TAG, ids)
        setTag(NUM_IDS_TAG, ids.size)
        isCloseIconVisible = closable
        id = label.hashCode()
        if (contentDescription == null) {
            this.contentDescription = this@CombinableChipGroup.context
                .getString(R.string.nls_chip_contentDescription, this
                    .contentDescription)
        }
        // Chips are built before they are added, so childCount counts the chips already in the
        // group. With combine on, this covers the trailing chip of a combined pair, which gets
        // maxWidth as is, or a lone chip, which gets 1.5 times the width (200 becomes 300) unless
        // its type is in the exception list.
        if (closable && combine && this@CombinableChipGroup.maxWidth > 0) {
            ellipsize = TextUtils.TruncateAt.END
            val exceptionList = listOf(
                ChipDataType.SCHOOL,
                ChipDataType.CURRENT_LOCATION,
                ChipDataType.CUSTOM_BOUNDARY,
                ChipDataType.SAVED_SEARCH,
                ChipDataType.POINT_REGION,
                ChipDataType.POINT_OF_INTEREST
            )
            if (childCount > 0) { /* it's anything after the first chip */
                this.maxWidth = this@CombinableChipGroup.maxWidth.toInt()
            } else if (!exceptionList.contains(type)) {
                this.maxWidth = (this@CombinableChipGroup.maxWidth * 1.5).toInt()
            }
        }
        setOnClickListener { this@CombinableChipGroup.callOnClick() }
        // The position is read before removeView, since indexOfChild returns -1 once the view is
        // detached. In combined mode the trailing chip's position comes from the summary chip's id
        // count, so with 3 combined ids the listener receives 4, the last item's 1-based place in
        // the original list.
        setOnCloseIconClickListener { view ->
            val index = if (combine && indexOfChild(view) == 1) {
                (getChildAt(0).getTag(NUM_IDS_TAG) as? Int) ?: 0
            } else {
                indexOfChild(view)
            }
            removeView(view)
            @Suppress("UNCHECKED_CAST") val idsToRemove = view.getTag(IDS_TAG) as? List<Int>
            if (idsToRemove != null) {
                // filterIsInstance keeps only the Int entries of the list taken from the unchecked
                // cast.
                chipRemovedListener?.onChipRemoved(idsToRemove.filterIsInstance<Int>(), index + 1)
            }
        }
    }

    companion object {
        private val IDS_TAG: Int = -1905360557

        private val NUM_IDS_TAG: Int = 765759866
    }
}
