/*
 * Holds the CheckedTextView of the radar layer layout and offers static inflate methods that
 * return the concrete binding for that layout. Both inflate overloads end in inflateInternal with
 * the same layout resource. The three-argument form supplies the default binding component.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class RadarLayerBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  public RadarLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText) {
    // The local field count goes straight to ViewDataBinding, which sizes its observed-field
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  @NonNull
  public static RadarLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadarLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root the view is
    // inflated without a parent.
    return ViewDataBinding.<RadarLayerBinding>inflateInternal(inflater, R.layout.layout_radar_layer, root, attachToRoot, component);
  }
}
