/*
 * Keeps the frame of a feed's web card, along with the card's model, for its subclass. The
 * subclass passes the frame to the protected constructor, which stores it. item starts null, and
 * this class has no setter for it.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.news.ui.model.NewsCardModel;

/** Base of FrameContainerBinding (layout_webview): the frame of a feed's web card. */
public abstract class FrameContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Nullable
  protected NewsCardModel item;

  protected FrameContainerBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
