/*
 * Builds every community call through one helper, request: the named arguments become a JSON
 * object, which is POSTed to ServerConfig's gameCenterDomain plus "/api/bbs/" and the endpoint
 * path. The answer's data is parsed with Gson into the type the caller names, and BaseRepository
 * then turns code, message and data into a RequestLoadState. page is request with the type fixed
 * to a page of PostInfoVo. The service comes from NetEngine on first use, so the network engine
 * and ServerConfig must be set up before the first call. Apart from that service and the Gson,
 * calls share no state.
 */
package com.zx.box.bbs.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.model.NewsReminderVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.common.bean.ForumInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.box.common.model.LikedVo
import com.zx.net.NetEngine
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import com.zx.net.init.util.ServerConfig

/**
 * The community's requests: each sends its arguments under their names (nulls left out) to its
 * endpoint `/api/bbs/...` and gives the answer's data as the state the screens read. Answers
 * whose shape no screen reads are given as plain JSON.
 */
class BBSRemoteSource : BaseRepository() {
    /**
     * Created on the first request rather than with the source, so building a BBSRemoteSource
     * touches no network setup; later calls reuse the same service.
     */
    private val service: BBSApiService by lazy { NetEngine.getInstance().create(BBSApiService::class.java) }
    /**
     * One Gson serves both directions: it turns the argument map into JSON and the answer's data
     * into T.
     */
    private val gson = Gson()

    /**
     * inline with reified T keeps the full generic type, such as List<ForumInfoVo>, at each call
     * site; the TypeToken below needs it, since an ordinary type parameter is erased at run time.
     */
    private suspend inline fun <reified T> request(path: String, vararg args: Pair<String, Any?>): RequestLoadState<T> {
        // Example: getForumInfo(5) sends {"forumId":5} to gameCenterDomain +
        // "/api/bbs/forum/info". mapOf keeps the order of the pairs and, for a repeated name, the
        // last value; filterValues then drops nulls, so a call with no arguments, or with only
        // null ones, sends {}.
        val result = service.post(ServerConfig.initVo.gameCenterDomain + "/api/bbs/" + path, gson.toJsonTree(mapOf(*args).filterValues { it != null }).asJsonObject)
        // A missing data field or a JSON null gives null without parsing. Otherwise the anonymous
        // TypeToken subclass captures T, so for List<ForumInfoVo> a JSON array becomes a list of
        // ForumInfoVo; data whose shape does not fit T can make Gson throw out of this call.
        val data: T? = result.data?.takeUnless { it.isJsonNull }?.let { gson.fromJson(it, object : TypeToken<T>() {}.type) }
        // The answer is rebuilt with the server's code and message unchanged and the typed data in
        // place of the raw tree, so the state the screens read carries all three.
        return convertResultVo2RequestState(ResultVo(result.code, result.message, data))
    }

    /**
     * Every paged post list shares this answer type; pageNum and pageSize go out as given, with no
     * range check here.
     */
    private suspend fun page(path: String, vararg args: Pair<String, Any?>) =
        request<PageResponseListVo<PostInfoVo>>(path, *args)

    // forums
    suspend fun getForumList() = request<List<ForumInfoVo>>("forum/list")
    /**
     * forumName is sent whatever its text, since only null values are dropped and this one cannot
     * be null.
     */
    suspend fun getAllForumList(tabType: Int, forumName: String) =
        request<List<ForumInfoVo>>("forum/all", "tabType" to tabType, "forumName" to forumName)
    suspend fun getForumInfo(forumId: Long) = request<ForumInfoVo>("forum/info", "forumId" to forumId)
    /**
     * JsonElement endpoints hand back the data tree as it came, and each caller parses what it
     * reads.
     */
    suspend fun getSectionList() = request<JsonElement>("forum/sections")
    suspend fun getPostTypeList(forumId: Long) = request<JsonElement>("forum/postTypes", "forumId" to forumId)
    suspend fun getForumPostTypeList() = request<JsonElement>("forum/postTypesAll")
    suspend fun getForumTopList(forumId: Long) = request<JsonElement>("forum/top", "forumId" to forumId)
    suspend fun getUserCommonForum() = request<List<ForumTabVo>>("forum/common")
    /**
     * Gson writes the array as a JSON array under forumIdList, element by element.
     */
    suspend fun setUserCommonForum(forumIdList: Array<Any>) =
        request<JsonElement>("forum/setCommon", "forumIdList" to forumIdList)
    suspend fun getHofModeratorInfo(forumId: Long) = request<JsonElement>("hof/moderator", "forumId" to forumId)
    suspend fun getHofRank(forumId: Long) = request<JsonElement>("hof/rank", "forumId" to forumId)
    suspend fun viewHofTopInfo(forumId: Long) = request<JsonElement>("hof/top", "forumId" to forumId)

