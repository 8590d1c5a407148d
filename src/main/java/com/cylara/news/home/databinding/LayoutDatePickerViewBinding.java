/*
 * Wraps the date picker layout's root in a ViewsOnlyBinding that maps no child views.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout_date_picker_view, which only the data-binding mapper names. */
public class LayoutDatePickerViewBinding extends ViewsOnlyBinding {

  public LayoutDatePickerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Clears the layout tag, then setRootTag attaches this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }
}
