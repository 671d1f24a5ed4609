/*
 * Butter Knife binding for RingTonesFragment that fills the list field from the root view. On
 * unbind it clears the field once; a second unbind throws because the stored target is already
 * null.
 */
package com.torteren.rogep.cerulean.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;

public class RingTonesFragment_ViewBinding implements Unbinder {
  private RingTonesFragment target;

  public RingTonesFragment_ViewBinding(RingTonesFragment target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RingTonesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.list = null;
  }
}
