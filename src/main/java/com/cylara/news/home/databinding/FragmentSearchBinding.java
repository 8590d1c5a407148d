/*
 * Binds the Discover screen's views by their ids. The public constructor builds a fourteen-slot
 * array with mapBindings from the root, using the static map. The private constructor casts each
 * slot into its field, wraps slot 6 in its own LayoutSearchBarBinding, and then stores this
 * binding on the root. bind builds a new binding around a view that is already inflated; there is
 * no inflate method here.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.nbcots.nbcboston.android.R;

/** fragment_search: the Discover screen's header, search bar, trending stories and packages. */
public class FragmentSearchBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 13 follow the order of the fields. Slot 0 is outside the map, which is why the
    // count below is 14 and not 13.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.btnSettings, 3);
    sViewsWithIds.put(R.id.btnNotification, 4);
    sViewsWithIds.put(R.id.headerDivider, 5);
    sViewsWithIds.put(R.id.searchHeader, 6);
    sViewsWithIds.put(R.id.cancelSearch, 7);
    sViewsWithIds.put(R.id.addTitle, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.trendingStory, 10);
    sViewsWithIds.put(R.id.packageLatest, 11);
    sViewsWithIds.put(R.id.navigationDivider, 12);
    sViewsWithIds.put(R.id.packagePopular, 13);
  }

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View closeButton;
  @NonNull
  public final View btnSettings;
  @NonNull
  public final View btnNotification;
  @NonNull
  public final View headerDivider;
  @NonNull
  public final LayoutSearchBarBinding searchHeader;
  @NonNull
  public final View cancelSearch;
  @NonNull
  public final View addTitle;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView trendingStory;
  @NonNull
  public final RecyclerView packageLatest;
  @NonNull
  public final View navigationDivider;
  @NonNull
  public final RecyclerView packagePopular;

  public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No included layouts are passed, so the search bar include comes back from mapBindings as a
    // plain view found by its id, and it is wrapped by hand in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.toolbar = (Toolbar) bindings[1];
    this.closeButton = (View) bindings[2];
    this.btnSettings = (View) bindings[3];
    this.btnNotification = (View) bindings[4];
    this.headerDivider = (View) bindings[5];
    // A second binding is built over the included root with the same component as this one. It is
    // created once here and kept in a final field.
    this.searchHeader = new LayoutSearchBarBinding(bindingComponent, (View) bindings[6]);
    this.cancelSearch = (View) bindings[7];
    this.addTitle = (View) bindings[8];
    this.progressBar = (ProgressBar) bindings[9];
    this.trendingStory = (RecyclerView) bindings[10];
    this.packageLatest = (RecyclerView) bindings[11];
    this.navigationDivider = (View) bindings[12];
    this.packagePopular = (RecyclerView) bindings[13];
    // The tag is cleared before setRootTag, so that call's binding is not overwritten.
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return new FragmentSearchBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
