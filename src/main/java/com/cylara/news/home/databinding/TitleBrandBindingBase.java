/*
 * Stores the toolbar's brand image, its title text and the ViewFlipper that holds both. A
 * ViewFlipper shows one child at a time, so subclasses choose between title and image by flipping
 * it.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** Base of TitleBrandImageBinding (layout_toolbar): the toolbar's title or, flipped, its brand image. */
public abstract class TitleBrandBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView brandImageView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The three views are stored as given; localFieldCount goes to ViewDataBinding.
   */
  protected TitleBrandBindingBase(Object bindingComponent, View root, int localFieldCount,
      SimpleDraweeView brandImageView, TextView titleView, ViewFlipper viewFlipper) {
    super(bindingComponent, root, localFieldCount);
    this.brandImageView = brandImageView;
    this.titleView = titleView;
    this.viewFlipper = viewFlipper;
  }
}
