/*
 * Binds the box ad layout, whose root is the frame that an ad view goes into. With no id map,
 * mapBindings fills only slot 0, the root, and the constructor takes that slot as adContainer
 * before storing the binding on the root.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** layout_box_ad: the frame that holds a feed's box ad view. */
public class LayoutBoxAdBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout adContainer;

  public LayoutBoxAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutBoxAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the root, so the layout's root must be a FrameLayout or this cast fails.
    this.adContainer = (FrameLayout) bindings[0];
    // adContainer is the root, so its tag is cleared before setRootTag stores the binding.
    this.adContainer.setTag(null);
    setRootTag(root);
  }
}
