package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.cylara.news.core.ui.view.RetryView;
import com.cylara.news.gallery.PageIndicatorView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_gallery; its views are found by id with mapBindings. */
public class FragmentGalleryBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.retry, 3);
    sViewsWithIds.put(R.id.paginationText, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.imgShare, 6);
  }
  @NonNull public final Toolbar toolbar;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final RetryView retry;
  @NonNull public final TextView paginationText;
  @NonNull public final PageIndicatorView indicator;
  @NonNull public final Button imgShare;

  public FragmentGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.toolbar = (Toolbar) bindings[1];
    this.viewPager = (ViewPager2) bindings[2];
    this.retry = (RetryView) bindings[3];
    this.paginationText = (TextView) bindings[4];
    this.indicator = (PageIndicatorView) bindings[5];
    this.imgShare = (Button) bindings[6];
    setRootTag(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return new FragmentGalleryBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
