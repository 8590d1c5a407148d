/*
 * Maps a ViewFlipper root holding a title TextView and a SimpleDraweeView brand image into the
 * base class's fields. The root in slot 0 is found by tag. The title (slot 1) and the brand image
 * (slot 2) are found by id. The constructor then clears the root's tag, attaches the binding to
 * the root and queues a rebind. No data is bound, so executeBindings only clears the flag.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nbcuni.nbcots.nbcboston.android.R;

public class TitleBrandImageBinding extends TitleBrandBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot must match the cast for the same index in the constructor: 1 is the TextView and 2
    // the SimpleDraweeView.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.brandImageView, 2);
  }

  public long mDirtyFlags = -1L;

  public TitleBrandImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the flipper root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TitleBrandImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base constructor order is image, title, flipper, the reverse of slot order.
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[2]
        , (TextView) bindings[1]
        , (ViewFlipper) bindings[0]
        );
    // Only the flipper was found by tag; the id-mapped views have no tag to clear.
    this.viewFlipper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
