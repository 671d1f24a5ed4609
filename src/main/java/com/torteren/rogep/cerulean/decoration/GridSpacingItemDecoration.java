/*
 * Sets RecyclerView item offsets for an evenly spaced grid. Each column takes a share of the
 * horizontal spacing, so every gap between adjacent columns equals the spacing and the outer edges
 * get none. Each item from the second row on gets the top gap.
 */
package com.torteren.rogep.cerulean.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局的分割线
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数
    private int topSpacing;//上下的距离
    private int spacing;//左右边距

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // 按列把左右边距分摊，第一行以外的条目加上顶部间距
        outRect.left = column * spacing / spanCount; // column * (1f / spanCount) * spacing
        outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
        if (position >= spanCount) {
            outRect.top = topSpacing; // item top
        }
    }
}
