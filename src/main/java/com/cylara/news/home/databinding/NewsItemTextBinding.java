/*
 * Shows a news item model's title and details in two TextViews inside a LinearLayout container.
 * setItem, or setVariable with id 6, stores the item, observes it in local field slot 0, sets
 * dirty bit 0x1 and queues a rebind. A later change to the item comes back through onFieldChange
 * and onItemChanged, which set the same bit. executeBindings takes and clears the flags under the
 * lock, then copies both strings into the views, so a null item blanks them.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsItemTextBinding extends NewsItemTextBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit is set until the constructor's invalidateAll overwrites it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public NewsItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the container, 1 the title and 2 the details. All three are found by view
    // tags because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NewsItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 1 matches the single observed object, the item registered at slot 0
    // in setItem.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // All three views were located by their tags, so each tag is cleared once mapping is done.
    this.container.setTag(null);
    this.detailsView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything. It is kept apart from 0x1, which setItem and
        // onItemChanged use for the item.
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
    if (6 == variableId) {
      setItem((com.cylara.news.news.ui.model.NewsItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.cylara.news.news.ui.model.NewsItemModel Item) {
    // Replaces whatever object slot 0 was observing with the new item, so only the current item's
    // changes mark this binding dirty.
    updateRegistration(0, Item);
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; a callback for any other slot returns false.
        return onItemChanged((com.cylara.news.news.ui.model.NewsItemModel) object, fieldId);
    }
    return false;
  }
  public final boolean onItemChanged(com.cylara.news.news.ui.model.NewsItemModel Item, int fieldId) {
    // field id 0 means all properties of the item changed
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Any other field id returns false and sets no bit, so the views keep their text until a
          // whole-item change, a new setItem or invalidateAll.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing inside one lock means bits set by setItem during this pass are kept for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetDetails = null;
    com.cylara.news.news.ui.model.NewsItemModel item = this.item;
    java.lang.String itemArticleTitle = null;

    // The mask 0x3 covers both the item bit 0x1 and the refresh-all bit 0x2. Right after
    // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views are set, to null if no
    // item has been given yet.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemGetDetails = item.getDetails();
          itemArticleTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, itemGetDetails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemArticleTitle);
    }
  }
}
