/*
 * Abstract data-binding class for the expanded search layout. It exposes ten non-null view fields,
 * covering the toolbar, the chip group and its clear button, the search field with its error text,
 * the rotating-text and autocomplete Compose views, and the add-location chip. A generated
 * subclass resolves these views from the inflated layout and passes them to the constructor. It
 * declares no variables, so callers use it only for direct view access.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup;
import com.galvedex.android.ui.controls.chipgroup.SearchbarChip;

public abstract class SearchExpandedLayoutV2Binding extends ViewDataBinding {

    @NonNull
    public final ComposeView autocompleteMenuContent;

    @NonNull
    public final SearchbarChip nlsAddAnotherLocationChip;

    @NonNull
    public final CombinableChipGroup searchExpandedChipGroup;

    @NonNull
    public final ImageView searchExpandedChipGroupClearButton;

    @NonNull
    public final LinearLayoutCompat searchExpandedChipGroupLayout;

    @NonNull
    public final ConstraintLayout searchExpandedLayout;

    @NonNull
    public final SearchView searchExpandedSearchview;

    @NonNull
    public final TextView searchExpandedSearchviewError;

    @NonNull
    public final Toolbar searchExpandedToolbar;

    @NonNull
    public final ComposeView searchViewRotatingText;

    /**
     * Takes the views in alphabetical field order rather than layout order, so the subclass must
     * match each argument to the correct slot of its binding array; the field count is forwarded
     * to ViewDataBinding unchanged.
     */
    protected SearchExpandedLayoutV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ComposeView autocompleteMenuContent,
            SearchbarChip nlsAddAnotherLocationChip, CombinableChipGroup searchExpandedChipGroup,
            ImageView searchExpandedChipGroupClearButton,
            LinearLayoutCompat searchExpandedChipGroupLayout,
            ConstraintLayout searchExpandedLayout, SearchView searchExpandedSearchview,
            TextView searchExpandedSearchviewError, Toolbar searchExpandedToolbar,
            ComposeView searchViewRotatingText) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(-3757509649889465459L);
        this.autocompleteMenuContent = autocompleteMenuContent;
        this.nlsAddAnotherLocationChip = nlsAddAnotherLocationChip;
        this.searchExpandedChipGroup = searchExpandedChipGroup;
        this.searchExpandedChipGroupClearButton = searchExpandedChipGroupClearButton;
        this.searchExpandedChipGroupLayout = searchExpandedChipGroupLayout;
        this.searchExpandedLayout = searchExpandedLayout;
        this.searchExpandedSearchview = searchExpandedSearchview;
        this.searchExpandedSearchviewError = searchExpandedSearchviewError;
        this.searchExpandedToolbar = searchExpandedToolbar;
        this.searchViewRotatingText = searchViewRotatingText;
    }

}
