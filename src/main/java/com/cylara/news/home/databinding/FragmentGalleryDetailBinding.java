package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.cylara.frescoZoom.ZoomableDraweeView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_gallery_detail; its views are found by id with mapBindings. */
public class FragmentGalleryDetailBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textCaption, 3);
    sViewsWithIds.put(R.id.textPhotoCredit, 4);
  }
  @NonNull public final ZoomableDraweeView image;
  @NonNull public final TextView textTitle;
  @NonNull public final TextView textCaption;
  @NonNull public final TextView textPhotoCredit;

  public FragmentGalleryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentGalleryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.image = (ZoomableDraweeView) bindings[1];
    this.textTitle = (TextView) bindings[2];
    this.textCaption = (TextView) bindings[3];
    this.textPhotoCredit = (TextView) bindings[4];
    setRootTag(root);
  }

  @NonNull
  public static FragmentGalleryDetailBinding bind(@NonNull View view) {
    return new FragmentGalleryDetailBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
