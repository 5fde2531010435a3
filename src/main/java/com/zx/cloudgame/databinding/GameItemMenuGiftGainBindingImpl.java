/*
 * Fills a gift row from a GiftListItem: the name and the content go to two text views, and the
 * state button's background, text color and label follow receiveStatus. setData stores the item,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. No observables are
 * tracked, so onFieldChange never reports a change. executeBindings takes and clears the bits
 * under the lock; when 0x1 or 0x2 is set, it recomputes every value and writes all five
 * properties.
 */
package com.zx.cloudgame.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.model.ButtonState;
import com.zx.cloudgame.model.GiftListItem;

public class GameItemMenuGiftGainBindingImpl extends GameItemMenuGiftGainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The gift image has no bound expressions, so it is found by id and given the spare slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu_gift, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public GameItemMenuGiftGainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slots 1 and 2 the name and content texts, slot 3 the
        // button and slot 4 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameItemMenuGiftGainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnGiftState.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops other bits; 0x2 falls inside mask 0x3, so the next pass
                // rewrites everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.cloudgame.model.GiftListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.zx.cloudgame.model.GiftListItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data is null, receiveStatus stays 0 and both texts are cleared to null, so the
        // button shows the status-0 label.
        GiftListItem data = mData;
        int dataReceiveStatus = 0;
        java.lang.String dataGiftName = null;
        java.lang.String dataGiftContent = null;
        boolean dataReceiveStatusInt0 = false;
        boolean dataReceiveStatusView = false;
        boolean dataReceiveStatusInt1 = false;
        Drawable btnGiftStateBackground = null;
        int btnGiftStateTextColor = 0;
        java.lang.String dataReceiveStatusInt1Text = null;
        java.lang.String btnGiftStateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read ButtonState.VIEW.code
                int viewCode = ButtonState.VIEW.getCode();
                if (data != null) {
                    // read data.receiveStatus
                    dataReceiveStatus = data.getReceiveStatus();
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                }
                // read data.receiveStatus == 0
                dataReceiveStatusInt0 = dataReceiveStatus == 0;
                // read data.receiveStatus == ButtonState.VIEW.code
                dataReceiveStatusView = dataReceiveStatus == viewCode;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReceiveStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReceiveStatusView) {
                    // These paired branch bits are recorded only on the local copy and are not
                    // read later in this pass.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                }
            }
                // Example: when receiveStatus equals ButtonState.VIEW's code, the button gets
                // bg_btn_gift_view and the cl_FF6611 text color; any other status gets
                // bg_btn_menu_gain and white text.
                if (dataReceiveStatusView) {
                    btnGiftStateBackground = AppCompatResources.getDrawable(btnGiftState.getContext(), R.drawable.bg_btn_gift_view);
                }
                else {
                    btnGiftStateBackground = AppCompatResources.getDrawable(btnGiftState.getContext(), R.drawable.bg_btn_menu_gain);
                }
                btnGiftStateTextColor = getColorFromResource(btnGiftState, dataReceiveStatusView ? R.color.cl_FF6611 : R.color.cl_white);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.receiveStatus == 1
            dataReceiveStatusInt1 = dataReceiveStatus == 1;
        if((dirtyFlags & 0x10L) != 0) {
            if(dataReceiveStatusInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
                // Status 1 picks the first of two fixed labels; any other nonzero status picks the
                // second.
                dataReceiveStatusInt1Text = dataReceiveStatusInt1 ? "\u590d\u5236" : "\u4e0b\u8f7d";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            btnGiftStateText = dataReceiveStatusInt0 ? "\u9886\u53d6" : dataReceiveStatusInt1Text;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnGiftState, btnGiftStateBackground);
            TextViewBindingAdapter.setText(this.btnGiftState, btnGiftStateText);
            this.btnGiftState.setTextColor(btnGiftStateTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, dataGiftName);
            TextViewBindingAdapter.setText(this.mboundView2, dataGiftContent);
        }
    }
}
