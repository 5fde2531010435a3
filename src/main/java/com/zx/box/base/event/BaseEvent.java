package com.zx.box.base.event;

/**
 * desc   : 全局事件分发
 */
public class BaseEvent {

    /**
     * 第三方登录
     */
    public static final String THIRD_PARTY_LOGIN_EVENT = "third_party_login_event";

    /**
     * 获取到数据将token失效
     */
    public static final String TOKEN_ERROR_EVENT = "token_error_event";

    /**
     * 初始化接口
     */
    public static final String INIT_API_EVENT = "init_api_event";

    /**
     * 开始下载应用
     */
    public static final String START_DOWNLOAD_EVENT = "start_download_event";

    /**
     * 下载结束应用
     */
    public static final String DOWNLOAD_FINISH_EVENT = "download_finish_event";

    /**
     * 下载失败
     */
    public static final String DOWNLOAD_RETRY = "download_retry";

    /**
     * 流量管控事件
     */
    public static final String REQUEST_LIMIT_EVENT = "request_limit";

    /**
     * 第一次激活和更新里面涉及到的安装弹窗
     * */
    public static final String UPDATE_INSTALL_PACKAGE_UI = "update_install_package_ui_event";
    /**
     * 设置debug模式测试地址开关
     * */
    public static final String COMMON_DEBUG_MODE_EVENT = "common_debug_mode_event";
}
