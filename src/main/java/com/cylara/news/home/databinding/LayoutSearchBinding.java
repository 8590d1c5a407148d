/*
 * Locates the search text field and the search icon once, with mapBindings over sViewsWithIds, and
 * exposes them as final fields; nothing is bound to them.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nbcuni.nbcots.nbcboston.android.R;

/** layout_search: the news search box, its text field and its search icon. */
public class LayoutSearchBinding extends ViewsOnlyBinding {
  /**
   * Unlike the other layouts' tables, this one is private; the ids take slots 1 and 2 of 3, with
   * slot 0 being the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchView, 1);
    sViewsWithIds.put(R.id.searchIcon, 2);
  }

  @NonNull
  public final EditText searchView;
  @NonNull
  public final ImageView searchIcon;

  public LayoutSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The sw600dp subclass also runs this constructor, so its layout needs the same two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.searchView = (EditText) bindings[1];
    this.searchIcon = (ImageView) bindings[2];
    root.setTag(null);
    setRootTag(root);
  }
}
