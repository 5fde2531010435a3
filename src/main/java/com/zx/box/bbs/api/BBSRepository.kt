/*
 * Gives the forum features (posts, comments, replies, forums, topics, search, sign-in, reports,
 * moderation, likes and follows) as suspend functions. Each one switches to Dispatchers.IO,
 * forwards its arguments to one shared BBSRemoteSource and returns that call's result, with the
 * type inferred through withContext. The class is registered under an ARouter route and implements
 * FollowService, so other modules can reach the like, follow, comment-info and post-info methods
 * through that interface. The only state is the remote-source instance built at construction, and
 * no method caches results, so the calls need no fixed order. An exception thrown by the remote
 * source is rethrown to the caller by withContext.
 */
package com.zx.box.bbs.api

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.bbs.model.ReportReasonVo
import com.zx.box.common.service.FollowService
import com.zx.net.base.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The route path is the key ARouter uses to find this class when FollowService is looked up
 * through the router; the class also has a public no-argument constructor and can be built
 * directly.
 */
@Route(path = "/bbs_module/service/follow")
class BBSRepository : BaseRepository(), FollowService {

    /**
     * One delegate for all methods, created eagerly with the repository and never reassigned, so
     * each repository instance owns its own remote source.
     */
    private val bbsRemoteSource = BBSRemoteSource()

