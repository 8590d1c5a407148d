/*
 * Declares the holder for the video end card layout: a bindable model, text views, a thumbnail,
 * several next-video card bindings and many guidelines. A concrete subclass fills the fields
 * through the constructor and implements setModel. The static inflate methods create an instance
 * from layout_video_end_card. Fields marked @Nullable may be null when the inflated layout variant
 * lacks that view, so callers must check them before use.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.news.ui.atoms.ThumbnailView;
import com.cylara.news.news.ui.model.VideoEndCardModel;
import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class VideoEndCardBinding extends ViewDataBinding {
  @Bindable
  public VideoEndCardModel mModel;

  @Nullable
  public final Guideline addGuideline;

  @NonNull
  public final TextView caption;

  @Nullable
  public final Guideline bottomGuideline;

  @Nullable
  public final Guideline captionTop;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout cardsContainer;

  @Nullable
  public final View divider;

  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final TextView extra;

  /**
   * firstCard, secondCard and thirdCard are each a full child binding for a next-video card, not a
   * plain view.
   */
  @NonNull
  public final NextVideoCardBinding firstCard;

  @Nullable
  public final TextView labelBottom;

  @Nullable
  public final Guideline endGuideline;

  @Nullable
  public final Guideline imageEnd;

  @Nullable
  public final TextView nextCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @Nullable
  public final Guideline imageStart;

  @Nullable
  public final Guideline labelStart;

  @Nullable
  public final Guideline labelTop;

  @NonNull
  public final NextVideoCardBinding secondCard;

  @NonNull
  public final NextVideoCardBinding thirdCard;

  /**
   * This is a fourth card binding and, unlike the other three, may be null.
   */
  @Nullable
  public final NextVideoCardBinding nextCardRight;

  @Nullable
  public final Guideline leftInset;

  @Nullable
  public final Guideline rightInset;

  @Nullable
  public final ThumbnailView thumbnail;

  @Nullable
  public final Guideline startGuideline;

  @NonNull
  public final TextView timestamp;

  @Nullable
  public final Guideline topGuideline;

  @NonNull
  public final TextView title;

  @Nullable
  public final Guideline topInset;

  @Nullable
  public final TextView nextCardLabel;

  /**
   * Group is a ConstraintLayout helper, so its visibility applies to every view it references.
   */
  @Nullable
  public final Group nextCardGroup;

  /**
   * Assignment is by position, so some parameter names differ from the fields they fill.
   * contentLayout fills cardsContainer, nextCardItem fills firstCard, nextCardLayout fills
   * rootLayout, and nextCardLeft and nextCardMiddle fill secondCard and thirdCard. Any change to
   * the argument order must be matched by the subclass that calls this constructor.
   */
  public VideoEndCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline addGuideline, TextView caption, Guideline bottomGuideline, Guideline captionTop,
      ImageView thumbnailImage, ConstraintLayout contentLayout, View divider, Guideline centerGuideline,
      TextView extra, NextVideoCardBinding nextCardItem, TextView labelBottom, Guideline endGuideline,
      Guideline imageEnd, TextView nextCard, ConstraintLayout nextCardLayout, TextView subtitle,
      Guideline imageStart, Guideline labelStart, Guideline labelTop, NextVideoCardBinding nextCardLeft,
      NextVideoCardBinding nextCardMiddle, NextVideoCardBinding nextCardRight, Guideline leftInset,
      Guideline rightInset, ThumbnailView thumbnail, Guideline startGuideline, TextView timestamp,
      Guideline topGuideline, TextView title, Guideline topInset, TextView nextCardLabel,
      Group nextCardGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGuideline = addGuideline;
    this.caption = caption;
    this.bottomGuideline = bottomGuideline;
    this.captionTop = captionTop;
    this.thumbnailImage = thumbnailImage;
    this.cardsContainer = contentLayout;
    this.divider = divider;
    this.centerGuideline = centerGuideline;
    this.extra = extra;
    this.firstCard = nextCardItem;
    this.labelBottom = labelBottom;
    this.endGuideline = endGuideline;
    this.imageEnd = imageEnd;
    this.nextCard = nextCard;
    this.rootLayout = nextCardLayout;
    this.subtitle = subtitle;
    this.imageStart = imageStart;
    this.labelStart = labelStart;
    this.labelTop = labelTop;
    this.secondCard = nextCardLeft;
    this.thirdCard = nextCardMiddle;
    this.nextCardRight = nextCardRight;
    this.leftInset = leftInset;
    this.rightInset = rightInset;
    this.thumbnail = thumbnail;
    this.startGuideline = startGuideline;
    this.timestamp = timestamp;
    this.topGuideline = topGuideline;
    this.title = title;
    this.topInset = topInset;
    this.nextCardLabel = nextCardLabel;
    this.nextCardGroup = nextCardGroup;
  }

  @NonNull
  public static VideoEndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root is used only
    // for layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoEndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_video_end_card and returns its binding typed as
    // VideoEndCardBinding; the component argument is passed through.
    return ViewDataBinding.<VideoEndCardBinding>inflateInternal(inflater, R.layout.layout_video_end_card, root, attachToRoot, component);
  }

  /**
   * Declared abstract, so each concrete binding decides how the model is stored and applied to the
   * views.
   */
  public abstract void setModel(@Nullable VideoEndCardModel model);
}