    // post lists
    suspend fun getForumPostList(forumId: Long, sort: Int, pageNum: Int, pageSize: Int, plateId: Long) =
        page("post/forumList", "forumId" to forumId, "sort" to sort, "pageNum" to pageNum, "pageSize" to pageSize, "plateId" to plateId)
    /**
     * Same endpoint as getForumPostList but with no plateId; a null sort is left out of the body
     * instead of being sent as null.
     */
    suspend fun getForumPostListAll(forumId: Long, pageNum: Int, pageSize: Int, sort: Int?) =
        page("post/forumList", "forumId" to forumId, "pageNum" to pageNum, "pageSize" to pageSize, "sort" to sort)
    suspend fun getRecommendPostList(pageNum: Int, pageSize: Int) =
        page("post/recommend", "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getMyFollowUserPostList(pageNum: Int, pageSize: Int) =
        page("post/followed", "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getUserPostList(userId: Long, pageNum: Int, pageSize: Int) =
        page("post/userList", "userId" to userId, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getPostListByPostsId(postsId: Long, pageNum: Int, pageSize: Int, sort: Int) =
        page("post/byPosts", "postsId" to postsId, "pageNum" to pageNum, "pageSize" to pageSize, "sort" to sort)
    suspend fun getTopicPostList(topicId: Long, pageNum: Int, pageSize: Int, sort: Int) =
        page("post/byTopic", "topicId" to topicId, "pageNum" to pageNum, "pageSize" to pageSize, "sort" to sort)
    /**
     * Not paged: the data is a plain list of PostInfoVo, with no page fields around it.
     */
    suspend fun getGameDetailsNewPost(gameId: Long) = request<List<PostInfoVo>>("post/gameNew", "gameId" to gameId)
    suspend fun getPostsTop(postsId: Long) = request<JsonElement>("post/top", "postsId" to postsId)

    // posts
    suspend fun getPostInfo(id: Long, isView: Boolean) = request<PostInfoVo>("post/info", "id" to id, "isView" to isView)
    /**
     * topics and contentType are optional, and null leaves them out of the body, while gameId,
     * forumId and content are always sent.
     */
    suspend fun postRelease(gameId: Long, forumId: Long, content: String, topics: String?, contentType: Long?) =
        request<JsonElement>("post/release", "gameId" to gameId, "forumId" to forumId, "content" to content, "topics" to topics, "contentType" to contentType)
    suspend fun postDelete(id: Long, forumId: Long) = request<JsonElement>("post/delete", "id" to id, "forumId" to forumId)
    suspend fun postHide(postId: Long, statusFlag: Int) = request<JsonElement>("post/hide", "postId" to postId, "statusFlag" to statusFlag)

    // comments and replies
    suspend fun getCommentList(postId: Long, createUserId: Long, pageNum: Int, pageSize: Int, sortFlag: Int, isViewFloor: Boolean) =
        request<PageResponseListVo<CommentInfoVo>>("comment/list", "postId" to postId, "createUserId" to createUserId,
            "pageNum" to pageNum, "pageSize" to pageSize, "sortFlag" to sortFlag, "isViewFloor" to isViewFloor)
    suspend fun getCommentInfo(id: Long) = request<CommentInfoVo>("comment/info", "id" to id)
    /**
     * getCommentInfo gives one comment and this gives a list of them, for the same id argument.
     */
    suspend fun getListCommentInfo(id: Long) = request<List<CommentInfoVo>>("comment/infoList", "id" to id)
    suspend fun commentRelease(gameId: Long, forumId: Long, postId: Long, content: String) =
        request<JsonElement>("comment/release", "gameId" to gameId, "forumId" to forumId, "postId" to postId, "content" to content)
    suspend fun commentDelete(id: Long, forumId: Long, postId: Long) =
        request<JsonElement>("comment/delete", "id" to id, "forumId" to forumId, "postId" to postId)
    suspend fun getReplyList(commentId: Long, pageNum: Int, pageSize: Int) =
        request<PageResponseListVo<ReplyInfoVo>>("reply/list", "commentId" to commentId, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getReplyInfo(id: Long) = request<ReplyInfoVo>("reply/info", "id" to id)
    /**
     * Unlike posting a post or a comment, which give raw JSON, this parses the answer into a
     * ReplyInfoVo for the caller.
     */
    suspend fun commentReply(repliedUserId: Long, gameId: Long, forumId: Long, postId: Long, postCommentId: Long, parentId: Long, content: String) =
        request<ReplyInfoVo>("reply/release", "repliedUserId" to repliedUserId, "gameId" to gameId, "forumId" to forumId,
            "postId" to postId, "postCommentId" to postCommentId, "parentId" to parentId, "content" to content)
    suspend fun replyDelete(id: Long, postCommentId: Long) = request<JsonElement>("reply/delete", "id" to id, "postCommentId" to postCommentId)

    // likes and follows
    suspend fun userLiked(likedType: Int, postId: Long, likedUserId: Long, commentId: Long, commentReplyId: Long) =
        request<LikedVo>("like", "likedType" to likedType, "postId" to postId, "likedUserId" to likedUserId,
            "commentId" to commentId, "commentReplyId" to commentReplyId)
    /**
     * request<Any> lets Gson pick the data's form itself: an object becomes a map, an array a
     * list, and a number a Double.
     */
    suspend fun follow(userId: Long) = request<Any>("user/follow", "userId" to userId)
    suspend fun cancelFollow(userId: Long) = request<Any>("user/cancelFollow", "userId" to userId)

    // users
    suspend fun viewUserInfo(userId: Long) = request<ViewUserInfo>("user/info", "userId" to userId)
    suspend fun getHavePlayedGameList(userId: Long) = request<List<GameVo>>("user/playedGames", "userId" to userId)
    suspend fun getUserCommentReplyList(userId: Long, pageNum: Int, pageSize: Int) =
        request<PageResponseListVo<UserCommentReplyVo>>("user/commentReplies", "userId" to userId, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getHonorList(userId: Long) = request<List<HonorVo>>("user/honors", "userId" to userId)
    suspend fun getMyIdentity(userId: Long) = request<List<MyIdentityVo>>("user/identity", "userId" to userId)
    /**
     * userId is the only argument, so a null userId sends the body {}.
     */
    suspend fun viewUserDownloadList(userId: Long?) = request<List<GameVo>>("user/downloads", "userId" to userId)
    /**
     * No arguments, so the body is {}; the answer is parsed into a NewsReminderVo.
     */
    suspend fun getNewsReminder() = request<NewsReminderVo>("user/newsReminder")
    suspend fun getGameBaseInfo(gameId: Long) = request<GameVo>("game/info", "gameId" to gameId)

    // sign-in days
    suspend fun signIn() = request<JsonElement>("sign/in")
    /**
     * Like signIn, this and the next two send an empty body and give raw JSON.
     */
    suspend fun getSignState() = request<JsonElement>("sign/state")
    suspend fun getSignInDetails() = request<JsonElement>("sign/details")
    suspend fun getSignAutoInfo() = request<JsonElement>("sign/auto")
    /**
     * The one sign endpoint with arguments; rankType is sent as given.
     */
    suspend fun getSignInRank(rankType: Int, pageNum: Int, pageSize: Int) =
        request<JsonElement>("sign/rank", "rankType" to rankType, "pageNum" to pageNum, "pageSize" to pageSize)

    // topics
    suspend fun getTopicInfo(id: Long) = request<JsonElement>("topic/info", "id" to id)
    suspend fun getTopicList() = request<JsonElement>("topic/list")
    suspend fun getCurrentTopicRankList() = request<JsonElement>("topic/rank")
    /**
     * Only the earlier rankings are paged; the current ranking takes no arguments.
     */
    suspend fun getPreviousTopicRankList(pageNum: Int, pageSize: Int) =
        request<JsonElement>("topic/previousRank", "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getTopicLeaderRank(topicId: Long) = request<JsonElement>("topic/leaderRank", "topicId" to topicId)

    // search
    suspend fun getUserSearchLog() = request<JsonElement>("search/log")
    suspend fun deleteUserSearchLog() = request<JsonElement>("search/deleteLog")
    /**
     * content is sent as given, with no trimming or length check here.
     */
    suspend fun addUserSearchLog(content: String) = request<JsonElement>("search/addLog", "content" to content)
    suspend fun getSearchRecommend() = request<JsonElement>("search/recommend")
    /**
     * Post search reuses the paged post type, while topic and user search give raw JSON.
     */
    suspend fun searchToPost(content: String, pageNum: Int, pageSize: Int) =
        page("search/post", "content" to content, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun searchToTopic(content: String, pageNum: Int, pageSize: Int) =
        request<JsonElement>("search/topic", "content" to content, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun searchToUser(content: String, pageNum: Int, pageSize: Int) =
        request<JsonElement>("search/user", "content" to content, "pageNum" to pageNum, "pageSize" to pageSize)

    // reports and moderation
    suspend fun getReportReasonList() = request<List<ReportReasonVo>>("report/reasons")
    /**
     * Nine fields, all required: none of the parameters is nullable, so every one is sent.
     */
    suspend fun report(gameId: Long, forumId: Long, postId: Long, userId: Long, userNickName: String, contentId: Long,
                       contentType: Int, accusationReasonId: Long, accusationReason: String) =
        request<JsonElement>("report", "gameId" to gameId, "forumId" to forumId, "postId" to postId, "userId" to userId,
            "userNickName" to userNickName, "contentId" to contentId, "contentType" to contentType,
            "accusationReasonId" to accusationReasonId, "accusationReason" to accusationReason)
    suspend fun getViewReportContent(contentId: Long, contentType: Int) =
        request<JsonElement>("report/content", "contentId" to contentId, "contentType" to contentType)
    suspend fun getReportList(forumId: Long, pageNum: Int, pageSize: Int) =
        request<JsonElement>("report/list", "forumId" to forumId, "pageNum" to pageNum, "pageSize" to pageSize)
    /**
     * isTrue and prohibitDays are Ints passed through as given; this class does not check them.
     */
    suspend fun reportReview(id: Long, isTrue: Int, prohibitDays: Int) =
        request<JsonElement>("report/review", "id" to id, "isTrue" to isTrue, "prohibitDays" to prohibitDays)
    /**
     * Sends the same reason pair as report, here with prohibitDays and without gameId, postId or
     * the user fields.
     */
    suspend fun taboo(forumId: Long, contentId: Long, contentType: Int, prohibitDays: Int, accusationReasonId: Long, accusationReason: String) =
        request<JsonElement>("manage/taboo", "forumId" to forumId, "contentId" to contentId, "contentType" to contentType,
            "prohibitDays" to prohibitDays, "accusationReasonId" to accusationReasonId, "accusationReason" to accusationReason)
    suspend fun getFloorRewardList(forumId: Long, pageNum: Int, pageSize: Int) =
        request<JsonElement>("manage/rewards", "forumId" to forumId, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun getFloorPunishList(forumId: Long, pageNum: Int, pageSize: Int) =
        request<JsonElement>("manage/punishes", "forumId" to forumId, "pageNum" to pageNum, "pageSize" to pageSize)
    suspend fun floorManageOpt(gameId: Long, forumId: Long, optType: Int, postId: Long, postType: Long) =
        request<JsonElement>("manage/post", "gameId" to gameId, "forumId" to forumId, "optType" to optType, "postId" to postId, "postType" to postType)
    /**
     * Sends the same fields as floorManageReward plus punishType.
     */
    suspend fun floorManagePunish(gameId: Long, forumId: Long, postId: Long, businessId: Long, businessType: Int, userId: Long, score: Int, punishType: Int) =
        request<JsonElement>("manage/punish", "gameId" to gameId, "forumId" to forumId, "postId" to postId, "businessId" to businessId,
            "businessType" to businessType, "userId" to userId, "score" to score, "punishType" to punishType)
    suspend fun floorManageReward(gameId: Long, forumId: Long, postId: Long, businessId: Long, businessType: Int, userId: Long, score: Int) =
        request<JsonElement>("manage/reward", "gameId" to gameId, "forumId" to forumId, "postId" to postId, "businessId" to businessId,
            "businessType" to businessType, "userId" to userId, "score" to score)
    suspend fun commentManageOpt(gameId: Long, forumId: Long, optType: Int, postCommentId: Long) =
        request<JsonElement>("manage/comment", "gameId" to gameId, "forumId" to forumId, "optType" to optType, "postCommentId" to postCommentId)
    /**
     * Same fields as commentManageOpt, with postCommentReplyId in place of postCommentId.
     */
    suspend fun replyManageOpt(gameId: Long, forumId: Long, optType: Int, postCommentReplyId: Long) =
        request<JsonElement>("manage/reply", "gameId" to gameId, "forumId" to forumId, "optType" to optType, "postCommentReplyId" to postCommentReplyId)
}
