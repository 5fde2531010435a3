/*
 * Concrete binding for the post list item: it finds the views of bbs_item_post_user, keeps a
 * bitmask of what is stale, and copies fields of a PostInfoVo and its nested UserInfoVo into them.
 * setData or invalidateAll sets bits in mDirtyFlags and asks for a rebind. The library later calls
 * executeBindings, which takes and clears the mask under the instance lock, derives each display
 * value from the current mData and writes them all to the views in one pass. The like state and
 * the guild name pick colours, icons and fallback text, and the frame image is hidden unless its
 * URL is non-empty.
 */
package com.zx.box.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.UserInfoVo;
import com.zx.box.bbs.util.PostBindingAdapter;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TextDrawable;

public class BbsItemPostUserBindingImpl extends BbsItemPostUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no binding expression are stored after the tagged ones: cl_info
    // goes to slot 12 and cl_operating to slot 13 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_info, 12);
    sViewsWithIds.put(R.id.cl_operating, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout boundRoot;

  /**
   * Bit 0x1 marks a new data value and bit 0x2 a full invalidation; executeBindings does its work
   * when either is set. Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BbsItemPostUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: 0 is the root, 1 to 11 are the views with binding expressions, and 12 and 13
    // are the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BbsItemPostUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (PostContentView) bindings[7], (TextDrawable) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextDrawable) bindings[10], (TextDrawable) bindings[11], (TextDrawable) bindings[9], (TextView) bindings[6]
        );
    // mapBindings has already used these tags to find each view, so they are cleared here.
    this.ivAvatar.setTag(null);
    this.ivFrame.setTag(null);
    this.ivLevelIcon.setTag(null);
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.pcvContent.setTag(null);
    this.tvForumName.setTag(null);
    this.tvGuild.setTag(null);
    this.tvName.setTag(null);
    this.tvPostComment.setTag(null);
    this.tvPostLike.setTag(null);
    this.tvPostViews.setTag(null);
    this.tvTime.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it instead of
    // building a new one.
    setRootTag(root);
    // Marks everything stale, so the first executeBindings fills every view even before setData is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the mask; 0x2 alone passes the 0x3 test in executeBindings.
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
    // Only the data variable is known; any other id returns false, and a value of the wrong type
    // for data throws ClassCastException at the cast.
    if (BR.data == variableId) {
      setData((com.zx.box.bbs.model.PostInfoVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PostInfoVo data) {
    this.mData = data;
    synchronized(this) {
      // Setting the same object again still marks it dirty, so every view is rewritten on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the data property are told first, then a pass of executeBindings is scheduled.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so a change reported here
    // never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData arriving during this pass sets fresh
      // bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the snapshot; a later setData does not change the values used in this pass.
    PostInfoVo data = mData;
    long dataTime = 0;
    String userInfoIcon = null;
    UserInfoVo dataUserInfo = null;
    int dataIsLikedValue = 0;
    boolean dataIsLiked = false;
    int tvPostLikeTextColor = 0;
    Drawable tvPostLikeDrawableLeft = null;
    int dataViewNumCount = 0;
    String userInfoGuildName = null;
    String dataForumName = null;
    String userInfoNikeName = null;
    int dataCommentCount = 0;
    int dataLikesNumCount = 0;
    String userInfoFrameIcon = null;
    String userInfoLevelIcon = null;
    boolean userInfoGuildNameNotNull = false;
    boolean userInfoFrameIconNotNull = false;
    int tvGuildTextColor = 0;
    String tvGuildText = null;
    boolean ivFrameShown = false;

    // If data is null, every value below keeps its default: time and counts 0, strings null, not
    // liked.
    if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.viewNumCount
                    dataViewNumCount = data.getViewNumCount();
                    // read data.isLiked
                    dataIsLikedValue = data.isLiked();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                    // read data.forumName
                    dataForumName = data.getForumName();
                    // read data.likesNumCount
                    dataLikesNumCount = data.getLikesNumCount();
                }

                // read data.isLiked == 1
                dataIsLiked = dataIsLikedValue == 1;
        if((dirtyFlags & 0x3L) != 0) {
            if(dataIsLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

                // userInfo can be null even when data is not; then the name, icons and guild all
                // stay null.
                if (dataUserInfo != null) {
                    // read data.userInfo.icon
                    userInfoIcon = dataUserInfo.getIcon();
                    // read data.userInfo.guildName
                    userInfoGuildName = dataUserInfo.getGuildName();
                    // read data.userInfo.frameIcon
                    userInfoFrameIcon = dataUserInfo.getFrameIcon();
                    // read data.userInfo.nikeName
                    userInfoNikeName = dataUserInfo.getNikeName();
                    // read data.userInfo.levelIcon
                    userInfoLevelIcon = dataUserInfo.getLevelIcon();
                }
        // read (data.isLiked == 1) ? @color/cl_EF5F5D : @color/cl_6D6D72
        tvPostLikeTextColor = getColorFromResource(tvPostLike, dataIsLiked ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        // read (data.isLiked == 1) ? @drawable/ic_like_red : @drawable/ic_like_black
        tvPostLikeDrawableLeft = AppCompatResources.getDrawable(tvPostLike.getContext(), dataIsLiked ? R.drawable.ic_like_red : R.drawable.ic_like_black);

                // read data.userInfo.guildName != null
                userInfoGuildNameNotNull = (userInfoGuildName) != (null);
                // read data.userInfo.frameIcon != null
                userInfoFrameIconNotNull = (userInfoFrameIcon) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(userInfoGuildNameNotNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(userInfoFrameIconNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read data.userInfo.guildName != null ? @color/cl_EF5F5D : @color/cl_6D6D72
        tvGuildTextColor = getColorFromResource(tvGuild, userInfoGuildNameNotNull ? R.color.cl_EF5F5D : R.color.cl_6D6D72);
        // read data.userInfo.guildName != null ? data.userInfo.guildName : @string/bbs_not_guild_name
        tvGuildText = userInfoGuildNameNotNull ? userInfoGuildName : tvGuild.getResources().getString(R.string.bbs_not_guild_name);
        // read data.userInfo.frameIcon != null ? data.userInfo.frameIcon.length() > 0 : false
        ivFrameShown = userInfoFrameIconNotNull ? (userInfoFrameIcon.length() > 0) : false;
    }

        // Views are written only when data changed or everything was invalidated, and then every
        // bound view is updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and the level icon pass a placeholder drawable to the loader; the frame
            // passes none.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, userInfoIcon, R.drawable.ic_defaultavatar_neutral, null, null, null, null, null, true, null, null, null);
            // ivFrameShown is true only for a non-null, non-empty frameIcon: null and "" both hide
            // the frame.
            CommonBindingAdapter.isShow(this.ivFrame, ivFrameShown);
            // The frame URL is still handed to the loader when the frame is hidden; visibility
            // alone decides whether it is seen.
            ImageBindingAdapter.setImageUrl(this.ivFrame, userInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, userInfoLevelIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);
            // The whole post, possibly null, goes to PostContentView, and PostBindingAdapter
            // decides how it is drawn.
            PostBindingAdapter.setPostContentInfo(this.pcvContent, data);
            TextViewBindingAdapter.setText(this.tvForumName, dataForumName);
            // A null guildName shows the bbs_not_guild_name string in cl_6D6D72. An empty guild
            // name is not null, so it shows as empty text in cl_EF5F5D.
            TextViewBindingAdapter.setText(this.tvGuild, tvGuildText);
            this.tvGuild.setTextColor(tvGuildTextColor);
            TextViewBindingAdapter.setText(this.tvName, userInfoNikeName);
            TextBindingAdapter.setTextDigit(this.tvPostComment, null, dataCommentCount);
            // Liked only when isLiked is exactly 1, which gives cl_EF5F5D and ic_like_red; 0 or 2
            // give cl_6D6D72 and ic_like_black.
            this.tvPostLike.setTextColor(tvPostLikeTextColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvPostLike, tvPostLikeDrawableLeft);
            TextBindingAdapter.setTextDigit(this.tvPostLike, null, dataLikesNumCount);
            // The comment, like and view counts all go through the same setTextDigit helper with a
            // null second argument.
            TextBindingAdapter.setTextDigit(this.tvPostViews, null, dataViewNumCount);
            // The raw time value is formatted by the bbs setPostTime adapter, a different class
            // from the androidx TextViewBindingAdapter used above.
            com.zx.box.common.util.bbs.TextViewBindingAdapter.setPostTime(this.tvTime, dataTime);
        }
  }
}
