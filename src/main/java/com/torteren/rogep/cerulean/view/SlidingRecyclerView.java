/*
 * Forces a horizontal LinearLayoutManager and attaches a PagerSnapHelper in the constructor, so a
 * fling settles on exactly one item instead of stopping between items.
 */
package com.torteren.rogep.cerulean.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that pages one item at a time.
 */
public class SlidingRecyclerView extends RecyclerView {
    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This replaces any layout manager that the XML attributes set up in the super
        // constructor.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
