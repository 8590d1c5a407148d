/*
 * Finds the search_bar EditText through mapBindings and hands it to SearchBarBinding; no variable
 * is bound and no rebind is requested.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

public class LayoutSearchBarBinding extends SearchBarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // search_bar fills slot 1 of the 2-slot array; slot 0 is the root, whose tag is then cleared.
    sViewsWithIds.put(R.id.search_bar, 1);
  }

  public LayoutSearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutSearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view with that id that is not an EditText fails this cast.
    super(bindingComponent, root, (EditText) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
