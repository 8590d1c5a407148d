/*
 * Puts a section header's title into a single TextView that is also the layout root. setItem, or
 * setVariable with id 22, stores the header, sets dirty bit 0x1, notifies property 22 and queues a
 * rebind. executeBindings then reads the title whenever bit 0x1 or 0x2 is set. The header is not
 * registered as an observed field, so the shown title is read only when a rebind runs after
 * setItem or invalidateAll.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextItemBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The view is declared here because the base constructor receives no views.
   */
  @NonNull
  public final TextView titleView;
  public long mDirtyFlags = -1L;

  public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the TextView root, found by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        );
    this.titleView = (TextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 refreshes everything; bit 0x1 is set by setItem.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 22 is accepted; any other id returns false and keeps the current header.
    if (22 == variableId) {
      setItem((com.cylara.news.news.ui.model.SectionHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.cylara.news.news.ui.model.SectionHeader Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under one lock keeps a concurrent setItem's bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.cylara.news.news.ui.model.SectionHeader item = this.item;

    // For example, setItem after a finished pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 = 0x1, so
    // the title is read. A null header leaves itemTitle null and empties the view.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }
}
