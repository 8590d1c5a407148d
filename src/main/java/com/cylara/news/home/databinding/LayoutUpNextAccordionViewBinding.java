/*
 * Binds a merge layout whose top-level views join the accordion. mapBindings walks every root in
 * the array and fills five slots. The private constructor passes these to UpNextAccordionBinding
 * as the root view, arrow icon, scroll host, title and item list.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.news.core.ui.view.NestedScrollableHost;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of layout_up_next_accordion_view (a merge: its views join the accordion view). */
public class LayoutUpNextAccordionViewBinding extends UpNextAccordionBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.arrowIcon, 1);
    sViewsWithIds.put(R.id.nestedScrollHost, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    // Slots 1 to 4 follow these ids; slot 0 is not listed here, and mapBindings fills it from the
    // layout's tagged root.
    sViewsWithIds.put(R.id.itemList, 4);
  }

  public LayoutUpNextAccordionViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutUpNextAccordionViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (View) bindings[0], (ImageView) bindings[1],
        (NestedScrollableHost) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Each top-level view of the merge gets this binding as its tag.
    setRootTag(root);
  }
}
