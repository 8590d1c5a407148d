/*
 * Binds the next-video end-card overlay, a root layout whose cards container (slot 1) holds three
 * included card layouts (slots 2 to 4), plus guidelines, a timer and buttons. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the three card
 * bindings, so the cards refresh together with the overlay. executeBindings writes nothing to the
 * overlay's own views; it clears the flags and runs each card's pending bindings. onFieldChange
 * maps local fields 0 to 4 onto dirty bits 0x1 to 0x10, and 0x20 marks a full invalidation.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

public class NextVideoOverlayBinding extends VideoEndCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 binding slots. setIncludes(1, ...) states that the three card layouts
        // sit inside the view at index 1 and are stored at indices 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
            new String[] {"layout_next_video_card", "layout_next_video_card", "layout_next_video_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_next_video_card, R.layout.layout_next_video_card, R.layout.layout_next_video_card});
        // Views with no bound values are found by resource id and stored in slots 5 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.suggestedVideoEnd, 9);
        sViewsWithIds.put(R.id.suggestedVideoStart, 10);
        sViewsWithIds.put(R.id.nextVideoEnd, 11);
        sViewsWithIds.put(R.id.nextVideoStart, 12);
        sViewsWithIds.put(R.id.cancelStart, 13);
        sViewsWithIds.put(R.id.playNowEnd, 14);
        sViewsWithIds.put(R.id.playNowStart, 15);
        sViewsWithIds.put(R.id.cancelEnd, 16);
        sViewsWithIds.put(R.id.timer, 17);
        sViewsWithIds.put(R.id.up_next, 18);
        sViewsWithIds.put(R.id.closeIcon, 19);
        sViewsWithIds.put(R.id.playIcon, 20);
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.flyoutTimer, 22);
    }

    public NextVideoOverlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots cover indices 0 to 22, the highest being flyoutTimer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public NextVideoOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five cases in onFieldChange. Each null fills a base-class
        // parameter for which this layout has no view, so those inherited fields stay null in this
        // binding and must be null-checked before use.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.cylara.news.home.databinding.NextVideoCardBinding) bindings[2]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.cylara.news.home.databinding.NextVideoCardBinding) bindings[3]
            , (com.cylara.news.home.databinding.NextVideoCardBinding) bindings[4]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[18]
            , null
            , null
            , null
            );
        this.cardsContainer.setTag(null);
        // Each card is registered as a child binding, so its rebinding is driven through this
        // binding.
        setContainedBinding(firstCard);
        this.rootLayout.setTag(null);
        setContainedBinding(secondCard);
        setContainedBinding(thirdCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 only; the cards are invalidated separately just below.
                mDirtyFlags = 0x20L;
        }
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the overlay first, then each card, returning at the first one with pending work.
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setModel((com.cylara.news.news.ui.model.VideoEndCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylara.news.news.ui.model.VideoEndCardModel Model) {
        // Only stores the model. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read mModel.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each card so their lifecycle-aware bindings follow this
        // overlay's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10. A
        // true result tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstCardChanged((com.cylara.news.home.databinding.NextVideoCardBinding) object, fieldId);
            case 1 :
                return onSecondCardChanged((com.cylara.news.home.databinding.NextVideoCardBinding) object, fieldId);
            case 2 :
                return onThirdCardChanged((com.cylara.news.home.databinding.NextVideoCardBinding) object, fieldId);
            case 3 :
                return onFourthCardChanged((com.cylara.news.home.databinding.NextVideoCardBinding) object, fieldId);
            case 4 :
                return onCardModelChanged((com.cylara.news.news.ui.model.VideoEndCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstCardChanged(com.cylara.news.home.databinding.NextVideoCardBinding FirstCard, int fieldId) {
        // Only fieldId 0, the notification that all properties changed, sets the bit; any other
        // property id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the first card, setting bit 0x2.
     */
    public final boolean onSecondCardChanged(com.cylara.news.home.databinding.NextVideoCardBinding SecondCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    public final boolean onThirdCardChanged(com.cylara.news.home.databinding.NextVideoCardBinding ThirdCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    public final boolean onFourthCardChanged(com.cylara.news.home.databinding.NextVideoCardBinding FourthCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10 for the model.
     */
    public final boolean onCardModelChanged(com.cylara.news.news.ui.model.VideoEndCardModel CardModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being tested, since the overlay binds no values of its
            // own.
            mDirtyFlags = 0;
        }
        // Runs the cards' pending bindings in order: first, second, third.
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstCard
        flag 1 (0x2L): secondCard
        flag 2 (0x4L): thirdCard
        flag 3 (0x8L): fourthCard
        flag 4 (0x10L): cardModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
