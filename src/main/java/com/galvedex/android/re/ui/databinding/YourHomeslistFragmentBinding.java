/*
 * Declares the abstract binding for the your_homeslist_fragment layout: public final references to
 * its eleven views, set once by the constructor, plus a font slot. Subclasses receive the views
 * already cast and must implement setFont, while getFont returns the protected mFont they write.
 * The static inflate and bind methods all delegate to the data binding library with this layout
 * id. The library, not this class, chooses the concrete subclass and checks the view's tag.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.font.ZFontStyle;

public abstract class YourHomeslistFragmentBinding extends ViewDataBinding {
    public final LinearLayout empty;
    public final CustomButtonBar homelistFragmentButtonBar;
    public final LinearLayout homeslistLayout;
    public final ListView list;
    public final TextView listNoHomesText;
    public final LinearLayout listNoHomesTextContainer;
    public final TextView listNoHomesTitle;
    public final ProgressBar listProgressBar;
    public final SearchView searchExpandedSearchview;
    public final ListView searchSuggestionsList;
    public final FrameLayout suggestedSearches;
    /**
     * Protected so a subclass can store what its setFont receives; getFont here only reads it.
     */
    protected ZFontStyle mFont;

    /**
     * localFieldCount goes straight to the base class and fixes how many observed fields a
     * subclass can track.
     */
    protected YourHomeslistFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout empty
        , CustomButtonBar homelistFragmentButtonBar
        , LinearLayout homeslistLayout
        , ListView list
        , TextView listNoHomesText
        , LinearLayout listNoHomesTextContainer
        , TextView listNoHomesTitle
        , ProgressBar listProgressBar
        , SearchView searchExpandedSearchview
        , ListView searchSuggestionsList
        , FrameLayout suggestedSearches
    ) {
        super(bindingComponent, root, localFieldCount);
        this.empty = empty;
        this.homelistFragmentButtonBar = homelistFragmentButtonBar;
        this.homeslistLayout = homeslistLayout;
        this.list = list;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTextContainer = listNoHomesTextContainer;
        this.listNoHomesTitle = listNoHomesTitle;
        this.listProgressBar = listProgressBar;
        this.searchExpandedSearchview = searchExpandedSearchview;
        this.searchSuggestionsList = searchSuggestionsList;
        this.suggestedSearches = suggestedSearches;
    }
    /**
     * Left to subclasses, which decide whether storing the font also requests a rebind.
     */
    public abstract void setFont(ZFontStyle Font);
    public ZFontStyle getFont() {
        return mFont;
    }

    public static YourHomeslistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated root gets no layout params from a container.
     */
    public static YourHomeslistFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static YourHomeslistFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static YourHomeslistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the library returning a subclass of this type for this layout id.
        return (YourHomeslistFragmentBinding)androidx.databinding.DataBindingUtil.<YourHomeslistFragmentBinding>inflate(inflater, R.layout.your_homeslist_fragment, root, attachToRoot, bindingComponent);
    }
    public static YourHomeslistFragmentBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Unlike the other bindings here, this overload gives DataBindingUtil a null parent
        // directly instead of inflating first and then calling bind.
        return (YourHomeslistFragmentBinding)androidx.databinding.DataBindingUtil.<YourHomeslistFragmentBinding>inflate(inflater, R.layout.your_homeslist_fragment, null, false, bindingComponent);
    }
    public static YourHomeslistFragmentBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks the binding up by this layout id through the base class helper rather than
        // checking the view's tag here.
        return (YourHomeslistFragmentBinding)bind(bindingComponent, view, R.layout.your_homeslist_fragment);
    }
}
