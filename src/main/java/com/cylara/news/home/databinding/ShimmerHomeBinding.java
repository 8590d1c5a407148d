/*
 * Maps the home loading layout's views into public fields. The public constructor runs mapBindings
 * over a five-slot array: the root plus the four ids in sViewsWithIds. The private constructor
 * casts those slots into the full constructor, passes null for the four views this layout lacks,
 * and then tags the root with the binding.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cylara.news.core.ui.view.NbcShimmerView;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * The home screen's loading placeholder (shimmer_home). The tablet folder's ShimmerHomeBindingImpl
 * passes its views in; the phone layout has no header, guideline, background or latest-news block,
 * so those are null here.
 */
public class ShimmerHomeBinding extends ViewsOnlyBinding {
  /**
   * Maps each view id to its mapBindings slot. Slot 0 is left for the root, so the indexes start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shimmerNewsFeed, 1);
    sViewsWithIds.put(R.id.shimmerTopTab, 2);
    sViewsWithIds.put(R.id.shimmerBottomTab, 3);
    sViewsWithIds.put(R.id.shimmerHome, 4);
  }

  @Nullable public final View background;
  @Nullable public final Guideline guideLine;
  @Nullable public final FrameLayout header;
  @NonNull public final View shimmerBottomTab;
  @NonNull public final NbcShimmerView shimmerHome;
  @Nullable public final View shimmerLatestNewsFeed;
  @NonNull public final View shimmerNewsFeed;
  @NonNull public final View shimmerTopTab;

  public ShimmerHomeBinding(Object bindingComponent, View root, int localFieldCount, View background,
      Guideline guideLine, FrameLayout header, View shimmerBottomTab, NbcShimmerView shimmerHome,
      View shimmerLatestNewsFeed, View shimmerNewsFeed, View shimmerTopTab) {
    super(bindingComponent, root);
    this.background = background;
    this.guideLine = guideLine;
    this.header = header;
    this.shimmerBottomTab = shimmerBottomTab;
    this.shimmerHome = shimmerHome;
    this.shimmerLatestNewsFeed = shimmerLatestNewsFeed;
    this.shimmerNewsFeed = shimmerNewsFeed;
    this.shimmerTopTab = shimmerTopTab;
  }

  public ShimmerHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShimmerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the table above: 3 is the bottom tab, 4 the shimmer, 1 the news feed and 2
    // the top tab; the 0 is the local field count.
    this(bindingComponent, root, 0, null, null, null, (View) bindings[3], (NbcShimmerView) bindings[4],
        null, (View) bindings[1], (View) bindings[2]);
    // Clears the plain tag that mapBindings read from the root. setRootTag then keeps this binding
    // on root under its own key, so DataBindingUtil.getBinding(root) returns it.
    root.setTag(null);
    setRootTag(root);
  }
}
