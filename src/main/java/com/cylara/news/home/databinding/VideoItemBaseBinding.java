/*
 * Stores the ten views of the story card and two bindable inputs, the article and the feed
 * callbacks. Subclasses implement the setters that feed those inputs to the layout's expressions;
 * the constructor only stores the views.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.news.ui.adapter.NewsFeedAdapter;
import com.cylara.news.news.ui.atoms.ThumbnailView;
import com.cylara.news.news.ui.model.Article;

/**
 * Base of the story card (content_card_large): image, video overlay and play icon, label, title,
 * section line (subtitle), link and the video's duration (watchDate).
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ThumbnailView imageViewMain;
  @NonNull
  public final TextView labelView;
  @NonNull
  public final TextView linkView;
  /**
   * A constraint Barrier lines up against whichever of its referenced views reaches furthest, so
   * the views placed after it move with the tallest or widest one.
   */
  @NonNull
  public final Barrier horizontalBarrier;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ThumbnailView videoOverlay;
  @NonNull
  public final TextView watchDate;
  @NonNull
  public final ImageView videoPlayIcon;

  @Bindable
  protected Article mNewsItem;

  @Bindable
  protected NewsFeedAdapter.NewsFeedListener mItemCallbacks;

  protected VideoItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, ThumbnailView imageViewMain, TextView labelView, TextView linkView,
      Barrier horizontalBarrier, TextView subtitleView, TextView titleView, ThumbnailView videoOverlay,
      TextView watchDate, ImageView videoPlayIcon) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.imageViewMain = imageViewMain;
    this.labelView = labelView;
    this.linkView = linkView;
    this.horizontalBarrier = horizontalBarrier;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.videoOverlay = videoOverlay;
    this.watchDate = watchDate;
    this.videoPlayIcon = videoPlayIcon;
  }

  /**
   * Both setters are abstract, and their annotations allow a null article or listener.
   */
  public abstract void setNewsItem(@Nullable Article newsItem);

  public abstract void setItemCallbacks(@Nullable NewsFeedAdapter.NewsFeedListener itemCallbacks);
}
