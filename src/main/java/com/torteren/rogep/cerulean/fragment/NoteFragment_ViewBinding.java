/*
 * Butter Knife binding for NoteFragment. It finds the add button, empty view, list and top bar in
 * the root view and casts each into its field. It also routes add-button clicks through a
 * debouncing listener to onClick.
 */
package com.torteren.rogep.cerulean.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteFragment_ViewBinding implements Unbinder {
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    View view;
    // The add button is looked up once; the same view fills the field and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.addNote, "field 'addNote' and method 'onClick'");
    target.addNote = Utils.castView(view, R.id.addNote, "field 'addNote'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
