/*
 * Binds the score card screen's two views: a pull-to-refresh container and the frame that holds
 * the scores. The static map gives each view id a slot number. The public constructor passes that
 * map and a slot count of 3 to views, and the private constructor casts slots 1 and 2 of the
 * returned array into the fields, then stores the binding on the root. bind wraps a view that is
 * already inflated. inflate inflates fragment_score_card first and hands the root to bind, so both
 * end in the same constructor.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of fragment_score_card.
 */
public class FragmentScoreCardBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the array index the private constructor reads. Slot 0 is not used by the map,
    // so the count passed below is one more than the highest slot.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.scoreContent, 2);
  }

  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout scoreContent;

  public FragmentScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 3, sViewsWithIds));
  }

  private FragmentScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.refreshLayout = (SwipeRefreshLayout) bindings[1];
    this.scoreContent = (FrameLayout) bindings[2];
    // The root's plain tag is cleared before setRootTag, so this line can never erase the binding
    // that call stores.
    root.setTag(null);
    // Storing the binding on the root lets DataBindingUtil.getBinding find it again from that
    // view.
    setRootTag(root);
  }

  @NonNull
  public static FragmentScoreCardBinding bind(@NonNull View view) {
    return new FragmentScoreCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentScoreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.fragment_score_card, parent, attachToRoot));
  }
}
