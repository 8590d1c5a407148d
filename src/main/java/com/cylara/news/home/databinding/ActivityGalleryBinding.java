package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of activity_gallery; its views are found by id with mapBindings. */
public class ActivityGalleryBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public ActivityGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    setRootTag(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return new ActivityGalleryBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_gallery, null, false));
  }

}
