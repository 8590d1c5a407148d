/*
 * Holds typed references to the views of the fragment_map_layer_settings layout, including a
 * layers RecyclerView and a nested GuidelineBinding. Subclasses supply the views through the
 * constructor. bind attaches this binding to an already inflated view hierarchy of that layout.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class MapLayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View backgroundView;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; its own views are
   * reached through it.
   */
  @NonNull
  public final GuidelineBinding layerOptionItem;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView layersRecycler;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView titleText;

  public MapLayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ImageView iconView, View backgroundView, GuidelineBinding layerOptionItem,
      View bottomDivider, RecyclerView layersRecycler, View footerDivider, View spacerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.iconView = iconView;
    this.backgroundView = backgroundView;
    this.layerOptionItem = layerOptionItem;
    this.bottomDivider = bottomDivider;
    this.layersRecycler = layersRecycler;
    this.footerDivider = footerDivider;
    this.spacerView = spacerView;
    this.titleText = titleText;
  }

  /**
   * Uses the component set process-wide through DataBindingUtil, which may be null if none was
   * set.
   */
  public static MapLayerSettingsBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  *
  * @param component The DataBindingComponent
  */
  @Deprecated
  public static MapLayerSettingsBinding bindWithComponent(@NonNull View rootView,
      @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this type, so the view must
    // come from this layout.
    return (MapLayerSettingsBinding)ViewDataBinding.bind(component, rootView, R.layout.fragment_map_layer_settings);
  }
}
