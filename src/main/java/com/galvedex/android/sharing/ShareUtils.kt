package com.galvedex.android.sharing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver

/**
 * Sharing a listing from a card: opening the share sheet, saving the shared home, and tracking the
 * app it was shared with.
 */
interface ShareUtils {

    fun sharePropertyClickListener(
        mappableItem: MappableItem,
        fragmentActivity: FragmentActivity?,
        gaSharingReciever: GASharingReceiver?,
        appChosenIntent: Intent?,
        setSharedMappableItem: (mappableItem: MappableItem?) -> Unit,
        viewLifecycleOwner: LifecycleOwner,
    )

    fun saveFavoriteHome(
        activity: FragmentActivity?,
        sharedMappableItem: MappableItem?,
        cardViewType: MappableItem.CardViewType,
    )

    fun processingAppComponentComplete(
        sharedMappableItem: MappableItem?,
        app: String?,
        activity: FragmentActivity?,
    )
}
