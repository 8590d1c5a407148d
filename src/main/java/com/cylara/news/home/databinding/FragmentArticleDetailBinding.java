/*
 * Turns the inflated article-detail view tree into typed fields. The public constructor has
 * mapBindings collect the views whose ids are listed in sViewsWithIds into an array. The private
 * one casts each slot to its field, wraps the two included layouts in bindings of their own, and
 * tags the root, which must itself be a MotionLayout. Once built, setDisclaimer writes into the
 * included disclaimer layout, and bindArticle fills the lead media and shows or hides it; neither
 * keeps any state of its own.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.cylara.news.browser.NbcWebView;
import com.cylara.news.news.detail.article.FloatingPlayerLayout;
import com.cylara.news.news.detail.article.UpNextAccordionView;
import com.cylara.news.news.ui.atoms.ThumbnailView;
import com.cylara.news.news.ui.model.Article;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_article_detail; its views are found by id with mapBindings. */
public class FragmentArticleDetailBinding extends ViewsOnlyBinding {
  /**
   * Maps each view id to its slot in the bindings array; these ids do not use slot 0, and each
   * index must stay below the count passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.leadMedia, 2);
    sViewsWithIds.put(R.id.embedWebView, 3);
    sViewsWithIds.put(R.id.embedLoader, 4);
    sViewsWithIds.put(R.id.upNextAccordion, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.floatingPlayer, 7);
    sViewsWithIds.put(R.id.featured_video_container, 8);
    sViewsWithIds.put(R.id.close, 9);
    sViewsWithIds.put(R.id.disclaimerLayout, 10);
    sViewsWithIds.put(R.id.watchAndRead, 11);
  }
  @NonNull public final MotionLayout motionLayout;
  @NonNull public final ScrollView scrollView;
  @NonNull public final ThumbnailView leadMedia;
  @NonNull public final NbcWebView embedWebView;
  @NonNull public final ProgressBar embedLoader;
  @NonNull public final UpNextAccordionView upNextAccordion;
  @NonNull public final NbcWebView webView;
  @NonNull public final FloatingPlayerLayout floatingPlayer;
  @NonNull public final FrameLayout playerContainer;
  @NonNull public final Button close;
  @NonNull public final ArticleNativeComponentsBinding disclaimerLayout;
  @NonNull public final WatchReadFloatingLayoutBinding watchAndRead;

  public FragmentArticleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one more than the highest slot, 11, so slots 0 to 11 exist; an id mapped to
    // a higher slot needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The root is cast directly rather than taken from the array, so building this binding over a
    // root of another type throws ClassCastException.
    this.motionLayout = (MotionLayout) root;
    this.scrollView = (ScrollView) bindings[1];
    this.leadMedia = (ThumbnailView) bindings[2];
    this.embedWebView = (NbcWebView) bindings[3];
    this.embedLoader = (ProgressBar) bindings[4];
    this.upNextAccordion = (UpNextAccordionView) bindings[5];
    this.webView = (NbcWebView) bindings[6];
    this.floatingPlayer = (FloatingPlayerLayout) bindings[7];
    this.playerContainer = (FrameLayout) bindings[8];
    this.close = (Button) bindings[9];
    // The disclaimer and watch-and-read slots hold the roots of included layouts, and each gets
    // its own binding object built over that view.
    this.disclaimerLayout = new ArticleNativeComponentsBinding(bindingComponent, (View) bindings[10]);
    this.watchAndRead = new WatchReadFloatingLayoutBinding(bindingComponent, (View) bindings[11]);
    setRootTag(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return new FragmentArticleDetailBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /** The disclaimer shown under the article. */
  public void setDisclaimer(@Nullable String disclaimer) {
    disclaimerLayout.disclaimer.setText(disclaimer);
  }

  /** The lead media shows the article's image, and only for an article with a lead video. */
  public void bindArticle(@NonNull Article article) {
    leadMedia.setImageURI(article.getImageUrl());
    // Visibility follows only the video id: an article with an empty video id still gets its image
    // set but ends GONE, while any non-empty id, such as "123", makes it VISIBLE.
    leadMedia.setVisibility(article.getVideoId().isEmpty() ? View.GONE : View.VISIBLE);
  }
}
