package com.galvedex.android.re.ui.collections;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvedex.android.data.CollectionDataInfo;

import java.util.List;

/**
 * A row of tiles, one a collection of the search region, that scrolls sideways. Tapping a tile
 * tells the {@link CollectionTileListener} which collection (key and name) was chosen.
 */
public class CollectionTilesView extends HorizontalScrollView {

    /**
     * Told when a collection's tile is tapped.
     */
    public interface CollectionTileListener {
        void onTileClicked(String key, String name);
    }

    private static final int TILE_PADDING_DP = 16;

    private final LinearLayout mTilesLayout;
    @Nullable
    private CollectionTileListener mCollectionTileListener;

    public CollectionTilesView(Context context) {
        this(context, null);
    }

    public CollectionTilesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTilesLayout = new LinearLayout(context);
        mTilesLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTilesLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCollectionTileListener(@Nullable CollectionTileListener listener) {
        mCollectionTileListener = listener;
    }

    public void removeCollectionTileListener() {
        mCollectionTileListener = null;
    }

    /**
     * Shows one tile for each of the collections, in their order, in place of the tiles shown
     * before.
     */
    public void setCollections(List<CollectionDataInfo> collections) {
        mTilesLayout.removeAllViews();
        if (collections == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TILE_PADDING_DP,
                getResources().getDisplayMetrics());
        for (final CollectionDataInfo collection : collections) {
            TextView tile = new TextView(getContext());
            tile.setText(collection.getName());
            tile.setPadding(padding, padding, padding, padding);
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCollectionTileListener != null) {
                        mCollectionTileListener.onTileClicked(collection.getKey(), collection.getName());
                    }
                }
            });
            mTilesLayout.addView(tile);
        }
    }
}