    /**
     * Arguments reach the remote source unchanged and in declared order. The caller suspends until
     * the IO work finishes, and withContext also checks for cancellation.
     */
    suspend fun getCommentList(
        postId: Long,
        createUserId: Long,
        pageNum: Int,
        pageSize: Int,
        sortFlag: Int,
        isViewFloor: Boolean
    ) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getCommentList(
            postId,
            createUserId,
            pageNum,
            pageSize,
            sortFlag,
            isViewFloor
        )
    }

    /**
     * pageNum and pageSize are not checked here; zero or negative values reach the remote source
     * as given, as in every paged method below.
     */
    suspend fun getReplyList(commentId: Long, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getReplyList(commentId, pageNum, pageSize)
        }

    /**
     * Nine arguments go through by position. accusationReasonId and accusationReason are the same
     * pair that taboo takes out of a ReportReasonVo.
     */
    suspend fun report(
        gameId: Long,
        forumId: Long,
        postId: Long,
        userId: Long,
        userNickName: String,
        contentId: Long,
        contentType: Int,
        accusationReasonId: Long,
        accusationReason: String
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.report(
                gameId,
                forumId,
                postId,
                userId,
                userNickName,
                contentId,
                contentType,
                accusationReasonId,
                accusationReason
            )
        }

    /**
     * The remote source takes sort before the page values, so this wrapper reorders them. For
     * example, getForumPostList(5, 1, 20, 2, 0) reaches the remote source as getForumPostList(5,
     * 2, 1, 20, 0). A new parameter here must respect both orders.
     */
    suspend fun getForumPostList(
        forumId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int,
        plateId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getForumPostList(forumId, sort, pageNum, pageSize, plateId)
        }

    /**
     * postCommentId and parentId are adjacent Long values, so swapping them at a call site still
     * compiles; only the declared order keeps them apart.
     */
    suspend fun commentReply(
        repliedUserId: Long,
        gameId: Long,
        forumId: Long,
        postId: Long,
        postCommentId: Long,
        parentId: Long,
        content: String
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.commentReply(repliedUserId, gameId, forumId, postId, postCommentId, parentId, content)
        }

    suspend fun getForumInfo(
        forumId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getForumInfo(forumId)
        }

    suspend fun getRecommendPostList(pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getRecommendPostList(pageNum, pageSize)
        }

    suspend fun signIn() =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.signIn()
        }

    /**
     * topics and contentType default to null and are forwarded as null rather than replaced, so
     * the remote source decides what an absent value means.
     */
    suspend fun postRelease(
        gameId: Long,
        forumId: Long,
        content: String,
        topics: String? = null,
        contentType:Long? = null
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.postRelease(gameId, forumId, content, topics,  contentType)
        }

    suspend fun getGameBaseInfo(
        gameId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getGameBaseInfo(gameId)
        }

    suspend fun getSectionList() =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getSectionList()
        }

    suspend fun viewUserInfo(
        userId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.viewUserInfo(userId)
        }

    suspend fun getUserCommentReplyList(
        userId: Long,
        pageNum: Int,
        pageSize: Int
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getUserCommentReplyList(userId, pageNum, pageSize)
        }

    suspend fun getForumList() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getForumList()
    }

    /**
     * Both defaults are passed on as given; this wrapper does no filtering of its own.
     */
    suspend fun getAllForumList(tabType: Int = 0, forumName: String = "") = withContext(Dispatchers.IO) {
        bbsRemoteSource.getAllForumList(tabType, forumName)
    }

    suspend fun getPostTypeList(
        forumId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getPostTypeList(forumId)
        }

    suspend fun postDelete(
        id: Long, forumId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.postDelete(id, forumId)
        }

    suspend fun postHide(
        postId: Long,
        statusFlag: Int,
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.postHide(postId, statusFlag)
        }

    suspend fun getViewReportContent(contentId: Long, contentType: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getViewReportContent(contentId, contentType)
        }

    /**
     * The ReportReasonVo is split into its id and its text, so the remote source gets two plain
     * values instead of the object. contentType is named but stays in its own position, which
     * Kotlin allows only while every argument keeps its place.
     */
    suspend fun taboo(forumId: Long, contentId: Long, contentType: Int, prohibitDays: Int, reason: ReportReasonVo
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.taboo(
                forumId,
                contentId, contentType = contentType, prohibitDays, reason.accusationReasonId, reason.accusationReason
            )
        }

    suspend fun getReportList(forumId:Long,pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getReportList(forumId,pageNum, pageSize)
        }

    suspend fun getFloorRewardList(forumId:Long, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getFloorRewardList(forumId,pageNum, pageSize)
        }

    suspend fun getFloorPunishList(forumId: Long, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getFloorPunishList(forumId, pageNum, pageSize)
        }

    /**
     * isTrue is an Int, not a Boolean, and prohibitDays goes through unchecked, as in taboo.
     */
    suspend fun reportReview(id: Long, isTrue: Int, prohibitDays: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.reportReview(id, isTrue, prohibitDays)
        }

    /**
     * This is the FollowService implementation of liking. Like the other methods, it only moves to
     * IO and forwards the type and the four ids in order.
     */
    override suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long,
        commentReplyId: Long
    ) = withContext(Dispatchers.IO) {
        bbsRemoteSource.userLiked(likedType, postId, likedUserId, commentId, commentReplyId)
    }

    /**
     * follow and cancelFollow differ only in which remote method they call; neither tracks follow
     * state here, so repeated calls each reach the remote source.
     */
    override suspend fun follow(userId: Long) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.follow(userId)
        }

    override suspend fun cancelFollow(userId: Long) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.cancelFollow(userId)
        }

    /**
     * The method is empty. The context may be null and is ignored, because the remote source is
     * already built in the field initializer.
     */
    override fun init(context: Context?) {}

    /**
     * This override satisfies FollowService; getListCommentInfo below takes the same id but calls
     * a separate remote method.
     */
    override suspend fun getCommentInfo(id: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getCommentInfo(id)
    }

    suspend fun getListCommentInfo(id: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getListCommentInfo(id)
    }

    /**
     * isView is forwarded unchanged; this class does not use it.
     */
    override suspend fun getPostInfo(id: Long, isView: Boolean) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getPostInfo(id, isView)
    }

    suspend fun getReplyInfo(id: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getReplyInfo(id)
    }

    suspend fun commentDelete(
        id: Long,
        forumId: Long,
        postId: Long
    ) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.commentDelete(id, forumId, postId)
        }

    suspend fun replyDelete(id: Long, postCommentId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.replyDelete(id, postCommentId)
    }

    /**
     * A null userId is forwarded as null; nothing here substitutes the current user or a default.
     */
    suspend fun viewUserDownloadList(userId: Long?) = withContext(Dispatchers.IO) {
        bbsRemoteSource.viewUserDownloadList(userId)
    }

    suspend fun getMyFollowUserPostList(pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getMyFollowUserPostList(pageNum, pageSize)
        }

    suspend fun getPostListByPostsId(
        postsId: Long,
        pageNum: Int,
        pageSize: Int,
        sort: Int
    ) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getPostListByPostsId(postsId, pageNum, pageSize, sort)
    }

    suspend fun getSignInDetails() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getSignInDetails()
    }

    suspend fun getSignAutoInfo() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getSignAutoInfo()
    }

    suspend fun getTopicInfo(id: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getTopicInfo(id)
    }

    suspend fun getTopicList() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getTopicList()
    }

    suspend fun getPostsTop(postsId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getPostsTop(postsId)
    }

    suspend fun getNewsReminder() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getNewsReminder()
    }

    /**
     * This is the top-level counterpart of commentReply. It has no reply target, only the game,
     * forum and post ids with the text.
     */
    suspend fun commentRelease(gameId: Long, forumId: Long, postId: Long, content: String) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.commentRelease(gameId, forumId, postId, content)
        }

    suspend fun getHavePlayedGameList(userId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getHavePlayedGameList(userId)
    }

    suspend fun getUserPostList(userId: Long, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getUserPostList(userId, pageNum, pageSize)
        }

    suspend fun getUserSearchLog() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getUserSearchLog()
    }

    suspend fun deleteUserSearchLog() = withContext(Dispatchers.IO) {
        bbsRemoteSource.deleteUserSearchLog()
    }

    suspend fun addUserSearchLog(content: String) = withContext(Dispatchers.IO) {
        bbsRemoteSource.addUserSearchLog(content)
    }

    suspend fun getSearchRecommend() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getSearchRecommend()
    }

    suspend fun searchToPost(content: String, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.searchToPost(content, pageNum, pageSize)
        }

    suspend fun searchToTopic(content: String, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.searchToTopic(content, pageNum, pageSize)
        }

    suspend fun searchToUser(content: String, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.searchToUser(content, pageNum, pageSize)
        }

    /**
     * postType defaults to 0 and is forwarded as is, so callers that omit it send 0, not an absent
     * value.
     */
    suspend fun floorManageOpt(gameId: Long,forumId: Long,optType: Int,postId: Long, postType: Long = 0) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.floorManageOpt(gameId,forumId,optType,postId,postType)
        }

    /**
     * Eight arguments go through by position, several of them adjacent Long or Int values. The
     * compiler cannot catch swapped ids here, so call sites must match this order.
     */
    suspend fun floorManagePunish(gameId: Long,forumId: Long,postId: Long,businessId: Long,businessType: Int,userId: Long,score: Int,punishType: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.floorManagePunish(gameId,forumId,postId,businessId,businessType,userId,score,punishType)
        }

    /**
     * This takes the same argument list as floorManagePunish without punishType, in the same
     * order.
     */
    suspend fun floorManageReward(gameId: Long,forumId: Long,postId: Long,businessId: Long,businessType: Int,userId: Long,score: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.floorManageReward(gameId,forumId,postId,businessId,businessType,userId,score)
        }

    suspend fun commentManageOpt(gameId: Long,forumId: Long,optType: Int,postCommentId: Long) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.commentManageOpt(gameId,forumId,optType,postCommentId)
        }

    suspend fun replyManageOpt(gameId: Long,forumId: Long,optType: Int,postCommentReplyId: Long) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.replyManageOpt(gameId,forumId,optType,postCommentReplyId)
        }

    suspend fun getHonorList(userId: Long) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getHonorList(userId)
        }

    /**
     * sort defaults to null and is forwarded as null; unlike getForumPostList, the page values and
     * sort keep their order.
     */
    suspend fun getForumPostListAll(forumId:Long, pageNum: Int, pageSize: Int,  sort: Int? = null) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getForumPostListAll(forumId, pageNum, pageSize, sort)
        }

    suspend fun getForumPostTypeList() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getForumPostTypeList()
    }

    suspend fun getCurrentTopicRankList() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getCurrentTopicRankList()
    }

    suspend fun getPreviousTopicRankList(pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getPreviousTopicRankList(pageNum, pageSize)
        }

    suspend fun getTopicLeaderRank(topicId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getTopicLeaderRank(topicId)
    }

    suspend fun getTopicPostList(topicId: Long, pageNum: Int, pageSize: Int,  sort: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getTopicPostList(topicId, pageNum, pageSize, sort)
        }

    suspend fun getUserCommonForum() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getUserCommonForum()
    }

    /**
     * The same array object is handed to the remote source. Its elements are typed Any, so nothing
     * here checks that they are forum ids.
     */
    suspend fun setUserCommonForum(forumIdList: Array<Any>) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.setUserCommonForum(forumIdList)
        }

    suspend fun getSignState() = withContext(Dispatchers.IO) {
        bbsRemoteSource.getSignState()
    }

    suspend fun getMyIdentity(userId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getMyIdentity(userId)
    }

    suspend fun getHofModeratorInfo(forumId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getHofModeratorInfo(forumId)
    }

    suspend fun getHofRank(forumId: Long) = withContext(Dispatchers.IO) {
        bbsRemoteSource.getHofRank(forumId)
    }

    suspend fun getGameDetailsNewPost(gameId: Long) =
        withContext(Dispatchers.IO) { bbsRemoteSource.getGameDetailsNewPost(gameId) }

    suspend fun getForumTopList(forumId: Long) =
        withContext(Dispatchers.IO) { bbsRemoteSource.getForumTopList(forumId) }

    suspend fun getSignInRank(rankType: Int, pageNum: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            bbsRemoteSource.getSignInRank(rankType, pageNum, pageSize)
        }

    /**
     * The public name differs from the one it delegates to: this calls viewHofTopInfo, so
     * searching for the remote method's name will not find this wrapper by name.
     */
    suspend fun getHofTopInfo(forumId: Long) =
        withContext(Dispatchers.IO) { bbsRemoteSource.viewHofTopInfo(forumId) }

    /**
     * This takes no arguments. Its results are what callers would wrap as ReportReasonVo for taboo
     * or supply as the reason pair for report.
     */
    suspend fun getReportReasonList() =
        withContext(Dispatchers.IO) { bbsRemoteSource.getReportReasonList() }

}
