/*
 * Gives RadarLayerBinding the root as its CheckedTextView and binds nothing else: there are no
 * variables, no observed fields, nothing pending, and executeBindings is empty.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_radar_layer: one row of the radar layer settings, its root a CheckedTextView.
 */
public class LayoutRadarLayerBinding extends RadarLayerBinding {
  public LayoutRadarLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observed fields; a root that is not a CheckedTextView fails this cast.
    super(bindingComponent, root, 0, (CheckedTextView) root);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so setVariable calls on this layout have no effect.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
