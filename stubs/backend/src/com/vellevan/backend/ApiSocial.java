package com.vellevan.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.vellevan.backend.ApiShop.after;
import static com.vellevan.backend.ApiShop.fav;
import static com.vellevan.backend.ApiShop.photoList;
import static com.vellevan.backend.ApiShop.photos;
import static com.vellevan.backend.ApiShop.setFav;
import static com.vellevan.backend.ApiShop.url;
import static com.vellevan.backend.StandInServer.*;

/** Backend stand-in: news and activities, videos, live shows, community posts and questions. */
class ApiSocial {

    static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t)); }

    static JSONObject user(Object id) { JSONObject u = one("users", "userId", id); return u == null ? obj("userId", id, "realName", "用户" + id) : u; }

    static Object regionName(Object id) { JSONObject r = one("regions", "id", id); return r == null ? null : r.get("name"); }

    static JSONObject newsModel(Req q, JSONObject n) {
        JSONObject o = as(n, "infoId industryId title pageViews address remainDays coverImage description categoryId");
        o.put("publishTime", date(n.getLongValue("publishTime")));
        JSONObject cat = one("newsCategories", "categoryId", n.get("categoryId"));
        o.put("categoryType", cat == null ? "" : cat.getString("categoryName"));
        o.put("coverImages", arr(n.get("coverImage")));
        o.put("shareUrl", q.base + "h5/news.html?infoId=" + n.get("infoId"));
        o.put("shareDescription", n.get("description"));
        o.put("itemType", 1);
        return o;
    }

    static JSONObject video(Req q, JSONObject v) {
        JSONObject o = as(v, "videoId videoTitle videoImage videoLabel videoDesc createDate watchNum catgId industryId");
        o.put("videoUrl", url(q, v.get("videoUrl")));
        o.put("commentNum", comments(2, v.get("videoId")).size());
        o.put("isFav", fav(q, "info2", v.get("videoId")) ? 1 : 0);
        o.putAll(obj("title", v.get("videoTitle"), "name", v.get("videoTitle"), "image", v.get("videoImage"), "desc", v.get("videoDesc")));
        return o;
    }

    static JSONObject live(Req q, JSONObject l) {
        JSONObject o = as(l, "*");
        for (String k : new String[]{"liveUrl", "liveUrlHls", "liveUrlRtmp", "liveUrlHttp", "reviewUrl"}) o.put(k, url(q, l.get(k)));
        JSONObject host = one("users", "realName", l.get("videoAuthor"));
        o.putAll(obj("hostUserImage", host == null ? "" : host.get("logoUrl"), "imUserId", host == null ? "" : host.get("imUserId"), "liveImage", l.get("physicalPath"),
                "liveVideoShareUrl", q.base + "h5/live/" + l.get("videoId"), "realWatchNumber", l.get("watchNumber"), "isOpenTips", 1, "chatRoomStatus", 1,
                "videoNotice", "欢迎来到直播间", "industryId", "28", "name", l.get("videoName"), "desc", l.get("videoIntroduction")));
        return o;
    }

    /** Comments on news (type 1), activities (type 1) or videos (type 2). */
    static List<JSONObject> comments(int sType, Object infoId) {
        return where("infoComments", c -> eq(c.get("infoId"), infoId) && (sType == 2) == (c.getIntValue("sType") == 2));
    }

    static JSONObject post(Req q, JSONObject p) {
        JSONObject u = user(p.get("userId")), cat = one("postCategories", "categoryId", p.get("categoryId"));
        String uid = q.uidOrNull();
        JSONObject o = obj("id", p.get("id"), "postTitle", p.get("postTitle"), "postDesc", p.get("postContent"), "postImages", p.get("images"),
                "postCategoryDesc", cat == null ? "" : cat.get("categoryDesc"), "postOwnerUserId", u.get("userId"), "postOwnerUserName", u.get("realName"),
                "postOwnerUserLogo", u.get("logoUrl"), "postOwnerIdentType", u.getIntValue("identificationType"), "postOwnerIdentStatus", 1,
                "postOwnerIdentDesc", u.get("identificationDesc"), "postOwnerOccupation", u.get("userOccupation"), "commentNum", where("postComments", "postId", p.get("id")).size(),
                "createDate", p.get("createDate"), "postAddTime", date(p.getLongValue("createDate")), "address", p.get("postAddress"),
                "postAddr", obj("lon", p.get("px"), "lat", p.get("py")), "distance", distance(q, p.getDoubleValue("px"), p.getDoubleValue("py")), "postIndustryId", p.get("industryId"),
                "isFans", uid != null && follows(uid, p.get("userId")) ? "1" : "0", "postType", p.getIntValue("isHotPost") == 1 ? 3 : 4, "sortNum", p.get("likeNum"), "postStateNum", p.get("likeNum"), "postCommentTop", 0);
        return o;
    }

    static List<JSONObject> posts(Req q, List<JSONObject> rows) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : rows) l.add(post(q, p));
        return l;
    }

    static List<JSONObject> livePosts() {
        List<JSONObject> l = where("posts", p -> p.getIntValue("postStatus") == 1);
        l.sort(Comparator.comparingLong((JSONObject p) -> p.getLongValue("createDate")).reversed());
        return l;
    }

    static String distance(Req q, double lon, double lat) {
        String loc = q.s("userLocation", "");
        String[] xy = loc.split(",");
        try {
            double dx = (Double.parseDouble(xy[0]) - lon) * 94, dy = (Double.parseDouble(xy[1]) - lat) * 111;
            return String.format("%.1fkm", Math.sqrt(dx * dx + dy * dy));
        } catch (Exception e) {
            return "";
        }
    }

    static boolean follows(String uid, Object target) {
        return !where("follows", f -> eq(f.get("userId"), uid) && eq(f.get("targetUserId"), target)).isEmpty();
    }

    static JSONObject communityUser(Req q, JSONObject u) {
        String uid = q.uidOrNull();
        return obj("id", u.get("userId"), "userId", u.get("userId"), "userName", u.get("realName"), "userImage", u.get("logoUrl"), "userOccupation", u.get("userOccupation"),
                "userCompanyName", u.get("companyName"), "userIdentTy", String.valueOf(u.getIntValue("identificationType")), "identificationType", u.getIntValue("identificationType"),
                "userIdentStatus", "1", "isFans", uid != null && follows(uid, u.get("userId")) ? "1" : "0", "isFollowed", uid != null && follows(uid, u.get("userId")) ? 1 : 0,
                "distance", distance(q, u.getDoubleValue("px"), u.getDoubleValue("py")), "userAddr", obj("lon", u.get("px"), "lat", u.get("py")));
    }

    static JSONObject personal(Req q, JSONObject u) {
        String uid = q.uidOrNull();
        JSONObject auth = null;
        for (JSONObject a : where("authRequests", "userId", u.get("userId"))) auth = a;
        JSONObject o = obj("id", u.get("userId"), "userId", u.getString("userId"), "identificationType", u.getIntValue("identificationType"), "identificationStatus", u.getIntValue("identificationStatus"),
                "userName", u.get("realName"), "userTelephone", u.get("showMobile"), "userOccupation", u.get("userOccupation"), "userImage", u.get("logoUrl"),
                "identificationDesc", u.get("identificationDesc"), "userServiceDesc", u.get("userServiceDesc"), "userCompanyName", u.get("companyName"),
                "provinceName", regionName(u.get("userServiceProvince")), "cityName", regionName(u.get("userServiceCity")),
                "followedNum", where("follows", "userId", u.get("userId")).size(), "fansNum", where("follows", "targetUserId", u.get("userId")).size(),
                "friendNum", friends(u.getString("userId")).size(), "isFollowed", uid != null && follows(uid, u.get("userId")) ? "1" : "0", "status", 1);
        if (auth != null) {
            o.putAll(as(auth, "pendingUserOccupation pendingUserServiceProvince pendingUserServiceCity pendingUserServiceCounty pendingUserServiceDesc"));
            o.put("pendingIdentificationType", auth.getIntValue("identificationType"));
            o.put("pendingIdentificationStatus", auth.getIntValue("identificationStatus"));
            for (String k : new String[]{"Province", "City", "County"}) o.put("pending" + k + "Name", regionName(auth.get("pendingUserService" + k)));
        }
        return o;
    }

    static List<String> friends(String uid) {
        List<String> l = new ArrayList<>();
        for (JSONObject f : where("follows", "userId", uid)) if (follows(f.getString("targetUserId"), uid)) l.add(f.getString("targetUserId"));
        return l;
    }

    static JSONObject comment(Req q, JSONObject c, boolean withReplies) {
        JSONObject u = user(c.get("userId"));
        String uid = q.uidOrNull();
        JSONObject o = obj("id", c.get("id"), "create_date", c.get("createDate"), "post_comment_content", c.get("content"), "like_num", c.getIntValue("likeNum"),
                "user_id", u.get("userId"), "user_name", u.get("realName"), "user_image", u.get("logoUrl"), "userLogo", u.get("logoUrl"), "user_occupation", u.get("userOccupation"),
                "user_company_name", u.get("companyName"), "isLiked", uid != null && liked(uid, "comment", c.get("id")) ? 1 : 0,
                "reply_num", where("postReplies", "commentId", c.get("id")).size(), "picList", photoList(c.get("pics")));
        if (withReplies) {
            JSONArray rs = new JSONArray();
            for (JSONObject r : where("postReplies", "commentId", c.get("id"))) {
                JSONObject ru = user(r.get("userId")), to = r.get("replyToUserId") == null ? null : user(r.get("replyToUserId"));
                rs.add(obj("id", r.get("id"), "create_date", r.get("createDate"), "post_comment_reply_content", r.get("content"), "user_id", ru.get("userId"),
                        "user_name", ru.get("realName"), "user_image", ru.get("logoUrl"), "userLogo", ru.get("logoUrl"), "replyUserName", to == null ? null : to.get("realName"),
                        "like_num", r.getIntValue("likeNum"), "isLiked", uid != null && liked(uid, "reply", r.get("id")) ? 1 : 0));
            }
            o.put("commentReply", rs);
        }
        return o;
    }

    static boolean liked(String uid, String kind, Object id) {
        return !where("praises", r -> eq(r.get("userId"), uid) && eq(r.get("kind"), kind) && eq(r.get("targetId"), id)).isEmpty();
    }

    /** Likes once per user; the target's like count follows. */
    static Object praise(Req q, String kind, String table, Object id) {
        JSONObject t = get(table, table.equals("questionReplies") ? "replyId" : table.equals("infoComments") ? "commentId" : "id", id);
        String uid = q.uid();
        if (liked(uid, kind, id)) throw new Fail("100074", "已点赞");
        add("praises", obj("userId", uid, "kind", kind, "targetId", String.valueOf(id)));
        String f = table.equals("infoComments") ? "upvoteNum" : "likeNum";
        t.put(f, t.getIntValue(f) + 1);
        return null;
    }

    static void notify(Object toUser, String cat, JSONObject from, String content, Object postId) {
        if (eq(toUser, from.get("userId"))) return;
        add("notices", obj("userId", toUser, "cat", cat, "fromUserId", from.get("userId"), "content", content, "postId", postId == null ? null : String.valueOf(postId),
                "createDate", System.currentTimeMillis(), "read", false));
    }

    static JSONObject question(Req q, JSONObject x) {
        JSONObject u = user(x.get("userId"));
        JSONObject cat = one("questionCategories", "cd", x.get("catId"));
        JSONObject o = as(x, "questionId title content addTime isSlove isTop catId industryId");
        o.putAll(obj("addUserId", u.get("userId"), "addUserName", u.get("realName"), "addUserLogo", u.get("logoUrl"), "addUserCompany", u.get("companyName"),
                "catTypeName", cat == null ? "" : cat.get("decode"), "replyNum", where("questionReplies", "questionId", x.get("questionId")).size(),
                "isFav", fav(q, "info5", x.get("questionId")) ? 1 : 0, "favId", x.get("questionId"), "source", "app", "industryColor", "#E57373",
                "showDetete", eq(x.get("userId"), q.uidOrNull()), "photoList", photoList(x.get("photos"))));
        return o;
    }

    static JSONObject reply(Req q, JSONObject r) {
        JSONObject u = user(r.get("userId")), x = one("questions", "questionId", r.get("questionId"));
        String uid = q.uidOrNull();
        JSONObject o = as(r, "replyId questionId content addTime");
        o.putAll(obj("addUserId", u.get("userId"), "addUserName", u.get("realName"), "addUserLogo", u.get("logoUrl"), "addUserCompany", u.get("companyName"),
                "praiseNum", r.getIntValue("likeNum"), "isPraise", uid != null && liked(uid, "qreply", r.get("replyId")) ? 1 : 0, "photoList", photoList(r.get("photos"))));
        if (x != null) {
            JSONObject qu = user(x.get("userId"));
            o.putAll(obj("replyConent", r.get("content"), "replyAddTime", r.get("addTime"), "replyAddUserId", u.get("userId"), "replyAddUserName", u.get("realName"),
                    "replyAddUserLogo", u.get("logoUrl"), "replyAddUserCompany", u.get("companyName"), "questionTitle", x.get("title"), "questionContent", x.get("content"),
                    "questionCatId", x.get("catId"), "questionIndustryId", x.get("industryId"), "isSlove", x.get("isSlove"), "questionAddUserId", qu.get("userId"),
                    "questionAddUserName", qu.get("realName"), "questionAddUserLogo", qu.get("logoUrl"), "questionAddUserCompany", qu.get("companyName")));
        }
        return o;
    }

    static String checkText(String s) {
        if (s == null || s.trim().isEmpty()) throw new Fail("100073", "内容不能为空");
        if (s.contains("违禁")) throw new Fail("100072", "内容含有敏感词");
        return s.trim();
    }

    static void register() {
        // ---- news and activities (type 1 news, 2 activities)
        // the top row, or a top category's sub row: "全部" (the category itself) and its children
        on("ShejisService/loadShejisCategoryByIndustryId.do", q -> {
            String parent = q.s("parentCategoryId");
            if (parent == null) return all(where("newsCategories", "parentId", "0"));
            List<JSONObject> l = new ArrayList<>();
            l.add(obj("categoryId", parent, "categoryName", "全部"));
            l.addAll(as(where("newsCategories", "parentId", parent), "categoryId categoryName"));
            return l;
        });
        on("mainpage/loadParentCategory.do", q -> {
            String cid = q.s("categoryId", "");
            JSONObject c = one(q.i("type", 1) == 2 ? "liveCategories" : "newsCategories", "categoryId", cid);
            if (c == null) throw new Fail("100006", "分类不存在");
            String parent = c.getString(c.containsKey("parentCategoryId") ? "parentCategoryId" : "parentId");
            JSONObject p = parent == null || parent.isEmpty() || parent.equals("0") ? null : one(q.i("type", 1) == 2 ? "liveCategories" : "newsCategories", "categoryId", parent);
            // a top news category hangs under the news root 100001001
            return obj("parentCategoryId", p == null ? (q.i("type", 1) == 2 ? "" : "100001001") : p.get("categoryId"), "parentCategoryName", p == null ? "" : p.get("categoryName"));
        });
        on("ShejisService/loadShejisListByCategoryId.do ShejisService/loadShejisInfoList.do", q -> {
            String cat = q.s("categoryId");
            List<JSONObject> rows = where("news", n -> cat == null ? eq(n.get("type"), q.s("infoType", "1")) : (eq(n.get("categoryId"), cat) || eq(parentCategory(n), cat)));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject n : page(rows, q)) l.add(newsModel(q, n));
            JSONObject r = obj("list", l);
            if (q.i("currentPage", 1) == 1) r.put("bannerList", l.subList(0, Math.min(2, l.size())));
            return r;
        });
        on("ShejisService/loadShejisInfoDetail.do", q -> {
            JSONObject n = get("news", "infoId", q.need("infoId"));
            if (!"false".equals(q.s("isUpdate"))) n.put("pageViews", n.getIntValue("pageViews") + 1);
            String uid = q.uidOrNull();
            return obj("title", n.get("title"), "description", n.get("description"), "coverImage", n.get("coverImage"), "shareUrl", newsModel(q, n).get("shareUrl"),
                    "upvoteNum", n.getIntValue("upvoteNum"), "isUpvote", uid != null && liked(uid, "info", n.get("infoId")) ? 1 : 0,
                    "isFav", fav(q, "info" + (n.getIntValue("type") - 1), n.get("infoId")) ? 1 : 0, "commentNum", comments(1, n.get("infoId")).size());
        });
        on("ShejisService/saveNewsAndActivityCollection.do videoService/saveVideoCollection.do", q -> {
            int type = q.i("type", 0);
            Object id = q.s("collectionId", q.s("videoId"));
            get(type == 2 ? "videos" : type == 5 ? "questions" : "news", type == 2 ? "videoId" : type == 5 ? "questionId" : "infoId", id);
            return setFav(q, "info" + type, id, true);
        });
        on("ShejisService/saveNewsAndActivityPraise.do videoService/saveVideoPraise.do", q -> {
            int t = q.i("praiseType", 0);
            Object id = q.need("praiseId");
            if (t == 3) return praise(q, "icomment", "infoComments", id);
            if (t == 5) return praise(q, "qreply", "questionReplies", id);
            return praise(q, "info", "news", id);
        });
        on("ShejisService/saveNewsAndActivityComment.do videoService/saveVideoComment.do", q -> {
            JSONObject u = q.me();
            int sType = q.i("sType", 1);
            Object id = q.s("informationId", q.s("videoId"));
            get(sType == 2 ? "videos" : "news", sType == 2 ? "videoId" : "infoId", id);
            add("infoComments", obj("infoId", Integer.parseInt(String.valueOf(id)), "sType", sType, "userId", u.get("userId"), "content", checkText(q.s("content")),
                    "replyToUserId", q.i("replyToUserId", 0), "commentDate", System.currentTimeMillis(), "upvoteNum", 0));
            return obj("savedPoints", ApiUser.addPoints(u, 1));
        });
        on("ShejisService/loadShejisInfoCommentList.do videoService/loadVideoCommentList.do", q -> {
            boolean video = q.method.startsWith("video");
            Object id = video ? q.need("videoId") : q.need("infoId");
            List<JSONObject> l = new ArrayList<>();
            String uid = q.uidOrNull();
            for (JSONObject c : comments(video ? 2 : 1, id)) {
                JSONObject u = user(c.get("userId")), to = c.getIntValue("replyToUserId") == 0 ? null : user(c.get("replyToUserId"));
                JSONObject o = as(c, "commentId content commentDate upvoteNum replyToUserId");
                o.putAll(obj("userId", u.get("userId"), "userName", u.get("realName"), "userLogo", u.get("logoUrl"), "replyToUserName", to == null ? null : to.get("realName"),
                        "isUpvote", uid != null && liked(uid, "icomment", c.get("commentId")) ? 1 : 0));
                l.add(o);
            }
            l.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("commentDate")).reversed());
            return page(l, q);
        });
        on("videoService/loadCommentNumById.do", q -> obj("commentNum", comments("2".equals(q.s("infoType")) ? 2 : 1, q.need("infoId")).size()));
        on("SearchService/loadNewsInfo.do SearchService/loadActivityInfo.do", q -> {
            int type = q.method.contains("News") ? 1 : 2;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject n : where("news", n -> n.getIntValue("type") == type && like(n, q.s("searchValue"), "title", "description"))) {
                JSONObject m = newsModel(q, n);
                m.putAll(obj("name", n.get("title"), "desc", n.get("description"), "categoryNm", type == 1 ? "资讯" : "活动", "timeStamp", String.valueOf(n.get("publishTime")), "image", arr(n.get("coverImage"))));
                l.add(m);
            }
            return obj("rs", obj("from", q.i("from", 0) + Math.min(l.size(), q.i("size", 10)), "rsList", page(l, q)));
        });

        // ---- videos
        // the top row, or a top category's sub row: "全部" (the category itself) and its children
        on("main/loadIndustryVideoCatgLabel.do", q -> {
            String parent = q.s("catgId", "0");
            if (parent.equals("0")) return all(as(where("videoCategories", "parentId", "0"), "catgId catgName"));
            List<JSONObject> l = new ArrayList<>();
            l.add(obj("catgId", Integer.parseInt(parent), "catgName", "全部"));
            l.addAll(as(where("videoCategories", "parentId", parent), "catgId catgName"));
            return l;
        });
        on("main/loadIndustryVideoListByCatgId.do videoService/loadVideoList.do", q -> {
            String cat = q.s("catgId");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : table("videos"))
                if (cat == null || eq(v.get("catgId"), cat) || eq(one("videoCategories", "catgId", v.get("catgId")).get("parentId"), cat)) l.add(video(q, v));
            return page(l, q);
        });
        on("videoService/loadVideoDetail.do", q -> {
            JSONObject v = get("videos", "videoId", q.need("videoId"));
            if (!"false".equals(q.s("isUpdate"))) v.put("watchNum", v.getIntValue("watchNum") + 1);
            JSONObject o = video(q, v);
            o.put("topAdList", ApiMisc.ads(q, "101004"));
            return o;
        });
        on("videoService/loadVideoRelatedVideos.do", q -> {
            JSONObject v = get("videos", "videoId", q.need("videoId"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : table("videos")) if (!eq(x.get("videoId"), v.get("videoId"))) l.add(video(q, x));
            return all(l);
        });
        on("SearchService/loadOffLineVideoInfo.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : table("videos")) if (like(v, q.s("searchKeyNm"), "videoTitle", "videoDesc", "videoLabel")) l.add(video(q, v));
            return obj("code", 0, "rs", obj("rsList", page(l, q)));
        });

        // ---- live shows
        // the top row, or a top category's sub row: "全部" (the category itself) and its children
        on("Video/loadLiveVideoCategory.do", q -> {
            String parent = q.s("parentCategoryId", "");
            if (parent.isEmpty()) return all(as(where("liveCategories", "parentCategoryId", ""), "categoryId categoryName"));
            List<JSONObject> l = new ArrayList<>();
            l.add(obj("categoryId", parent, "categoryName", "全部"));
            l.addAll(as(where("liveCategories", "parentCategoryId", parent), "categoryId categoryName"));
            return l;
        });
        on("Video/loadLiveVideoList.do", q -> {
            String cat = q.s("categoryId", "");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : table("lives"))
                if (cat.isEmpty() || eq(v.get("categoryId"), cat) || eq(one("liveCategories", "categoryId", v.get("categoryId")).get("parentCategoryId"), cat)) l.add(live(q, v));
            return page(l, q);
        });
        on("SearchService/loadOnLiveVideoInfo.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : table("lives")) if (like(v, q.s("searchKeyNm"), "videoName", "videoIntroduction", "videoAuthor")) l.add(live(q, v));
            return obj("code", 0, "rs", obj("rsList", page(l, q)));
        });
        // A paid show ("isCharge" 1) is open only to users who paid for it; payment never
        // completes here, so it answers "132002".
        on("video/getLiveVideoDetail.do", q -> {
            JSONObject v = get("lives", "videoId", q.need("videoId"));
            boolean paid = !where("records", r -> eq(r.get("type"), "livePaid") && eq(r.get("userId"), q.uidOrNull()) && eq(r.get("videoId"), v.get("videoId"))).isEmpty();
            if ("1".equals(v.getString("isCharge")) && !paid) throw new Fail("132002", "该直播为收费直播，您当前无权观看");
            v.put("watchNumber", v.getIntValue("watchNumber") + 1);
            JSONObject o = live(q, v);
            o.put("topAdList", ApiMisc.ads(q, "101004"));
            o.put("adList", ApiMisc.ads(q, "101008"));
            return o;
        });
        on("video/getLiveVideoWatchNum.do", q -> obj("watchNumber", get("lives", "videoId", q.need("videoId")).get("watchNumber")));
        on("Video/saveLiveVideoTips.do", q -> {
            JSONObject v = get("lives", "videoId", q.need("videoId"));
            int amount = q.i("chargeAmount", 0);
            if (amount <= 0) throw new Fail("100001", "打赏金额错误");
            JSONObject r = add("records", obj("type", "liveTip", "userId", q.uidOrNull(), "videoId", v.get("videoId"), "amount", amount, "paid", false));
            return obj("charge", obj("id", "ch_tip" + r.get("id"), "amount", amount, "channel", q.s("channel"), "paid", false).toJSONString());
        });
        on("NetImController/loadChatRoomLoginToken.do", q -> obj("chatRoomToken", md5(q.need("roomId") + ":" + q.s("imId", ""))));

        // ---- community
        on("community/main/loadMainInfo.do", q -> {
            List<JSONObject> cats = new ArrayList<>();
            for (JSONObject c : table("postCategories")) { JSONObject o = as(c, "*"); o.put("postNum", where("posts", "categoryId", c.get("categoryId")).size()); cats.add(o); }
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject u : table("users")) if (u.getIntValue("identificationType") == 3) users.add(communityUser(q, u));
            List<JSONObject> hot = where("posts", p -> p.getIntValue("isHotPost") == 1 && p.getIntValue("postStatus") == 1);
            return obj("postCategoryList", cats, "userList", users, "recommandPostList", posts(q, hot), "mainPageAd", ApiMisc.ads(q, "601001"), "postList", posts(q, livePosts()));
        });
        on("community/main/loadRecommendPost.do", q -> posts(q, page(livePosts(), q)));
        on("community/main/loadNearByPost.do", q -> {
            List<JSONObject> l = livePosts();
            l.sort(Comparator.comparingDouble(p -> Double.parseDouble(("0" + distance(q, p.getDoubleValue("px"), p.getDoubleValue("py"))).replace("km", ""))));
            return posts(q, page(l, q));
        });
        on("community/main/loadNearByUser.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : table("users")) if (!eq(u.get("userId"), q.uidOrNull())) l.add(communityUser(q, u));
            return page(l, q);
        });
        // flag 1: the posts of a category; flag 2: the user's favourite posts.
        on("community/main/loadPostByCategory.do", q -> {
            if (q.i("flag", 1) == 2) {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject f : ApiShop.favs(q, "post")) {
                    JSONObject p = one("posts", "id", f.get("targetId"));
                    if (p != null) l.add(dynamic(p));
                }
                return obj("postList", page(l, q));
            }
            JSONObject c = get("postCategories", "categoryId", q.need("categoryId"));
            JSONObject cat = as(c, "*");
            cat.put("postNum", where("posts", "categoryId", c.get("categoryId")).size());
            List<JSONObject> rows = where("posts", p -> eq(p.get("categoryId"), c.get("categoryId")) && p.getIntValue("postStatus") == 1);
            int[] pg = paging(q);
            return obj("category", cat, "postList", posts(q, rows.subList(Math.min(pg[0], rows.size()), Math.min(rows.size(), pg[0] + pg[1]))));
        });
        on("community/main/loadSearchContents.do", q -> {
            String kw = q.s("searchVal");
            List<JSONObject> ps = where("posts", p -> p.getIntValue("postStatus") == 1 && like(p, kw, "postTitle", "postContent"));
            List<JSONObject> us = new ArrayList<>();
            for (JSONObject u : table("users")) if (like(u, kw, "realName", "userOccupation", "companyName")) us.add(communityUser(q, u));
            int[] pg = paging(q);
            return obj("postRs", posts(q, ps.subList(Math.min(pg[0], ps.size()), Math.min(ps.size(), pg[0] + pg[1]))),
                    "userRs", us.subList(Math.min(pg[0], us.size()), Math.min(us.size(), pg[0] + pg[1])));
        });
        on("community/person/listPostCategory.do", q -> all(table("postCategories")));
        on("community/person/loadPostInfo.do", q -> {
            JSONObject p = get("posts", "id", q.need("postId"));
            if (p.getIntValue("postStatus") != 1) throw new Fail("100006", "帖子已删除");
            JSONObject u = user(p.get("userId")), cat = one("postCategories", "categoryId", p.get("categoryId"));
            String uid = q.uidOrNull();
            JSONArray cl = new JSONArray();
            for (JSONObject c : where("postComments", "postId", p.get("id"))) {
                JSONObject cu = user(c.get("userId"));
                cl.add(obj("commentUsrProf", obj("userId", cu.get("userId"), "userName", cu.get("realName"), "userImage", cu.get("logoUrl"), "userOccupation", cu.get("userOccupation")),
                        "postCommentInfo", obj("id", c.get("id"), "userId", c.get("userId"), "postId", c.get("postId"), "postCommentContent", c.get("content"), "createDate", c.get("createDate"),
                                "replyNum", where("postReplies", "commentId", c.get("id")).size(), "likeNum", c.getIntValue("likeNum"))));
            }
            return obj("postCommentTotalNum", cl.size(), "isFav", fav(q, "post", p.get("id")) ? 1 : 0, "usrPostCommentDetailList", cl,
                    "postInfo", obj("id", p.get("id"), "userId", p.get("userId"), "postTitle", p.get("postTitle"), "postContent", p.get("postContent"), "postAddress", p.get("postAddress"),
                            "createDate", p.get("createDate"), "createBy", p.get("userId"), "postIndustryId", p.get("industryId"), "postStatus", true, "isHotPost", p.getIntValue("isHotPost"),
                            "categoryDesc", cat == null ? "" : cat.get("categoryDesc"), "postType", 1, "commentTop", false, "source", "app",
                            "imagesBean", obj("images", String.join(",", p.getJSONArray("images").toJavaList(String.class)), "imagesList", p.get("images"))),
                    "postOwnerProf", obj("userId", u.get("userId"), "userName", u.get("realName"), "userImage", u.get("logoUrl"), "userOccupation", u.get("userOccupation"),
                            "identificationType", String.valueOf(u.getIntValue("identificationType")), "identificationDesc", u.get("identificationDesc"), "userCompanyName", u.get("companyName"),
                            "isFollowed", uid != null && follows(uid, u.get("userId")) ? "1" : "0"));
        });
        // One comment with its replies, or (without postCommentId) a page of the post's comments.
        on("community/person/loadPostRemarkAndReply.do", q -> {
            if (q.s("postCommentId") != null) return arr(comment(q, get("postComments", "id", q.s("postCommentId")), true));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : page(where("postComments", "postId", q.need("postId")), q)) l.add(comment(q, c, true));
            return l;
        });
        on("community/person/addPost.do", q -> {
            JSONObject u = q.me();
            get("postCategories", "categoryId", q.need("postCategoryId"));
            JSONObject p = add("posts", obj("userId", u.get("userId"), "categoryId", q.i("postCategoryId", 0), "postTitle", checkText(q.s("postTitle", q.s("postContent"))),
                    "postContent", checkText(q.s("postContent")), "images", photos(q.p.get("photos")), "postAddress", q.s("postAddress", ""),
                    "px", q.p.getDoubleValue("postPx"), "py", q.p.getDoubleValue("postPy"), "createDate", System.currentTimeMillis(), "postStatus", 1, "likeNum", 0,
                    "industryId", q.i("postIndustryId", q.i("industryId", 28)), "isHotPost", 0));
            return obj("postId", p.get("id"), "savedPoints", ApiUser.addPoints(u, 5));
        });
        // Deleting a post sets its status (postStatus other than "1"); only its owner may.
        on("community/person/updatePost.do", q -> {
            JSONObject p = ApiShop.own("posts", "userId", q.uid(), "id", q.need("id"));
            p.put("postStatus", q.i("postStatus", 0));
            return null;
        });
        on("community/person/addPostRemark.do", q -> {
            JSONObject u = q.me(), p = get("posts", "id", q.need("postId"));
            JSONObject c = add("postComments", obj("postId", p.get("id"), "userId", u.get("userId"), "content", checkText(q.s("postCommentContent")),
                    "createDate", System.currentTimeMillis(), "likeNum", 0, "pics", photos(q.p.get("picList"))));
            notify(p.get("userId"), "COMMENT", u, c.getString("content"), p.get("id"));
            return obj("savedPoints", ApiUser.addPoints(u, 2), "id", c.get("id"));
        });
        on("community/person/addPostRemarkReply.do", q -> {
            JSONObject u = q.me(), c = get("postComments", "id", q.need("postCommentId"));
            add("postReplies", obj("commentId", c.get("id"), "postId", c.get("postId"), "userId", u.get("userId"), "content", checkText(q.s("postCommentReplyContent")),
                    "replyToUserId", q.p.containsKey("replyToReplyUserId") ? q.p.get("replyToReplyUserId") : null, "createDate", System.currentTimeMillis(), "likeNum", 0));
            notify(q.p.containsKey("replyToReplyUserId") ? q.p.get("replyToReplyUserId") : c.get("userId"), "COMMENT", u, q.s("postCommentReplyContent"), c.get("postId"));
            return null;
        });
        on("community/person/deleteOwnerPostRemarkInfo.do", q -> {
            JSONObject c = ApiShop.own("postComments", "userId", q.uid(), "id", q.s("commentId", q.s("postCommentId", q.s("id"))));
            remove("postComments", "id", c.get("id"));
            remove("postReplies", "commentId", c.get("id"));
            return null;
        });
        on("community/person/deleteOwnerPostReplyInfo.do", q -> { remove("postReplies", "id", ApiShop.own("postReplies", "userId", q.uid(), "id", q.need("replyId")).get("id")); return null; });
        on("community/person/addPostCommentsLike.do", q -> praise(q, "comment", "postComments", q.need("commentId")));
        on("community/person/addPostCommentsReplyLike.do", q -> praise(q, "reply", "postReplies", q.need("replyId")));
        on("community/fav/addPostFavInfo.do", q -> setFav(q, "post", get("posts", "id", q.need("postId")).get("id"), true));
        on("community/fav/deleteFavInfo.do", q -> setFav(q, "post", q.need("postId"), false));
        on("community/fav/getFavPostCount.do", q -> ApiShop.favs(q, "post").size());
        on("community/person/addFansRequest.do", q -> {
            JSONObject u = q.me(), t = get("users", "userId", q.need("targetUserId"));
            if (t == u) throw new Fail("100001", "不能关注自己");
            if (follows(u.getString("userId"), t.get("userId"))) throw new Fail("100074", "已关注");
            add("follows", obj("userId", u.get("userId"), "targetUserId", t.get("userId")));
            notify(t.get("userId"), "FANS", u, "关注了你", null);
            return null;
        });
        on("community/person/deleteFansRelationship.do", q -> {
            String uid = q.uid();
            if (!table("follows").removeIf(f -> eq(f.get("userId"), uid) && eq(f.get("targetUserId"), q.s("followedUserId", q.s("targetUserId")))))
                throw new Fail("100075", "未关注");
            return null;
        });
        on("community/person/listFansInfo.do community/person/listCaringFirendInfo.do community/person/listFirends.do", q -> {
            String uid = q.s("userId") != null ? q.s("userId") : q.uid();
            List<JSONObject> l = new ArrayList<>();
            if (q.method.contains("Fans")) for (JSONObject f : where("follows", "targetUserId", uid)) l.add(communityUser(q, user(f.get("userId"))));
            else if (q.method.contains("Caring")) for (JSONObject f : where("follows", "userId", uid)) l.add(communityUser(q, user(f.get("targetUserId"))));
            else for (String id : friends(uid)) l.add(communityUser(q, user(id)));
            // these lists give the distance in metres (the fans list formats it)
            for (JSONObject o : l) if (!o.getString("distance").isEmpty()) o.put("distance", String.valueOf(Math.round(Double.parseDouble(o.getString("distance").replace("km", "")) * 1000)));
            return page(l, q);
        });
        on("community/person/loadCenterInfo.do", q -> {
            JSONObject u = get("users", "userId", q.s("postOwnerId", q.uidOrNull()));
            return obj("personalBasicProf", personal(q, u), "totalPostNum", where("posts", p -> eq(p.get("userId"), u.get("userId")) && p.getIntValue("postStatus") == 1).size());
        });
        on("community/person/loadAuthRequest.do", q -> personal(q, q.me()));
        on("community/person/addAuthRequest.do community/person/updateAuthRequest.do", q -> {
            JSONObject u = q.me();
            q.need("identificationType");
            // a buyer or seller takes effect at once; an expert request waits for review
            if (q.i("identificationType", 0) != 3) { u.put("identificationType", q.i("identificationType", 0)); return null; }
            remove("authRequests", "userId", u.get("userId"));
            JSONObject a = as(q.p, "identificationType pendingUserOccupation pendingUserServiceProvince pendingUserServiceCity pendingUserServiceCounty pendingUserServiceDesc");
            a.put("userId", u.get("userId"));
            a.put("identificationStatus", 1);
            add("authRequests", a);
            return null;
        });
        on("community/person/loadOwnerPostInfo.do", q -> {
            String uid = q.s("userId") != null ? q.s("userId") : q.uid();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : where("posts", p -> eq(p.get("userId"), uid) && p.getIntValue("postStatus") == 1)) l.add(dynamic(p));
            return page(l, q);
        });
        on("community/person/loadOwnerPostRemarkInfo.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : where("postComments", "userId", uid)) {
                JSONObject p = one("posts", "id", c.get("postId"));
                l.add(obj("id", c.get("id"), "postId", c.get("postId"), "postTitle", p == null ? "" : p.get("postTitle"), "commentContent", c.get("content"),
                        "replyToUserName", p == null ? "" : user(p.get("userId")).get("realName"), "createDate", c.get("createDate"), "flag", 1, "flagId", c.get("id"), "postCommentNum", where("postReplies", "commentId", c.get("id")).size()));
            }
            for (JSONObject r : where("postReplies", "userId", uid)) {
                JSONObject p = one("posts", "id", r.get("postId")), to = user(r.get("replyToUserId") == null ? one("postComments", "id", r.get("commentId")).get("userId") : r.get("replyToUserId"));
                l.add(obj("id", r.get("id"), "postId", r.get("postId"), "postTitle", p == null ? "" : p.get("postTitle"), "commentContent", r.get("content"),
                        "replyToUserName", to.get("realName"), "createDate", r.get("createDate"), "flag", 2, "flagId", r.get("id")));
            }
            return page(l, q);
        });
        on("community/person/listPostReportCategory.do", q -> all(where("reportKinds", "kind", "post")));
        on("community/person/listUserReportCategory.do", q -> all(where("reportKinds", "kind", "user")));
        on("community/person/addPostReport.do community/person/reportUser.do", q -> {
            JSONObject u = q.me();
            JSONObject r = as(q.p, "postId targetUserId reportTypeIds userReportType userReportDesc");
            if (r.isEmpty() || (r.get("reportTypeIds") == null && r.get("userReportType") == null)) throw new Fail("100001", "请选择举报内容");
            if (!where("reports", x -> eq(x.get("userId"), u.get("userId")) && eq(x.get("postId"), r.get("postId")) && eq(x.get("targetUserId"), r.get("targetUserId"))).isEmpty())
                throw new Fail("130001", "你已举报过，我们会尽快处理");
            r.put("userId", u.get("userId"));
            add("reports", r);
            return null;
        });
        on("community/person/applyForPostUnblock.do community/person/unlockCenterInfo.do", q -> {
            JSONObject u = q.me();
            String key = q.method + ":" + q.s("postRptId", "");
            if (!where("records", r -> eq(r.get("type"), "appeal") && eq(r.get("userId"), u.get("userId")) && eq(r.get("key"), key)).isEmpty())
                throw new Fail("130001", "你已提交申诉");
            add("records", obj("type", "appeal", "userId", u.get("userId"), "key", key, "detail", q.s("detail", q.s("details"))));
            return null;
        });
        on("community/CommunityMessageService/getCommentMessageList.do community/CommunityMessageService/getFansMessageList.do", q -> {
            String uid = q.uid(), cat = q.method.contains("Comment") ? "COMMENT" : "FANS";
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject n : where("notices", m -> eq(m.get("userId"), uid) && eq(m.get("cat"), cat))) {
                JSONObject f = user(n.get("fromUserId"));
                l.add(obj("messageId", n.getString("messageId"), "userId", f.get("userId"), "userName", f.get("realName"), "userLogoUrl", f.get("logoUrl"), "content", n.get("content"),
                        "createDate", n.get("createDate"), "read", n.get("read"), "data", obj("postId", n.get("postId"))));
            }
            return obj("messageList", page(l, q));
        });
        on("community/CommunityMessageService/updateCommunityMsgReadStatus.do", q -> { get("notices", "messageId", q.need("messageId")).put("read", true); return null; });
        on("community/CommunityMessageService/deleteAllCommunityMessage.do", q -> { String uid = q.uid(); table("notices").removeIf(n -> eq(n.get("userId"), uid) && eq(n.get("cat"), q.s("cat"))); return null; });

        // ---- questions
        on("Config/loadConfigByKeyType.do", q -> all(table("QUESTION_TYPE".equals(q.s("keyType")) ? "questionCategories" : "config_" + q.s("keyType"))));
        on("userQuestionService/loadQuestionList.do userQuestionService/loadQuestionListByUserId.do userQuestionService/loadFavQuestionList.do", q -> {
            String uid = q.method.contains("ByUserId") || "Y".equals(q.s("isMine")) ? q.uid() : null, cat = q.s("catId");
            List<JSONObject> rows;
            if (q.method.contains("Fav")) {
                rows = new ArrayList<>();
                for (JSONObject f : ApiShop.favs(q, "info5")) { JSONObject x = one("questions", "questionId", f.get("targetId")); if (x != null) rows.add(x); }
            } else rows = where("questions", x -> x.getIntValue("isDel") == 0 && (uid == null || eq(x.get("userId"), uid)) && (cat == null || cat.isEmpty() || eq(x.get("catId"), cat)));
            rows.sort(Comparator.comparingLong((JSONObject x) -> x.getLongValue("addTime")).reversed());
            rows = after(rows, "questionId", q.s("questionId", q.s("favId")));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : rows.subList(0, Math.min(rows.size(), q.i("pageSize", 10)))) l.add(question(q, x));
            return l;
        });
        on("userQuestionService/loadQuestionDetail.do", q -> {
            JSONObject x = get("questions", "questionId", q.need("questionId"));
            if (x.getIntValue("isDel") == 1) throw new Fail("100006", "该互动已删除");
            return question(q, x);
        });
        on("userQuestionService/loadQuestionReplyList.do", q -> {
            List<JSONObject> rows = after(where("questionReplies", r -> eq(r.get("questionId"), q.s("questionId")) && r.getIntValue("isDel") == 0), "replyId", q.s("replyId"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : rows.subList(0, Math.min(rows.size(), q.i("pageSize", 10)))) l.add(reply(q, r));
            return l;
        });
        on("userQuestionService/loadQuestionRplyListByUserId.do", q -> {
            List<JSONObject> rows = after(where("questionReplies", r -> eq(r.get("userId"), q.uid()) && r.getIntValue("isDel") == 0), "replyId", q.s("replyId"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : rows.subList(0, Math.min(rows.size(), q.i("pageSize", 10)))) l.add(reply(q, r));
            return l;
        });
        on("userQuestionService/addQuestion.do", q -> {
            JSONObject u = q.me();
            String title = checkText(q.s("title"));
            JSONObject x = add("questions", obj("userId", u.get("userId"), "catId", q.i("catId", 1), "title", title, "content", checkText(q.s("content", title)),
                    "addTime", System.currentTimeMillis(), "isSlove", 0, "isTop", 0, "industryId", q.i("industryId", 28), "photos", photos(q.p.get("photos"))));
            return obj("questionId", x.get("questionId"), "savedPoints", ApiUser.addPoints(u, 2));
        });
        on("userQuestionService/updateQuestion.do", q -> {
            JSONObject x = ApiShop.own("questions", "userId", q.uid(), "questionId", q.need("questionId"));
            if (q.p.containsKey("isDel")) x.put("isDel", q.i("isDel", 0));
            if (q.p.containsKey("isSolve")) x.put("isSlove", q.i("isSolve", 0));
            return null;
        });
        on("userQuestionService/addQuestionReply.do", q -> {
            JSONObject u = q.me(), x = get("questions", "questionId", q.need("questionId"));
            add("questionReplies", obj("questionId", x.get("questionId"), "userId", u.get("userId"), "content", checkText(q.s("content")), "addTime", System.currentTimeMillis(),
                    "photos", photos(q.p.get("photos"))));
            return obj("savedPoints", ApiUser.addPoints(u, 1));
        });
        on("userQuestionService/updateQuestionReply.do", q -> {
            JSONObject r = ApiShop.own("questionReplies", "userId", q.uid(), "replyId", q.need("replyId"));
            if (q.p.containsKey("isDel")) r.put("isDel", q.i("isDel", 0));
            return null;
        });
        on("SearchService/loadInteractionInfo.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : where("questions", x -> x.getIntValue("isDel") == 0 && like(x, q.s("searchValue"), "title", "content"))) {
                JSONObject o = question(q, x);
                o.putAll(obj("name", x.get("title"), "desc", x.get("content"), "industryDesc", "生猪", "sortTimeStamp", x.get("addTime")));
                l.add(o);
            }
            return obj("rs", obj("from", q.i("from", 0) + Math.min(l.size(), q.i("size", 10)), "rsList", page(l, q)));
        });
    }

    static JSONObject dynamic(JSONObject p) {
        JSONObject cat = one("postCategories", "categoryId", p.get("categoryId"));
        return obj("id", p.get("id"), "postId", p.get("id"), "postTitle", p.get("postTitle"), "categoryDesc", cat == null ? "" : cat.get("categoryDesc"),
                "postCommentNum", where("postComments", "postId", p.get("id")).size(), "createDate", p.get("createDate"), "flag", 1, "flagId", p.get("id"));
    }

    static Object parentCategory(JSONObject n) {
        JSONObject c = one("newsCategories", "categoryId", n.get("categoryId"));
        return c == null ? null : c.get("parentId");
    }
}
