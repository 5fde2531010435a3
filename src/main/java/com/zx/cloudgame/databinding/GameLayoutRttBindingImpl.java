/*
 * Keeps the rtt indicator in step with a CloudGameViewModel. Five LiveData values are observed
 * under local ids 0 to 4: full-screen flag, wifi state, rtt number, orientation and rtt text. Each
 * change sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and reads only the values the bits touch. It widens them into extra
 * branch bits in a local copy and writes visibility to three containers (clRttFull, clRttH,
 * clRttV), plus icons, colours and text to nine views. The constructor calls invalidateAll, so a
 * first pass runs even with no view model; every LiveData is then null and all three containers
 * get isShow false.
 */
package com.zx.cloudgame.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public class GameLayoutRttBindingImpl extends GameLayoutRttBinding {

    /**
     * Null because the layout has no included sub-bindings; mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views 13 to 15 are located by their resource id rather than by a binding tag; each
        // number is the view's slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rtt_full, 13);
        sViewsWithIds.put(R.id.iv_rtt_h, 14);
        sViewsWithIds.put(R.id.iv_rtt_v, 15);
    }

    /**
     * Views that carry bindings but have no id; the number in each name is the view's slot in the
     * bindings array (0 is the root). Slots 2, 6 and 10 get plain rtt icons, 3, 7 and 11 get wifi
     * icons, and 4, 8 and 12 are the texts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public GameLayoutRttBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, which the private constructor unpacks; the
        // count must cover the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GameLayoutRttBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count: one observer slot for each LiveData id 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Slots 1, 5 and 9 are the three tagged
        // containers.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        );
        // Clearing the tags that mapBindings used to locate each view leaves those view tags free
        // again.
        this.clRttFull.setTag(null);
        this.clRttH.setTag(null);
        this.clRttV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the 0x40 bit and requests a pass, so the views get their first values without
        // waiting for a setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping pending bits does not matter because every write
            // step at the end of executeBindings tests 0x40, so one pass rewrites all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags; true while any bit, from a LiveData
        // change, setViewModel or invalidateAll, has not yet been consumed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by the bit sees the new
        // model. Bit 0x20 is in every top-level mask (0x62, 0x6d, 0x65, 0x64, 0x70), so all five
        // LiveData are re-read from the new model and their observers re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets any outer binding that observes this binding's viewModel property update too.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 full
        // screen, 1 wifi, 2 rtt, 3 orientation, 4 rtt text. The two numbers must stay in step.
        // True asks for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFullScreen((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsWifiConnected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelVideoRtt((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelOrientation((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelVideoRttText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFullScreen(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsFullScreen, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks bit 0x1. The other four
        // handlers work the same way with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsWifiConnected(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsWifiConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVideoRtt(androidx.lifecycle.MutableLiveData<Integer> ViewModelVideoRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrientation(androidx.lifecycle.MutableLiveData<Integer> ViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVideoRttText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoRttText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a LiveData change that lands during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass uses the same model even if
        // setViewModel runs meanwhile.
        CloudGameViewModel viewModel = mViewModel;
        // The defaults are used only when a read step is skipped. Each write step's mask lies
        // inside the mask of the read step that fills its values, so a skipped read never feeds a
        // write.
        int viewModelVideoRttJavaLangIntegerGetValue = 0;
        boolean viewModelVideoRttInt0 = false;
        boolean viewModelVideoRttInt60 = false;
        boolean viewModelIsWifiConnectedJavaLangBooleanGetValue = false;
        boolean booleanNotViewModelIsWifiConnectedJavaLangBooleanGetValue = false;
        java.lang.String viewModelGetVideoRttTextGetValue = null;

        // 0x7f is any of bits 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x62 = wifi 0x2, view model 0x20, invalidate-all 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> viewModelIsWifiConnected = null;
                Boolean viewModelIsWifiConnectedJavaLangBooleanGetValue1 = null;

                if (viewModel != null) {
                    // read viewModel.isWifiConnected()
                    viewModelIsWifiConnected = viewModel.isWifiConnected();
                }
                // Re-registers id 1 on the current LiveData; a null LiveData is passed when there
                // is no view model.
                updateLiveDataRegistration(1, viewModelIsWifiConnected);

                if (viewModelIsWifiConnected != null) {
                    // read viewModel.isWifiConnected().getValue()
                    viewModelIsWifiConnectedJavaLangBooleanGetValue1 = viewModelIsWifiConnected.getValue();
                }
                // read safeUnbox(viewModel.isWifiConnected().getValue())
                viewModelIsWifiConnectedJavaLangBooleanGetValue = ViewDataBinding.safeUnbox(viewModelIsWifiConnectedJavaLangBooleanGetValue1);
                // read !safeUnbox(viewModel.isWifiConnected().getValue())
                booleanNotViewModelIsWifiConnectedJavaLangBooleanGetValue = !viewModelIsWifiConnectedJavaLangBooleanGetValue;
            }
            // 0x6d = full screen 0x1, rtt 0x4, orientation 0x8, 0x20 and 0x40. Choosing which
            // container shows needs the rtt value, so rtt is read whenever any of these changed.
            if ((dirtyFlags & 0x6dL) != 0) {
                MutableLiveData<Integer> viewModelGetVideoRtt = null;
                Integer viewModelGetVideoRttJavaLangInteger = null;

                if (viewModel != null) {
                    // read viewModel.getVideoRtt()
                    viewModelGetVideoRtt = viewModel.getVideoRtt();
                }
                // Id 2 must match case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelGetVideoRtt);

                if (viewModelGetVideoRtt != null) {
                    // read viewModel.getVideoRtt().getValue()
                    viewModelGetVideoRttJavaLangInteger = viewModelGetVideoRtt.getValue();
                }
                // read safeUnbox(viewModel.getVideoRtt().getValue())
                viewModelVideoRttJavaLangIntegerGetValue = ViewDataBinding.safeUnbox(viewModelGetVideoRttJavaLangInteger);
                // read safeUnbox(viewModel.getVideoRtt().getValue()) > 0
                viewModelVideoRttInt0 = viewModelVideoRttJavaLangIntegerGetValue > 0;
                // Branch bits: 0x1000 means rtt > 0 and 0x800 means not. Only 0x1000 is in the
                // full-screen mask at 0x4001000, so isFullScreen is read and observed only while
                // rtt > 0.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModelVideoRttInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x0800L;
                    }
                }
                // Same split under the wider mask 0x6d. 0x4000000 also gates the negated
                // full-screen value that the small containers use.
                if ((dirtyFlags & 0x6dL) != 0) {
                    if (viewModelVideoRttInt0) {
                        dirtyFlags |= 0x04000000L;
                    } else {
                        dirtyFlags |= 0x02000000L;
                    }
                }
                // 0x64 = rtt, view model and invalidate-all: icons and colours depend only on rtt,
                // so the < 60 test is needed only then.
                if ((dirtyFlags & 0x64L) != 0) {
                    // read safeUnbox(viewModel.getVideoRtt().getValue()) < 60
                    viewModelVideoRttInt60 = viewModelVideoRttJavaLangIntegerGetValue < 60;
                    if ((dirtyFlags & 0x64L) != 0) {
                        // Each of the nine views gets its own pair of bits. The bits set for rtt
                        // >= 60 (0x8000 up to 0x200000000000) add up to exactly the mask
                        // 0x20a028a88000 tested below, so the red/yellow choice runs only for rtt
                        // >= 60. For example, rtt 45 sets only the other nine bits and the block
                        // is skipped.
                        if (viewModelVideoRttInt60) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
            }
            // 0x70 = rtt text 0x10, 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<java.lang.String> viewModelGetVideoRttText = null;

                if (viewModel != null) {
                    // read viewModel.getVideoRttText()
                    viewModelGetVideoRttText = viewModel.getVideoRttText();
                }
                // Id 4 must match case 4 in onFieldChange.
                updateLiveDataRegistration(4, viewModelGetVideoRttText);

                if (viewModelGetVideoRttText != null) {
                    // read viewModel.getVideoRttText().getValue()
                    viewModelGetVideoRttTextGetValue = viewModelGetVideoRttText.getValue();
                }
            }
        }
        // These stay false when the full-screen read is skipped, which happens when rtt <= 0, so
        // no container is then shown.
        boolean viewModelIsFullScreenJavaLangBooleanGetValue = false;
        boolean booleanNotViewModelIsFullScreenJavaLangBooleanGetValue = false;
        if ((dirtyFlags & 0x4001000L) != 0) {
            MutableLiveData<Boolean> viewModelIsFullScreen = null;
            Boolean viewModelIsFullScreenJavaLangBoolean = null;

            if (viewModel != null) {
                // read viewModel.isFullScreen()
                viewModelIsFullScreen = viewModel.isFullScreen();
            }
            // Id 0 must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelIsFullScreen);

            if (viewModelIsFullScreen != null) {
                // read viewModel.isFullScreen().getValue()
                viewModelIsFullScreenJavaLangBoolean = viewModelIsFullScreen.getValue();
            }
            // read safeUnbox(viewModel.isFullScreen().getValue())
            viewModelIsFullScreenJavaLangBooleanGetValue = ViewDataBinding.safeUnbox(viewModelIsFullScreenJavaLangBoolean);
            // The negation is needed only on the rtt > 0 path for the small containers, gated by
            // bit 0x4000000.
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read !safeUnbox(viewModel.isFullScreen().getValue())
                booleanNotViewModelIsFullScreenJavaLangBooleanGetValue = !viewModelIsFullScreenJavaLangBooleanGetValue;
            }
        }

        // rtt below 60 is shown green, above 200 red, otherwise yellow
        Drawable mboundView2Drawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView7Drawable = null;
        Drawable mboundView10Drawable = null;
        Drawable mboundView11Drawable = null;
        // Under mask 0x64 every one of the nine values is assigned, either green below or
        // red/yellow in the next block, so these zero and null defaults never reach the views.
        int mboundView4Color = 0;
        int mboundView8Color = 0;
        int mboundView12Color = 0;
        if ((dirtyFlags & 0x20a028a88000L) != 0) {

            // read safeUnbox(viewModel.getVideoRtt().getValue()) > 200
            boolean viewModelVideoRttInt200 = viewModelVideoRttJavaLangIntegerGetValue > 200;
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModelVideoRttInt200) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }

            // Each view's own >= 60 bit decides whether its value is computed. Plain icons 2, 6
            // and 10 use ic_rtt_red or ic_rtt_yellow, wifi icons 3, 7 and 11 use the _wifi
            // variants, and texts 4, 8 and 12 use cl_red or cl_yellow.
            if ((dirtyFlags & 0x800000L) != 0) {
                mboundView6Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_rtt_red)
                        : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_rtt_yellow);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                mboundView4Color = viewModelVideoRttInt200
                        ? getColorFromResource(mboundView4, R.color.cl_red)
                        : getColorFromResource(mboundView4, R.color.cl_yellow);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                mboundView12Color = getColorFromResource(mboundView12, viewModelVideoRttInt200 ? R.color.cl_red : R.color.cl_yellow);
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                mboundView10Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_rtt_red)
                        : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_rtt_yellow);
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                mboundView8Color = viewModelVideoRttInt200
                        ? getColorFromResource(mboundView8, R.color.cl_red)
                        : getColorFromResource(mboundView8, R.color.cl_yellow);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                mboundView11Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_rtt_red_wifi)
                        : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_rtt_yellow_wifi);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                mboundView7Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_rtt_red_wifi)
                        : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_rtt_yellow_wifi);
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                mboundView3Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_red_wifi)
                        : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_yellow_wifi);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                mboundView2Drawable = viewModelVideoRttInt200
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_red)
                        : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_yellow);
            }
        }

        // clRttFull is shown only in full screen while an rtt value is known
        boolean showRttFull = false;
        if ((dirtyFlags & 0x65L) != 0) {
            // rtt > 0 and full screen. For example, rtt 30 in full screen gives true, while rtt 0,
            // including a null value unboxed to 0, gives false in any mode.
            showRttFull = viewModelVideoRttInt0 ? viewModelIsFullScreenJavaLangBooleanGetValue : false;
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // Below 60 all nine values are set to green here, and the red/yellow block was
            // skipped. rtt 0 also counts as below 60, so a missing value gets green assets even
            // though no container is shown.
            if (viewModelVideoRttInt60) {
                mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_rtt_green_wifi);
            }
            if (viewModelVideoRttInt60) {
                mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_rtt_green_wifi);
            }
            if (viewModelVideoRttInt60) {
                mboundView4Color = getColorFromResource(mboundView4, R.color.cl_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_rtt_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_rtt_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView12Color = getColorFromResource(mboundView12, R.color.cl_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView8Color = getColorFromResource(mboundView8, R.color.cl_green);
            }
            if (viewModelVideoRttInt60) {
                mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_green_wifi);
            }
        }

        // outside full screen the small rtt views are shown while an rtt value is known
        boolean showRttSmall = false;
        if ((dirtyFlags & 0x6dL) != 0) {
            // rtt > 0 and not full screen.
            showRttSmall = viewModelVideoRttInt0 ? booleanNotViewModelIsFullScreenJavaLangBooleanGetValue : false;
            if ((dirtyFlags & 0x6dL) != 0) {
                // 0x400 and 0x40000000000 mark that a small container may show. They form the
                // orientation mask 0x40000000400, so orientation is read and observed only while
                // showRttSmall is true.
                if (showRttSmall) {
                    dirtyFlags |= 0x0400L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x0200L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        boolean viewModelOrientationInt0 = false;
        boolean viewModelOrientationInt1 = false;
        if ((dirtyFlags & 0x40000000400L) != 0) {
            MutableLiveData<Integer> viewModelGetOrientation = null;
            Integer viewModelGetOrientationJavaLangInteger = null;
            int viewModelGetOrientationJavaLangIntegerGetValue = 0;

            if (viewModel != null) {
                // read viewModel.getOrientation()
                viewModelGetOrientation = viewModel.getOrientation();
            }
            // Id 3 must match case 3 in onFieldChange.
            updateLiveDataRegistration(3, viewModelGetOrientation);

            if (viewModelGetOrientation != null) {
                // read viewModel.getOrientation().getValue()
                viewModelGetOrientationJavaLangInteger = viewModelGetOrientation.getValue();
            }
            // read safeUnbox(viewModel.getOrientation().getValue())
            viewModelGetOrientationJavaLangIntegerGetValue = ViewDataBinding.safeUnbox(viewModelGetOrientationJavaLangInteger);
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // read safeUnbox(viewModel.getOrientation().getValue()) == 1
                viewModelOrientationInt1 = viewModelGetOrientationJavaLangIntegerGetValue == 1;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read safeUnbox(viewModel.getOrientation().getValue()) == 0
                viewModelOrientationInt0 = viewModelGetOrientationJavaLangIntegerGetValue == 0;
            }
        }
        boolean showRttH = false;
        boolean showRttV = false;

        if ((dirtyFlags & 0x6dL) != 0) {
            // For example, rtt 80, not full screen and orientation 0 give H true and V false.
            // Orientation 2 leaves both false.
            showRttH = showRttSmall ? viewModelOrientationInt0 : false;
            showRttV = showRttSmall ? viewModelOrientationInt1 : false;
        }

        // Each write step runs only when its own input bits are set, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x65L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRttFull, showRttFull);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRttH, showRttH);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRttV, showRttV);
        }
        // These nine values are all assigned whenever this mask holds; see the green and
        // red/yellow blocks above.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            this.mboundView12.setTextColor(mboundView12Color);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.mboundView4.setTextColor(mboundView4Color);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
            this.mboundView8.setTextColor(mboundView8Color);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With wifi true, wifi icons 11, 3 and 7 get true and plain icons 10, 2 and 6 get
            // false. A null wifi value unboxes to false, which flips both sets.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, booleanNotViewModelIsWifiConnectedJavaLangBooleanGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView11, viewModelIsWifiConnectedJavaLangBooleanGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, booleanNotViewModelIsWifiConnectedJavaLangBooleanGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, viewModelIsWifiConnectedJavaLangBooleanGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, booleanNotViewModelIsWifiConnectedJavaLangBooleanGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, viewModelIsWifiConnectedJavaLangBooleanGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The same text goes to all three text views; it is null when the view model or its
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetVideoRttTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetVideoRttTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetVideoRttTextGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
