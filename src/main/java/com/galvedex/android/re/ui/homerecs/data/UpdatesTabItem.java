/*
 * Abstract list item that gives each subclass an empty view-holder id unless the subclass
 * overrides viewHolderId.
 */
package com.galvedex.android.re.ui.homerecs.data;

import com.galvedex.android.libs.mvvm.ZListItem;

public abstract class UpdatesTabItem implements ZListItem {
    public String viewHolderId() {
        return "";
    }
}
