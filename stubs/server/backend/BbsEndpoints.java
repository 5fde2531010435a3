// Backend stand-in, community part: forums, posts, comments, replies, likes, follows and users of the data file, and generated images.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static backend.BackendServer.BAD_REQUEST;
import static backend.BackendServer.NOT_FOUND;
import static backend.BackendServer.OK;

/**
 * The community endpoints under /api/bbs/. Tables: users, forums (recommend 1: recommended),
 * posts (recommend 1: recommended), comments, replies, likes {userId, likedType, targetId}
 * (likedType 1 post, 2 comment, 3 reply), follows {userId, followUserId}, honors, games,
 * playedGames, signIns {userId, date}. "{server}" in a text stands for the server's address.
 */
final class BbsEndpoints {
    static final int POST = 1, COMMENT = 2, REPLY = 3;
    private final BackendServer server;

    private BbsEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server, Map<String, BackendServer.Endpoint> endpoints) {
        BbsEndpoints bbs = new BbsEndpoints(server);
        String api = "/api/bbs/";
        endpoints.put(api + "forum/all", bbs::forums);
        endpoints.put(api + "post/forumList", (b, u) -> bbs.page(b, u, p -> p.get("forumId").equals(b.get("forumId"))));
        endpoints.put(api + "post/recommend", (b, u) -> bbs.page(b, u, p -> flag(p, "recommend")));
        endpoints.put(api + "post/followed", (b, u) -> {
            long me = BackendServer.signedIn(u);
            return bbs.page(b, u, p -> bbs.follows(me, p.get("userId").getAsLong()));
        });
        endpoints.put(api + "post/userList", (b, u) -> bbs.page(b, u, p -> p.get("userId").equals(b.get("userId"))));
        endpoints.put(api + "post/info", bbs::postInfo);
        endpoints.put(api + "comment/info", (b, u) -> bbs.comment(bbs.row("comments", b.get("id"), "评论不存在"), u));
        // an unknown reply is an HTTP 404: the screen that opened it closes
        endpoints.put(api + "reply/info", (b, u) -> bbs.reply(bbs.server.table("replies").stream()
                .filter(r -> r.get("id").equals(b.get("id"))).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(NOT_FOUND, "回复不存在", NOT_FOUND)), u));
        endpoints.put(api + "reply/release", bbs::releaseReply);
        endpoints.put(api + "reply/delete", bbs::deleteReply);
        endpoints.put(api + "like", bbs::like);
        endpoints.put(api + "user/follow", (b, u) -> bbs.follow(b, u, true));
        endpoints.put(api + "user/cancelFollow", (b, u) -> bbs.follow(b, u, false));
        endpoints.put(api + "user/info", bbs::userInfo);
        endpoints.put(api + "user/playedGames", (b, u) -> bbs.server.table("playedGames").stream()
                .filter(g -> g.get("userId").equals(b.get("userId")))
                .map(g -> bbs.text(bbs.row("games", g.get("gameId"), "游戏不存在"))).collect(Collectors.toList()));
        endpoints.put(api + "user/honors", (b, u) -> bbs.server.table("honors").stream()
                .filter(h -> h.get("userId").equals(b.get("userId"))).map(bbs::text).collect(Collectors.toList()));
        endpoints.put(api + "user/commentReplies", bbs::commentReplies);
        endpoints.put(api + "sign/state", (b, u) -> {
            long me = BackendServer.signedIn(u);
            JsonObject state = new JsonObject();
            state.addProperty("isSign", bbs.server.table("signIns").stream().anyMatch(s -> s.get("userId").getAsLong() == me
                    && s.get("date").getAsString().equals(LocalDate.now().toString())) ? 1 : 0);
            return state;
        });
    }

    /** {tabType (0: recommended, 1: all), forumName (part of the name, may be empty)} -> forums */
    private Object forums(JsonObject body, JsonObject user) {
        String name = body.has("forumName") ? body.get("forumName").getAsString() : "";
        boolean all = body.get("tabType").getAsInt() == 1;
        return server.table("forums").stream().filter(f -> (all || flag(f, "recommend"))
                && f.get("name").getAsString().contains(name)).map(this::text).collect(Collectors.toList());
    }

    /** {pageNum (from 1), pageSize} -> {list, total} of the posts that match, newest first */
    private Object page(JsonObject body, JsonObject user, Predicate<JsonObject> match) {
        List<JsonObject> posts = server.table("posts").stream().filter(match)
                .sorted(Comparator.comparingLong((JsonObject p) -> p.get("time").getAsLong()).reversed())
                .collect(Collectors.toList());
        int size = body.get("pageSize").getAsInt(), from = (body.get("pageNum").getAsInt() - 1) * size;
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        posts.stream().skip(from).limit(size).forEach(p -> list.add(post(p, user)));
        page.add("list", list);
        page.addProperty("total", posts.size());
        return page;
    }

    /** {id, isView (true: counts as a view)} -> the post */
    private Object postInfo(JsonObject body, JsonObject user) {
        JsonObject post = row("posts", body.get("id"), "帖子不存在");
        if (body.has("isView") && body.get("isView").getAsBoolean()) {
            post.addProperty("viewNumCount", post.get("viewNumCount").getAsInt() + 1);
        }
        return post(post, user);
    }

    /** {likedType, postId, commentId, commentReplyId} -> {isLiked}: the signed-in user's like toggled */
    private Object like(JsonObject body, JsonObject user) {
        long me = BackendServer.signedIn(user);
        int type = body.get("likedType").getAsInt();
        JsonElement target = body.get(type == POST ? "postId" : type == COMMENT ? "commentId" : "commentReplyId");
        row(type == POST ? "posts" : type == COMMENT ? "comments" : "replies", target, "内容不存在");
        JsonArray likes = server.db.getAsJsonArray("likes");
        Predicate<JsonObject> mine = l -> l.get("userId").getAsLong() == me && l.get("likedType").getAsInt() == type
                && l.get("targetId").equals(target);
        boolean liked = server.table("likes").stream().noneMatch(mine);
        if (liked) {
            JsonObject like = new JsonObject();
            like.addProperty("userId", me);
            like.addProperty("likedType", type);
            like.add("targetId", target);
            likes.add(like);
        } else {
            server.table("likes").stream().filter(mine).forEach(likes::remove);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isLiked", liked ? 1 : 0);
        return answer;
    }

    /** {userId} -> nothing: the signed-in user follows (or no longer follows) that user */
    private Object follow(JsonObject body, JsonObject user, boolean follow) {
        long me = BackendServer.signedIn(user);
        long other = row("users", body.get("userId"), "用户不存在").get("id").getAsLong();
        if (other == me) throw new BackendServer.ApiError(BAD_REQUEST, "不能关注自己");
        JsonArray follows = server.db.getAsJsonArray("follows");
        server.table("follows").stream().filter(f -> f.get("userId").getAsLong() == me
                && f.get("followUserId").getAsLong() == other).forEach(follows::remove);
        if (follow) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("followUserId", other);
            follows.add(row);
        }
        return null;
    }

    /** {userId} -> the user's profile as the signed-in user sees it */
    private Object userInfo(JsonObject body, JsonObject viewer) {
        JsonObject user = text(row("users", body.get("userId"), "用户不存在"));
        JsonObject info = new JsonObject();
        info.add("userId", user.get("id"));
        info.add("nickName", user.get("nickName"));
        info.add("icon", user.get("headIcon"));
        info.add("frameIcon", user.get("frameIcon"));
        info.addProperty("isFollow", viewer != null && follows(viewer.get("id").getAsLong(), user.get("id").getAsLong()) ? 1 : 0);
        info.add("honor", user.get("honor"));
        info.add("adminPosition", user.get("adminPosition"));
        return info;
    }

    /** {userId, pageNum, pageSize} -> {list, total} of the user's comments and replies, newest first */
    private Object commentReplies(JsonObject body, JsonObject viewer) {
        Stream<JsonObject> comments = server.table("comments").stream().filter(c -> c.get("userId").equals(body.get("userId")))
                .map(c -> userItem("comment", c, COMMENT, c.get("id"), null, viewer));
        Stream<JsonObject> replies = server.table("replies").stream().filter(r -> r.get("userId").equals(body.get("userId")))
                .map(r -> userItem("reply", r, REPLY, r.get("postCommentId"), r.get("id"), viewer));
        List<JsonObject> items = Stream.concat(comments, replies)
                .sorted(Comparator.comparingLong((JsonObject i) -> i.get("time").getAsLong()).reversed()).collect(Collectors.toList());
        int size = body.get("pageSize").getAsInt(), from = (body.get("pageNum").getAsInt() - 1) * size;
        JsonObject page = new JsonObject();
        page.add("list", server.gson.toJsonTree(items.stream().skip(from).limit(size).collect(Collectors.toList())));
        page.addProperty("total", items.size());
        return page;
    }

    /** {repliedUserId, postCommentId, parentId, content, ...} -> the new reply */
    private Object releaseReply(JsonObject body, JsonObject user) {
        long me = BackendServer.signedIn(user);
        JsonObject comment = row("comments", body.get("postCommentId"), "评论不存在");
        String content = body.has("content") ? body.get("content").getAsString() : "";
        if (content.isBlank()) throw new BackendServer.ApiError(BAD_REQUEST, "回复内容不能为空");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", server.table("replies").stream().mapToLong(r -> r.get("id").getAsLong()).max().orElse(0) + 1);
        reply.add("postCommentId", comment.get("id"));
        reply.add("postId", comment.get("postId"));
        reply.addProperty("userId", me);
        reply.add("repliedUserId", body.get("repliedUserId"));
        reply.add("parentId", body.get("parentId"));
        reply.addProperty("content", content);
        reply.addProperty("time", System.currentTimeMillis());
        server.db.getAsJsonArray("replies").add(reply);
        return reply(reply, user);
    }

    /** {id} -> null: deletes the signed-in user's own reply */
    private Object deleteReply(JsonObject body, JsonObject user) {
        long me = BackendServer.signedIn(user);
        JsonObject reply = row("replies", body.get("id"), "回复不存在");
        if (reply.get("userId").getAsLong() != me) throw new BackendServer.ApiError(BAD_REQUEST, "只能删除自己的回复");
        server.db.getAsJsonArray("replies").remove(reply);
        return null;
    }

    private JsonObject post(JsonObject row, JsonObject viewer) {
        JsonObject post = text(row);
        JsonObject forum = row("forums", row.get("forumId"), "社区不存在");
        post.add("forumName", forum.get("name"));
        post.add("gameId", forum.get("gameId"));
        post.add("userInfo", author(row.get("userId")));
        post.addProperty("commentCount", server.table("comments").stream().filter(c -> c.get("postId").equals(row.get("id"))).count());
        addLikes(post, POST, row.get("id"), viewer);
        post.addProperty("isFollow", viewer != null && follows(viewer.get("id").getAsLong(), row.get("userId").getAsLong()) ? 1 : 0);
        post.remove("userId");
        post.remove("recommend");
        return post;
    }

    private JsonObject comment(JsonObject row, JsonObject viewer) {
        JsonObject comment = text(row);
        JsonObject post = row("posts", row.get("postId"), "帖子不存在");
        comment.add("forumId", post.get("forumId"));
        comment.add("createUserId", row.get("userId"));
        comment.add("userDetail", author(row.get("userId")));
        comment.addProperty("replyCount", server.table("replies").stream().filter(r -> r.get("postCommentId").equals(row.get("id"))).count());
        addLikes(comment, COMMENT, row.get("id"), viewer);
        comment.remove("userId");
        return comment;
    }

    private JsonObject reply(JsonObject row, JsonObject viewer) {
        JsonObject reply = text(row);
        JsonObject post = row("posts", row.get("postId"), "帖子不存在");
        JsonObject author = author(row.get("userId"));
        reply.add("forumId", post.get("forumId"));
        reply.add("gameId", row("forums", post.get("forumId"), "社区不存在").get("gameId"));
        reply.add("createUserId", row.get("userId"));
        reply.add("createUserNickName", author.get("nikeName"));
        reply.add("createUserIcon", author.get("icon"));
        reply.add("userDetail", author);
        reply.add("repliedUserNickName", row("users", row.get("repliedUserId"), "用户不存在").get("nickName"));
        reply.addProperty("position", post.get("userId").equals(row.get("userId")) ? 3 : 0);
        addLikes(reply, REPLY, row.get("id"), viewer);
        reply.remove("userId");
        return reply;
    }

    private JsonObject userItem(String type, JsonObject row, int likedType, JsonElement commentId, JsonElement replyId, JsonObject viewer) {
        JsonObject item = text(row);
        JsonObject post = row("posts", row.get("postId"), "帖子不存在");
        JsonObject forum = row("forums", post.get("forumId"), "社区不存在");
        JsonObject author = author(row.get("userId"));
        item.addProperty("type", type);
        item.add("forumName", forum.get("name"));
        item.add("forumId", forum.get("id"));
        item.add("gameId", forum.get("gameId"));
        item.add("postCommentId", commentId);
        if (replyId != null) item.add("postReplyId", replyId);
        item.add("createUserId", row.get("userId"));
        item.add("createNickName", author.get("nikeName"));
        item.add("createUserIcon", author.get("icon"));
        item.add("frameIcon", author.get("frameIcon"));
        addLikes(item, likedType, row.get("id"), viewer);
        for (String key : new String[]{"id", "userId", "repliedUserId", "parentId"}) item.remove(key);
        return item;
    }

    /** A post's or reply's author as the app's UserInfoVo. */
    private JsonObject author(JsonElement userId) {
        JsonObject user = text(row("users", userId, "用户不存在"));
        JsonObject author = new JsonObject();
        author.add("userId", user.get("id"));
        author.add("nikeName", user.get("nickName"));
        author.add("icon", user.get("headIcon"));
        author.add("frameIcon", user.get("frameIcon"));
        if (user.has("guildName")) author.add("guildName", user.get("guildName"));
        return author;
    }

    private void addLikes(JsonObject item, int type, JsonElement id, JsonObject viewer) {
        List<JsonObject> likes = server.table("likes").stream()
                .filter(l -> l.get("likedType").getAsInt() == type && l.get("targetId").equals(id)).collect(Collectors.toList());
        item.addProperty("likesNumCount", likes.size());
        item.addProperty("isLiked", viewer != null && likes.stream().anyMatch(l -> l.get("userId").equals(viewer.get("id"))) ? 1 : 0);
    }

    private boolean follows(long userId, long followUserId) {
        return server.table("follows").stream().anyMatch(f -> f.get("userId").getAsLong() == userId
                && f.get("followUserId").getAsLong() == followUserId);
    }

    private JsonObject row(String table, JsonElement id, String missing) {
        return server.table(table).stream().filter(r -> r.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(NOT_FOUND, missing));
    }

    /** A copy of the row with "{server}" in its texts replaced by the server's address. */
    private JsonObject text(JsonObject row) {
        String address = server.baseUrl().replaceAll("/$", "");
        JsonObject copy = row.deepCopy();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()) {
                copy.addProperty(e.getKey(), e.getValue().getAsString().replace("{server}", address));
            }
        }
        return copy;
    }

    private static boolean flag(JsonObject row, String name) {
        return row.has(name) && row.get(name).getAsInt() == 1;
    }

    /** GET /img/NAME.png: a 240x160 PNG of one colour, the colour made from NAME. */
    static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/img/", "");
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.9f);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 240; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(OK, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
