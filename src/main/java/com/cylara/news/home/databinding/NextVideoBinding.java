/*
 * Binds the up-next end card shown after a video. It covers a root layout, a cards container
 * holding three included next-video card bindings, and timer, label, close, play and cancel views.
 * Dirty bits in mDirtyFlags record which card or the model changed. invalidateAll marks everything
 * and cascades to each card, and hasPendingBindings checks this object before each card.
 * executeBindings clears the flags and runs each card's pending bindings. setLifecycleOwner
 * forwards the owner to the three cards as well.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.news.news.ui.model.VideoEndCardModel;
import com.nbcuni.nbcots.nbcboston.android.R;

public class NextVideoBinding extends VideoEndCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. Slot 1, the cards container, includes the same next-video card
        // layout three times, at binding indexes 2, 3 and 4, which are the indexes the constructor
        // casts to NextVideoCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_next_video_card", "layout_next_video_card", "layout_next_video_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_next_video_card, R.layout.layout_next_video_card, R.layout.layout_next_video_card});
        // Views found by id take slots 5 through 10. Together with the root at 0, the container at
        // 1 and the cards at 2–4, they fill exactly the 11 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.up_next, 6);
        sViewsWithIds.put(R.id.closeIcon, 7);
        sViewsWithIds.put(R.id.playIcon, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.flyoutTimer, 10);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 come from the four card handlers, 0x10 from the model handler and
     * 0x20 from invalidateAll; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public NextVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array indexed as declared in
        // sIncludes and sViewsWithIds, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NextVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, matching onFieldChange cases 0–4. Each null fills a base-class
        // view slot that this layout does not supply.
        super(bindingComponent, root, 5
            , (null)
            , (TextView) bindings[9]
            , (null)
            , (null)
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (null)
            , (null)
            , (TextView) bindings[10]
            , (NextVideoCardBinding) bindings[2]
            , (null)
            , (null)
            , (null)
            , (null)
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (null)
            , (null)
            , (null)
            , (NextVideoCardBinding) bindings[3]
            , (NextVideoCardBinding) bindings[4]
            , (null)
            , (null)
            , (null)
            , (null)
            , (null)
            , (TextView) bindings[5]
            , (null)
            , (TextView) bindings[6]
            , (null)
            , (null)
            , (null)
        );
        // Clears the tags mapBindings used to locate these views; setContainedBinding links each
        // card so its change reports reach this binding.
        this.cardsContainer.setTag(null);
        setContainedBinding(this.firstCard);
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondCard);
        setContainedBinding(this.thirdCard);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so 0x20 replaces any bits already set; the cards keep their
                // own flags and are invalidated just below.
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
            // Checks this object's flags under the lock first, then each card in turn. For
            // example, flags at 0 with only secondCard pending still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 32 is handled, and its value is cast to VideoEndCardModel. Any other id
        // leaves variableSet false.
        if (32 == variableId) {
            setModel((VideoEndCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VideoEndCardModel model) {
        // Only stores the field; it sets no dirty bit and requests no rebind.
        this.mModel = model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0–3 go to the card handlers and 4 to the model. Any other
        // id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onCardOneChanged((NextVideoCardBinding) object, fieldId);
            case 1 :
                return onCardTwoChanged((NextVideoCardBinding) object, fieldId);
            case 2 :
                return onCardThreeChanged((NextVideoCardBinding) object, fieldId);
            case 3 :
                return onCardFourChanged((NextVideoCardBinding) object, fieldId);
            case 4 :
                return onModelChanged((VideoEndCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole object changing, sets bit 0x1 and returns true; changes to
     * individual properties are ignored.
     */
    public final boolean onCardOneChanged(NextVideoCardBinding card, int fieldId) {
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
     * Same pattern as onCardOneChanged, setting bit 0x2.
     */
    public final boolean onCardTwoChanged(NextVideoCardBinding card, int fieldId) {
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
     * Same pattern, setting bit 0x4.
     */
    public final boolean onCardThreeChanged(NextVideoCardBinding card, int fieldId) {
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
     * Same pattern, setting bit 0x8.
     */
    public final boolean onCardFourChanged(NextVideoCardBinding card, int fieldId) {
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
     * Same pattern for the model, setting bit 0x10.
     */
    public final boolean onModelChanged(VideoEndCardModel value, int fieldId) {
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
            // Flags are cleared before the cards run, so a change raised while a card rebinds sets
            // a fresh bit and shows up as pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first; each card then gets the same owner so their
        // observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstCard.setLifecycleOwner(lifecycleOwner);
        secondCard.setLifecycleOwner(lifecycleOwner);
        thirdCard.setLifecycleOwner(lifecycleOwner);
    }
}
