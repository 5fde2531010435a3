/*
 * Collects string keys as public constants, grouped loosely by feature area: login and
 * permissions, games and the bbs community, the mine pages, sharing and third-party login,
 * messaging and teams, and cloud devices. The class has no methods or state; other code reads
 * these keys by name. Every value in the class is distinct, so no two constants stand for the same
 * key, and a new constant needs a value not already used. Because each is a static final String
 * with a literal initializer, Java inlines the text into referencing classes at compile time.
 */
package com.zx.box.common.event;

public class CommonEvent {
    /**
     * Values are mostly the constant name in lower case, but not always, so a search for a key's
     * text should use the value, not the name.
     */
    public static final String LOGIN_EVENT = "login_event";
    public static final String LOGOUT_EVENT = "logout_event";
    public static final String SIGN_IN_EVENT = "sign_in_event";
    public static final String CP_PAY_SUCCESS = "cp_pay_sucees";
    public static final String HIDE_NAVIGATE_GUIDE = "hide_navigate_guide";
    public static final String MINE_FRAME_NOT_USED_EVENT = "mine_frame_not_used_event";
    /**
     * Here the value reverses the name's word order, fast_login_event against LOGIN_FAST, so name
     * and value do not map word for word.
     */
    public static final String LOGIN_FAST_EVENT = "fast_login_event";
    public static final String PERMISSION_REQUEST = "permission_request";
    public static final String GET_STORAGE_PERMISSION_SUCCESS = "get_storage_permission_success";
    public static final String SHOW_MAIN_NEW_LOCAL_VM_TIP = "show_main_new_local_vm_tip";
    public static final String DEAL_PERMISSION_TIP_DIALOG_WITH_TAG = "deal_permission_tip_dialog_with_tag";

    // 游戏
    public static final String VM_JUMP_CPC_EVENT = "vm_jump_cpc_event";
    public static final String PREPARE_PLAY_EVENT = "prepare_play_event";
    public static final String VM_CLOUD_CHOOSE_APP_CMD_EVENT = "vm_cloud_choose_app_cmd_event";
    public static final String START_GAME = "start_game";
    /**
     * These four values carry a bbs_module_ prefix, while the later BBS post and comment keys use
     * only bbs_.
     */
    public static final String BBS_COMMUNITY_INFO = "bbs_module_community_info";
    public static final String BBS_SCROLL_TO_TOP = "bbs_module_scroll_to_top";
    public static final String BBS_REPLACE_FRAGMENT = "bbs_module_replace_fragment";
    public static final String BBS_MODULE_SWITCH = "bbs_module_switch";
    /**
     * The value adds the word community, which the constant name leaves out.
     */
    public static final String BBS_SHOW_DEFAULT_FRAGMENT
            = "bbs_module_show_default_community_fragment";
    public static final String BBS_POST_UPDATE_EVENT = "bbs_post_update_event";
    public static final String BBS_REPLY_UPDATE_EVENT = "bbs_reply_update_event";
    public static final String BBS_POST_RELEASE_EVENT = "bbs_post_release_event";
    public static final String BBS_POST_COMMENT_EVENT = "bbs_post_comment_event";
    public static final String BBS_POST_USER_UPDATE_EVENT
            = "bbs_post_user_update_event";
    public static final String BBS_COMMENT_SELECT_IMG_RESULT_EVENT
            = "bbs_comment_select_img_result_event";

    /**
     * Differs from the BBS_ key just above only by the missing prefix in both name and value, so
     * the two are separate keys.
     */
    public static final String COMMENT_SELECT_IMG_RESULT_EVENT
            = "comment_select_img_result_event";
    /**
     * Request and result keys for image selection come in pairs with distinct values, here and in
     * the mine feedback pair below, so a request key never matches its own result key.
     */
    public static final String BBS_COMMENT_SELECT_IMG_EVENT
            = "bbs_comment_select_img_event";
    public static final String BBS_COMMENT_UPDATE_EVENT = "bbs_comment_update_event";
    public static final String BBS_COMMENT_REPLY_EVENT = "bbs_comment_reply_event";

    //mine
    public static final String MINE_FEEDBACK_SELECT_IMG_EVENT
            = "mine_feedback_select_img_event";
    public static final String MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT
            = "mine_feedback_select_img_result_event";
    // 好友消息
    public static final String MINE_FAN_ALL_READ_EVENT = "mine_fan_all_read_event";
    // 第三方登录授权
    public static final String COMMON_THIRD_PARTY_LOGIN_EVENT = "common_third_party_login_event";

    //  游客登陆
    public static final String COMMON_VISITOR_LOGIN_EVENT = "common_visitor_login_event";

