/*
 * Gives the detail screen's ten views typed, final fields. The public constructor asks mapBindings
 * for an 11-slot array keyed by the ids in sViewsWithIds, and the private one casts each slot and
 * tags the root with this binding. No data is bound; callers set the views themselves after bind
 * or construction.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.cylara.news.core.ui.view.RetryView;
import com.cylara.news.gallery.PageIndicatorView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_detail; its views are found by id with mapBindings. */
public class FragmentDetailBinding extends ViewsOnlyBinding {
  /**
   * Slots 1 to 10 follow the order of the fields below; a view whose type does not match its
   * field's cast throws ClassCastException when the binding is built.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.singleArticleView, 2);
    sViewsWithIds.put(R.id.pageIndicator, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.articlePager, 5);
    sViewsWithIds.put(R.id.loading, 6);
    sViewsWithIds.put(R.id.retry, 7);
    sViewsWithIds.put(R.id.articleBottomView, 8);
    sViewsWithIds.put(R.id.resetSize, 9);
    sViewsWithIds.put(R.id.share, 10);
  }
  @NonNull public final Button closeButton;
  @NonNull public final View singleArticleView;
  @NonNull public final PageIndicatorView pageIndicator;
  @NonNull public final ProgressBar progress;
  @NonNull public final ViewPager2 articlePager;
  @NonNull public final ProgressBar loading;
  @NonNull public final RetryView retry;
  @NonNull public final LinearLayout articleBottomView;
  @NonNull public final Button resetSize;
  @NonNull public final Button share;

  public FragmentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.closeButton = (Button) bindings[1];
    // Kept as a plain View, so a widget of any type with this id can sit in the layout without
    // changing the cast.
    this.singleArticleView = (View) bindings[2];
    this.pageIndicator = (PageIndicatorView) bindings[3];
    this.progress = (ProgressBar) bindings[4];
    this.articlePager = (ViewPager2) bindings[5];
    this.loading = (ProgressBar) bindings[6];
    this.retry = (RetryView) bindings[7];
    this.articleBottomView = (LinearLayout) bindings[8];
    this.resetSize = (Button) bindings[9];
    this.share = (Button) bindings[10];
    // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the root
    // view.
    setRootTag(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    return new FragmentDetailBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
