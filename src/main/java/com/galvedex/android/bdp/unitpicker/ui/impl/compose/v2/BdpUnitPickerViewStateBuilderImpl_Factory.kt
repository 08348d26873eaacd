/*
 * Supplies Dagger with a stateless singleton factory whose get hands back a new
 * BdpUnitPickerViewStateBuilderImpl from its no-argument constructor, through newInstance.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import dagger.internal.Factory

// Dagger factory for BdpUnitPickerViewStateBuilderImpl
public object BdpUnitPickerViewStateBuilderImpl_Factory :
    Factory<BdpUnitPickerViewStateBuilderImpl> {
    /**
     * Nothing is cached here, so each call returns a separate instance.
     */
    public override fun `get`(): BdpUnitPickerViewStateBuilderImpl =
        newInstance()

    @JvmStatic
    public fun create(): BdpUnitPickerViewStateBuilderImpl_Factory =
        BdpUnitPickerViewStateBuilderImpl_Factory

    @JvmStatic
    public fun newInstance(): BdpUnitPickerViewStateBuilderImpl =
        BdpUnitPickerViewStateBuilderImpl()
}