    //手机绑定界面返回
    public static final String PHONE_BIND_BACK_PRESSED = "phone_bind_back_pressed";

    /**
     * The value is vm_symbol_key, without the _event suffix that the name's neighbours carry in
     * their values.
     */
    public static final String VM_SYMBOL_KEY_EVENT = "vm_symbol_key";
    public static final String VM_CLOUD_PHONE_LIST_EVENT = "vm_cloud_phone_list_event";
    public static final String VM_MY_FEEDBACK_EVENT = "vm_my_feedback_event";

    public static final String COMMON_LOGIN_QQ = "common_login_qq";
    public static final String COMMON_USER_BIND_PHONE = "common_user_bind_phone";
    public static final String COMMON_USER_CERTIFICATED = "common_user_certificated";
    //qq分享
    public static final String COMMON_SHARE_QQ = "common_share_qq";
    public static final String COMMON_SHARE_WX = "common_share_wx";
    //微信朋友圈分享
    public static final String COMMON_SHARE_WX_ZONE = "common_share_wx_zone";
    public static final String COMMON_SHARE_SUCCESS = "common_share_success";
    public static final String COMMON_SHARE_CANCEL = "common_share_cancel";
    public static final String COMMON_LOGIN_WX = "common_login_wx";

    //im链接状态
    public static final String COMMON_IM_CONNECT_STATUS = "common_im_connect_status";
    public static final String CLOUD_PHONE_RESTART = "cloud_phone_restart";
    /**
     * Shares the common_im_connect prefix with COMMON_IM_CONNECT_STATUS, but the full values
     * differ, so each is its own key.
     */
    public static final String COMMON_IM_CONNECTION_STATE_CHANGED
            = "common_im_connection_state_changed";
    //未读消息
    public static final String TEAM_IS_HAS_UNREAD_MESSAGE = "team_is_has_unread_message";
    public static final String TEAM_MEMBER_DROP_OUT = "team_member_drop_out";
    //清除列表消息未读状态
    public static final String COMMON_CLEAN_MESSAGES_UNREAD_STATUS
            = "common_clean_messages_unread_status";
    public static final String COMMON_ADD_NEW_MESSAGE_NUM = "common_add_new_message_num";
    public static final String COMMON_REFRESH_MY_TEAM_LIST = "common_refresh_my_team_list";

    //main新闻提醒
    public static final String NEWS_REMINDER_EVENT = "news_reminder_event";
    /**
     * Both cloud device keys use a cp_ value prefix in place of words from the constant name.
     */
    public static final String CLOUD_DEVICE_BACK_FRAGMENT = "cp_back_fragment";
    public static final String CLOUD_DEVICE_LEAVE_CHANNEL = "cp_leave_channel";
    public static final String COMMON_RECALL_MESSAGE = "common_recall_message";
    public static final String COMMON_EXIT_APP = "common_exit_app";

    //横竖屏更新
    public static final String COMMON_ORIENTATION_CHANGED = "common_orientation_changed";

    //红包
    public static final String COMMON_REFER_GIFT_LIST = "common_refer_gift_list";
    public static final String COMMON_REFRESH_AT_ZERO = "common_refresh_at_zero";
    public static final String GAME_BANNER_MAIN_COLOR = "game_banner_main_color";
    public static final String GAME_RECOMMEND_WHITE_THEME = "game_recommend_white_theme";
    public static final String SWITCH_SETTING_PAGE = "switch_setting_page";
    public static final String COMMON_PLAY_CLOUD_GAME = "common_play_cloud_game";
    public static final String CP_AUTH_ON_STOP_SHARING = "cp_auth_on_stop_sharing";
    public static final String GAME_JUMP_WELFARE_EVENT = "game_jump_welfare_event";
    public static final String GAME_GO_GAME_EVENT = "game_go_game_event";
    public static final String SWITCH_CLOUD_DEVICE = "switch_cloud_device";
    public static final String SWITCH_MINE_PAGE = "switch_mine_page";
    public static final String ENTER_CLOUD_PHONE = "enter_cloud_phone";

    //战队
    public static final String TEAM_TYPE_UPDATE_TEAM_COVER = "team_type_update_team_cover";
    public static final String TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM = "team_type_update_team_member_num";
    public static final String TEAM_TYPE_UPDATE_TEAM_INTRODUCTION = "team_type_update_team_introduction";
    public static final String TEAM_TYPE_ADD_TEAM_MAIN_GAME = "team_type_add_team_main_game";
    public static final String TEAM_TYPE_REMOVE_TEAM_MAIN_GAME = "team_type_remove_team_main_game";
}
