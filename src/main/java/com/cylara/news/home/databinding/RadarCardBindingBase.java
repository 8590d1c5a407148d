/*
 * Keeps the image, name and description views of one radar layer card as final fields that a
 * subclass passes in once, forwarding the component, root and local field count to
 * ViewDataBinding.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of RadarCardBindingImpl (layer_list_item): a radar layer card with its image, name and description.
 */
public abstract class RadarCardBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView radarDescription;

  @NonNull
  public final ShapeableImageView radarImage;

  @NonNull
  public final TextView radarName;

  /**
   * radarDescription comes before radarImage and radarName here, and the two TextViews can be
   * swapped by a caller without any compile error.
   */
  public RadarCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView radarDescription, ShapeableImageView radarImage, TextView radarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radarDescription = radarDescription;
    this.radarImage = radarImage;
    this.radarName = radarName;
  }
}
