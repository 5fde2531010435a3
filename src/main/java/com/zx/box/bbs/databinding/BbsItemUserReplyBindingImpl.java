/*
 * Concrete binding for the user reply item: it maps the views of bbs_item_user_reply and fills
 * them from a UserCommentReplyVo. The reply's own fields are read directly, not through a nested
 * user object. A two-bit dirty mask links the calls: setData sets 0x1, invalidateAll sets 0x2, and
 * both schedule a rebind. executeBindings takes and clears the mask under the lock, then reads
 * mData and writes every view. The like state picks tvLike's colour and icon, and the frame image
 * shows only for a non-empty frame URL.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.bbs.widget.UserReplyDetailView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemUserReplyBindingImpl extends BbsItemUserReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id-only views exist, so every slot of the bindings array comes from a binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout boundRoot;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public BbsItemUserReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root and 1 to 8 are the bound views, in the order the constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BbsItemUserReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (UserReplyDetailView) bindings[5], (TextDrawable) bindings[6], (TextDrawable) bindings[7], (TextView) bindings[3], (TextView) bindings[8]
        );
    this.ivAvatar.setTag(null);
    this.ivFrame.setTag(null);
    this.ivLevelIcon.setTag(null);
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.rdvContent.setTag(null);
    this.tvForumName.setTag(null);
    this.tvLike.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    // Lets a later bind on this root view find this binding.
    setRootTag(root);
    // Forces a first full pass, so the views are filled even if setData never comes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than data returns false, so the caller can tell the variable is unknown.
    if (BR.data == variableId) {
      setData((com.zx.box.bbs.model.UserCommentReplyVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable UserCommentReplyVo data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full pass is not narrowed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the mask together means a setData during the pass sets new bits and
      // gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserCommentReplyVo data = mData;
    boolean dataFrameIconNotNull = false;
    String dataFrameIcon = null;
    int dataIsLikedValue = 0;
    long dataTime = 0;
    boolean dataIsLiked = false;
    String dataCreateNickName = null;
    int dataLikesNumCount = 0;
    String dataLevelIcon = null;
    String dataCreateUserIcon = null;
    boolean ivFrameShown = false;
    String dataForumName = null;
    int tvLikeTextColor = 0;
    Drawable tvLikeDrawableLeft = null;

    // A null reply leaves the defaults: time and likes 0, strings null, not liked, frame hidden.
    if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.isLiked
                    dataIsLikedValue = data.isLiked();
                    // read data.createNickName
                    dataCreateNickName = data.getCreateNickName();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                    // read data.createUserIcon
                    dataCreateUserIcon = data.getCreateUserIcon();
                    // read data.levelIcon
                    dataLevelIcon = data.getLevelIcon();
                    // read data.forumName
                    dataForumName = data.getForumName();
                }

                // read data.frameIcon != null
                dataFrameIconNotNull = (dataFrameIcon) != (null);
                // read data.isLiked == 1
                dataIsLiked = dataIsLikedValue == 1;
        if((dirtyFlags & 0x3L) != 0) {
            if(dataFrameIconNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataIsLiked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
            }
        }

        // read (data.isLiked == 1) ? @drawable/ic_like_red : @drawable/ic_like_black
        tvLikeDrawableLeft = AppCompatResources.getDrawable(tvLike.getContext(), dataIsLiked ? R.drawable.ic_like_red : R.drawable.ic_like_black);
        // read (data.isLiked == 1) ? @color/cl_EF5F5D : @color/cl_6D6D72
        tvLikeTextColor = getColorFromResource(tvLike, dataIsLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        // read data.frameIcon != null ? data.frameIcon.length() > 0 : false
        ivFrameShown = dataFrameIconNotNull ? (dataFrameIcon.length() > 0) : false;
    }

        // All eight views are rewritten together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataCreateUserIcon, R.drawable.ic_defaultavatar_neutral, null, null, null, null, null, true, null, null, null);
            // The frame is visible only for a non-null, non-empty frameIcon: null and "" both hide
            // it.
            CommonBindingAdapter.isShow(this.ivFrame, ivFrameShown);
            ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);
            // The reply is handed whole, possibly null, to
            // PostBindingAdapter.setReportContentInfoVo.
            PostBindingAdapter.setReportContentInfoVo(this.rdvContent, data);
            TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            // isLiked must equal exactly 1 to get cl_EF5F5D and ic_like_red; any other value, such
            // as 2, gives cl_6D6D72 and ic_like_black.
            this.tvLike.setTextColor(tvLikeTextColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeDrawableLeft);
            TextBindingAdapter.setTextDigit(this.tvLike, null, dataLikesNumCount);
            TextViewBindingAdapter.setText(this.tvName, dataCreateNickName);
            // The time is passed unformatted to the bbs setPostTime adapter.
            com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
  }
}
