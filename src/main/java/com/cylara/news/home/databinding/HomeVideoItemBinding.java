/*
 * Binds an Article to a home-feed video card and routes its clicks back to a NewsFeedListener. The
 * setters store the article or the listener, set a dirty bit under synchronized(this) and request
 * a rebind. executeBindings later reads every display property from the article and pushes it into
 * the inherited views. Two ClickCallback objects are built with source ids 1 and 2, and
 * _internalCallbackOnClick dispatches on that id, reading the listener and article current at
 * click time. mDirtyFlags is the shared state: 0x1 is the listener, 0x2 the article and 0x4 a full
 * invalidation.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

public class HomeVideoItemBinding extends VideoItemBaseBinding implements com.cylara.news.home.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The play icon and barrier are found by resource id and stored in slots 9 and 10 of the
        // bindings array; slots 0 to 8 hold the tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayIcon, 9);
        sViewsWithIds.put(R.id.horizontalBarrier, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    public HomeVideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index read by the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which is why onFieldChange
        // always returns false. The casts must follow the base constructor's parameter order, and
        // a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.cylara.news.news.ui.atoms.ThumbnailView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.cylara.news.news.ui.atoms.ThumbnailView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // The layout tags used to locate these views are cleared once mapBindings has indexed
        // them.
        this.imageView.setTag(null);
        this.imageViewMain.setTag(null);
        this.labelView.setTag(null);
        this.linkView.setTag(null);
        // Slot 0 is the layout root, kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.videoOverlay.setTag(null);
        this.watchDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cylara.news.home.generated.callback.ClickCallback(this, 2);
        // Source id 1 is dispatched to onItemDismissed; executeBindings attaches this listener to
        // rootLayout, and only when bit 0x4 is set.
        mCallback2 = new com.cylara.news.home.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial value with just 0x4, so the first pass binds the article
        // views and attaches the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 or 0x2 bit is dropped, but 0x4 alone
                // passes both the 0x6 and 0x4 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x4 before the first pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 selects the listener and id 3 the article, the same ids passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable, and a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setItemCallbacks((com.cylara.news.news.ui.adapter.NewsFeedAdapter.NewsFeedListener) variable);
        }
        else if (3 == variableId) {
            setNewsItem((com.cylara.news.news.ui.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(@Nullable com.cylara.news.news.ui.model.Article newsItem) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new article; the views change later in executeBindings, not here.
        this.mNewsItem = newsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemCallbacks(@Nullable com.cylara.news.news.ui.adapter.NewsFeedAdapter.NewsFeedListener itemCallbacks) {
        this.mItemCallbacks = itemCallbacks;
        synchronized(this) {
            // executeBindings never tests bit 0x1 on its own (0x1 & 0x6 == 0 and 0x1 & 0x4 == 0),
            // so a new listener updates no views. The click handler reads mItemCallbacks at click
            // time, so the new listener still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The article is read once into a local, so every getter below is called on the same
        // object even if setNewsItem runs concurrently.
        com.cylara.news.news.ui.model.Article newsItem = mNewsItem;
        java.lang.String newsItemLinkText = null;
        int newsItemSubtitleStyle = 0;
        int newsItemLinkVisibility = 0;
        java.lang.String newsItemTitle = null;
        boolean newsItemSubtitleClickable = false;
        int newsItemImageVisibility = 0;
        int newsItemSubtitleVisibility = 0;
        java.lang.String newsItemWatchDate = null;
        int newsItemTitleVisibility = 0;
        java.lang.String newsItemSubtitle = null;
        int newsItemImageResource = 0;
        java.lang.String newsItemLabel = null;
        java.lang.String newsItemOverlayImageUrl = null;
        java.lang.String newsItemImageUrl = null;
        int newsItemWatchDateVisibility = 0;
        int newsItemLabelVisibility = 0;

        // Mask 0x6 is article (0x2) or full invalidation (0x4). For example, after only
        // setNewsItem the flags are 0x2 and 0x2 & 0x6 = 2, so the block runs; after only
        // setItemCallbacks they are 0x1 and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null article every local keeps its default: strings null, ints 0 and
                // clickable false. Since View.VISIBLE is 0, every view is then made visible with
                // empty content.
                if (newsItem != null) {
                    // read newsItem.linkText
                    newsItemLinkText = newsItem.getLinkText();
                    // read newsItem.subtitleStyle
                    newsItemSubtitleStyle = newsItem.getSubtitleStyle();
                    // read newsItem.linkVisibility
                    newsItemLinkVisibility = newsItem.getLinkVisibility();
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.subtitleClickable
                    newsItemSubtitleClickable = newsItem.isSubtitleClickable();
                    // read newsItem.imageVisibility
                    newsItemImageVisibility = newsItem.getImageVisibility();
                    // read newsItem.subtitleVisibility
                    newsItemSubtitleVisibility = newsItem.getSubtitleVisibility();
                    // read newsItem.watchDate(watchDate)
                    newsItemWatchDate = newsItem.getWatchDate(this.watchDate);
                    // read newsItem.titleVisibility
                    newsItemTitleVisibility = newsItem.getTitleVisibility();
                    // read newsItem.subtitle
                    newsItemSubtitle = newsItem.getSubtitle();
                    // read newsItem.imageResource
                    newsItemImageResource = newsItem.getImageResource();
                    // read newsItem.label
                    newsItemLabel = newsItem.getLabel();
                    // read newsItem.overlayImageUrl
                    newsItemOverlayImageUrl = newsItem.getOverlayImageUrl();
                    // read newsItem.imageUrl
                    newsItemImageUrl = newsItem.getImageUrl();
                    // read newsItem.watchDateVisibility
                    newsItemWatchDateVisibility = newsItem.getWatchDateVisibility();
                    // read newsItem.labelVisibility
                    newsItemLabelVisibility = newsItem.getLabelVisibility();
                }
        }
        // Values are read in one block and written to views in a second, guarded by the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setVisibility(newsItemImageVisibility);
            this.imageView.setImageResource(newsItemImageResource);
            com.cylara.news.core.binding.adapter.BindingAdapters.loadImage(this.imageViewMain, newsItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, newsItemLabel);
            this.labelView.setVisibility(newsItemLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, newsItemLinkText);
            this.linkView.setVisibility(newsItemLinkVisibility);
            this.subtitleView.setVisibility(newsItemSubtitleVisibility);
            com.cylara.news.core.binding.adapter.BindingAdapters.setStyledText(this.subtitleView, newsItemSubtitle);
            com.cylara.news.core.binding.adapter.BindingAdapters.setTextStyle(this.subtitleView, newsItemSubtitleStyle);
            // The subtitle receives mCallback3, and its clickability follows the article's
            // isSubtitleClickable flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.subtitleView, mCallback3, newsItemSubtitleClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
            this.titleView.setVisibility(newsItemTitleVisibility);
            com.cylara.news.core.binding.adapter.BindingAdapters.loadImage(this.videoOverlay, newsItemOverlayImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchDate, newsItemWatchDate);
            this.watchDate.setVisibility(newsItemWatchDateVisibility);
        }
        // mCallback2 is final and never changes, so it only needs attaching on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 2: {
                // itemCallbacks != null
                boolean itemCallbacksJavaLangObjectNull = false;
                // itemCallbacks
                com.cylara.news.news.ui.adapter.NewsFeedAdapter.NewsFeedListener itemCallbacks = mItemCallbacks;
                // newsItem
                com.cylara.news.news.ui.model.Article newsItem = mNewsItem;



                // A click with no listener is ignored. The article is passed as read, which may be
                // null.
                itemCallbacksJavaLangObjectNull = (itemCallbacks) != (null);
                if (itemCallbacksJavaLangObjectNull) {



                    itemCallbacks.onItemClicked(newsItem);
                }
                break;
            }
            // Clicking the root layout reports a dismissal, not an item click.
            case 1: {
                // itemCallbacks != null
                boolean itemCallbacksJavaLangObjectNull = false;
                // itemCallbacks
                com.cylara.news.news.ui.adapter.NewsFeedAdapter.NewsFeedListener itemCallbacks1 = mItemCallbacks;
                // newsItem
                com.cylara.news.news.ui.model.Article newsItem1 = mNewsItem;


                // itemCallbacks != null
                itemCallbacksJavaLangObjectNull = (itemCallbacks1) != (null);


                // As in case 2, the dismissal is dropped when no listener is set.
                if (itemCallbacksJavaLangObjectNull) {


                    itemCallbacks1.onItemDismissed(newsItem1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCallbacks
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
