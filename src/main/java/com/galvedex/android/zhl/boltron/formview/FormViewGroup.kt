package com.galvedex.android.zhl.boltron.formview

import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer
import kotlinx.coroutines.flow.StateFlow

/**
 * A form view that holds child views by key, in the order they were added, and optional slots
 * drawn before and after them.
 */
abstract class FormViewGroup(
    id: String,
    params: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {
    private val children = mutableMapOf<String, FormView>()

    private var topSlots: SlotContainer? = null

    private var bottomSlots: SlotContainer? = null

    /** Adding a view under a key that is already held replaces it in its first position. */
    open fun addChild(key: String, formView: FormView) {
        children[key] = formView
    }

    fun getAllChildren(): Map<String, FormView> = children

    /** The child held under key, or null. */
    fun getChild(key: String): FormView? = children[key]

    open fun setTopSlots(slotContainer: SlotContainer?) {
        topSlots = slotContainer
    }

    open fun setBottomSlots(slotContainer: SlotContainer?) {
        bottomSlots = slotContainer
    }

    fun getTopSlots(): SlotContainer? = topSlots

    fun getBottomSlots(): SlotContainer? = bottomSlots
}
