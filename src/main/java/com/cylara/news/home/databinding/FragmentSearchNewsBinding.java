/*
 * Binds the news search screen: the search box include, the results list, the empty results view,
 * the loading bar and the recent searches list. The public constructor gathers a seven-slot array
 * with mapBindings using the static map. The private constructor casts slots 1 to 6 into fields,
 * wraps the search box in a LayoutSearchBinding, and stores the binding on the root. bind creates
 * a new binding over an inflated view each time it is called.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.nbcots.nbcboston.android.R;

/** fragment_search_news: the search box, the results list, the empty results view and the recent searches. */
public class FragmentSearchNewsBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.searchBoxLayout, 1);
    sViewsWithIds.put(R.id.contentView, 2);
    sViewsWithIds.put(R.id.resultsView, 3);
    sViewsWithIds.put(R.id.loadingView, 4);
    sViewsWithIds.put(R.id.recentSearch, 5);
    // The six ids take slots 1 to 6, and slot 0 stays outside the map, so the array needs 7 slots.
    sViewsWithIds.put(R.id.recentSearchList, 6);
  }

  @NonNull
  public final LayoutSearchBinding searchBoxLayout;
  @NonNull
  public final RecyclerView contentView;
  @NonNull
  public final View resultsView;
  @NonNull
  public final ContentLoadingProgressBar loadingView;
  @NonNull
  public final View recentSearch;
  @NonNull
  public final RecyclerView recentSearchList;

  public FragmentSearchNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentSearchNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The search box include arrives as a plain view found by its id, because mapBindings is given
    // no included layouts. It gets its own binding here, sharing this one's component.
    this.searchBoxLayout = new LayoutSearchBinding(bindingComponent, (View) bindings[1]);
    this.contentView = (RecyclerView) bindings[2];
    this.resultsView = (View) bindings[3];
    this.loadingView = (ContentLoadingProgressBar) bindings[4];
    this.recentSearch = (View) bindings[5];
    this.recentSearchList = (RecyclerView) bindings[6];
    // The tag is cleared before setRootTag, so the stored binding survives.
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentSearchNewsBinding bind(@NonNull View view) {
    return new FragmentSearchNewsBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
