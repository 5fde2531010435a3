/*
 * Declares the Retrofit endpoints the cloud-phone features call. Each one is a POST whose request
 * body, when there is one, is a Gson JsonObject the caller builds, and whose response is decoded
 * into a ResultVo wrapper. Two addressing styles exist side by side: a path written in the @POST
 * annotation resolves against the Retrofit instance's base URL, while a method with an @Url
 * parameter defaults to a full address built from ServerConfig.initVo.phoneDomain. Kotlin
 * evaluates default arguments at every call, so the domain is read per request and a change to it
 * affects the next call. Every method except checkObsFile is a suspend function that returns the
 * decoded body directly.
 */
package com.zx.box.vm.cloud.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.ReceiveCloudPhoneStatusVo
import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.box.vm.cloud.model.UpdateCloudPhoneVo
import com.zx.box.vm.cloud.model.UpgradeAdvertVo
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CloudVmApi {

    /**
     * Fixed path, so this goes to the base URL rather than phoneDomain; the star-projected
     * ResultVo means callers only inspect the wrapper, not a typed payload.
     */
    @POST("/api/cloudPhoneShare/applyShare")
    suspend fun applyShare(
        @Body body: JsonObject
    ): ResultVo<*>


    @POST
    suspend fun ifAvailableForSwitchPhoneBackups(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/ifAvailableForSwitchPhoneBackups"
    ): ResultVo<CPBackupAvailableVo>

    @POST
    suspend fun updateCloudPhoneProperty(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/updateProperty"
    ): ResultVo<UpdateCloudPhoneVo>

    /**
     * Takes no body; the request is identified only by its URL.
     */
    @POST
    suspend fun getupAdvert(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUpAdvert"
    ): ResultVo<UpgradeAdvertVo>

    @POST
    suspend fun addOrUpdateMenuSwitch(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/addOrUpdateMenuSwitch"
    ): ResultVo<*>

    /**
     * Unlike its neighbours, this path is under ycCloudPhone rather than cloudMobile, though it
     * still uses phoneDomain.
     */
    @POST
    suspend fun downgradingCP(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/ycCloudPhone/downOldPhone"
    ): ResultVo<*>

    @POST
    suspend fun getCloudDeviceDetails(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/phoneDetails"
    ): ResultVo<CloudDeviceVo>


    @POST
    suspend fun availableOsOfPlayType(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/availableOsOfPlayType"
    ): ResultVo<SystemOsListVo>

    @POST
    suspend fun setRoot(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/setRoot"
    ): ResultVo<*>

    /**
     * Neither this nor receiveCloudPhoneStatus carries a body, so the server must identify the
     * target from the request itself, such as its headers.
     */
    @POST
    suspend fun receiveCloudPhone(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/receiveCloudPhone"
    ): ResultVo<*>

    @POST
    suspend fun receiveCloudPhoneStatus(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/receiveCloudPhoneStatus"
    ): ResultVo<ReceiveCloudPhoneStatusVo>

    /**
     * The Deprecated annotation makes each call site compile with a warning, but the request it
     * sends is unchanged.
     */
    @Deprecated("1.4.3之后弃用")
    @POST
    suspend fun restartCloudPhone(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/restartCloudPhone"
    ): ResultVo<CloudRestartVo>

    /**
     * Together with checkResourceUtilization, add2RestartQueue and cancelRestart, this targets the
     * restart-queue paths on the same domain, each with its own JsonObject body.
     */
    @POST
    suspend fun checkCloudPhoneRestartQueue(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/countRestartPhone"
    ): ResultVo<CheckCloudRestartVo>

    @POST
    suspend fun checkResourceUtilization(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/checkResourceUtilization"
    ): ResultVo<ResourceUtilizationVo>

    @POST
    suspend fun cancelRestart(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/cancelRestart"
    ): ResultVo<*>

    @POST
    suspend fun add2RestartQueue(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/addRestart"
    ): ResultVo<*>

    @POST
    suspend fun switchPhone(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/switchPhone"
    ): ResultVo<*>

    @POST
    suspend fun cancelSwitch(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/cancelSwitch"
    ): ResultVo<*>

    @POST
    suspend fun updateCloudPhoneName(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/updateCloudPhoneName"
    ): ResultVo<*>

    @POST
    suspend fun enterPhone(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/enterPhone"
    ): ResultVo<*>

    @POST
    suspend fun reportConnectStatus(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/connectStatus"
    ): ResultVo<*>

    /**
     * The payload is decoded as a plain string array rather than a model class.
     */
    @POST
    suspend fun obtainCloudPhoneTips(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getCloudPhoneTips"
    ): ResultVo<Array<String>>

    /**
     * getUserCloudPhonesRSV below returns the same element type from the userCloudPhonesV2 path,
     * so both lists decode through CloudDeviceVo.
     */
    @POST
    suspend fun getUserCloudPhones(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUserCloudPhones"
    ): ResultVo<List<CloudDeviceVo>>

    /**
     * No parameters at all: the path is fixed and resolves against the base URL.
     */
    @POST("/api/vmfaq/newVouchsafeSwitch")
    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo>

    /**
     * The only non-suspend method. It returns an unexecuted Call, so nothing is sent until the
     * caller runs execute (blocking) or enqueue (callback), and the Call can also be cancelled.
     */
    @POST
    fun checkObsFile(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/checkObsFile"
    ): Call<ResultVo<ObsFileCheckVo>>


    @POST
    suspend fun cpConfig(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/config"
    ): ResultVo<List<ProfileVo>>

    @POST
    suspend fun getUserCloudPhonesRSV(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/userCloudPhonesV2"
    ): ResultVo<List<CloudDeviceVo>>

    /**
     * The share endpoints use the gbox prefix, unlike applyShare above, and both resolve against
     * the base URL. A successful call yields a plain string payload.
     */
    @POST("/api/gbox/cloudPhoneShare/startShare")
    suspend fun startShare(
        @Body body: JsonObject
    ): ResultVo<String>

    @POST("/api/gbox/cloudPhoneShare/getShareInfo")
    suspend fun obtainCloudShareInfo(
        @Body body: JsonObject
    ): ResultVo<CloudShareInfoVo>

    @POST("/api/vmfaq/getGoodsList")
    suspend fun getGoodsList(
        @Body body: JsonObject
    ): ResultVo<List<GoodsInfoVo>>

    /**
     * apkInstall returns ObsFileInstallVo and this returns ObsFileInstallStateVo, so starting an
     * install and reading its state decode into separate models.
     */
    @POST
    suspend fun apkInstallJobStatus(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/jobStatus"
    ): ResultVo<ObsFileInstallStateVo>

    @POST
    suspend fun apkInstall(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/apkInstall"
    ): ResultVo<ObsFileInstallVo>

    @POST
    suspend fun upholdNotice(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/upholdNotice"
    ): ResultVo<UpholdNoticeVo>

    /**
     * Fixed path with no body, like newVouchsafeSwitch, so it is sent to the base URL.
     */
    @POST("/api/vmfaq/getPlayTypeUpgradeConfig")
    suspend fun getPlayTypeUpgradeConfig(): ResultVo<UpgradeConfig>

}
