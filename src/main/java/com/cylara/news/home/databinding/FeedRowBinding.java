/*
 * Keeps one FeedItem and one listener, both set through setVariable, and a single dirty flag that
 * setVariable and invalidateAll raise and executeBindings clears. executeBindings tries the item
 * types in a fixed order, casting the root to the view each type needs, and falls back to setting
 * text when the root is a TextView. No child views are bound and no observable fields are watched.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.news.news.ui.adapter.NewsFeedAdapter;
import com.cylara.news.news.ui.atoms.LiveGameCardView;
import com.cylara.news.news.ui.model.Article;
import com.cylara.news.news.ui.model.FeedItem;
import com.cylara.news.news.ui.model.HighlightItem;
import com.cylara.news.news.ui.model.InAppMessage;
import com.cylara.news.news.ui.model.LiveEvents;
import com.cylara.news.news.ui.model.SearchResultsHeader;
import com.cylara.news.news.ui.model.SectionHeader;
import com.cylara.news.news.ui.model.VideoCarousel;
import com.cylara.news.news.ui.model.VideoCarouselCta;

import java.util.Collections;

/**
 * Base of the one-view feed rows. The row takes its item (any variable id that carries a FeedItem)
 * and the feed listener (id 14): a text row shows the item's title and a tap opens the item
 * (onItemDismissed); a list row (in-app messages, video carousel, live games) shows the item's
 * entries.
 */
public abstract class FeedRowBinding extends ViewDataBinding {
  @Nullable
  protected FeedItem mItem;
  @Nullable
  protected NewsFeedAdapter.NewsFeedListener mListener;
  /**
   * Starts true, so hasPendingBindings reports a pending pass before any variable is set.
   */
  private boolean mDirty = true;

  protected FeedRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // The one-slot result is not kept, since this class binds only the root.
    mapBindings(bindingComponent, root, 1, null, null);
    root.setTag(null);
    setRootTag(root);
    // The listener and item are read at tap time, so a tap before both are set does nothing.
    root.setOnClickListener(v -> {
      if (mListener != null && mItem != null) mListener.onItemDismissed(mItem);
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 14 is taken as the listener and cast unchecked, so a value of another type throws
    // ClassCastException.
    if (variableId == 14) {
      mListener = (NewsFeedAdapter.NewsFeedListener) variable;
    } else if (variable == null || variable instanceof FeedItem) {
      mItem = (FeedItem) variable;
    } else {
      // Other values are refused: false is returned and neither the state nor the dirty flag
      // changes.
      return false;
    }
    // Each accepted variable marks the whole row dirty and schedules a rebind.
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared before binding, so a setVariable made during the pass marks the row dirty again.
    mDirty = false;
    View root = getRoot();
    FeedItem item = mItem;
    // Order matters: an InAppMessage or VideoCarousel without a listener falls through to the
    // later branches, and with a RecyclerView root nothing is bound.
    if (item instanceof InAppMessage && mListener != null) {
      InAppMessage message = (InAppMessage) item;
      // A null message list becomes an empty list; the root must be a RecyclerView, and the
      // message's own listener is passed while mListener only gates the branch.
      InAppMessage.bindMessages((RecyclerView) root,
          message.getMessages() != null ? message.getMessages() : Collections.emptyList(),
          message.getPreferenceStorage(), message.getMessageListener());
    } else if (item instanceof VideoCarousel && mListener != null) {
      // The row's listener is handed on to the carousel items; the root must be a RecyclerView or
      // the cast throws.
      VideoCarousel.bindVideoItems((RecyclerView) root, ((VideoCarousel) item).getItems(), mListener);
    } else if (item instanceof LiveEvents && ((LiveEvents) item).getEvents() != null) {
      ((LiveGameCardView) root).setLiveGames(((LiveEvents) item).getEvents());
    } else if (root instanceof TextView) {
      ((TextView) root).setText(textOf(item, root));
    }
  }

  /**
   * Gives titles for articles, section headers and highlights, the module name for a carousel
   * call-to-action, and the view-built count text for a search header; any other item, or null,
   * yields an empty string.
   */
  private static String textOf(@Nullable FeedItem item, View view) {
    if (item instanceof Article) return ((Article) item).getTitle();
    if (item instanceof SectionHeader) return ((SectionHeader) item).getTitle();
    if (item instanceof HighlightItem) return ((HighlightItem) item).getTitle();
    if (item instanceof VideoCarouselCta) return ((VideoCarouselCta) item).getModuleName();
    if (item instanceof SearchResultsHeader) return ((SearchResultsHeader) item).getResultsCountText(view);
    return "";
  }

  @Override
  public void invalidateAll() {
    // Set before requestRebind so hasPendingBindings stays true until executeBindings runs.
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registers zero local fields, so no field change is
    // ever handled.
    return false;
  }
}
