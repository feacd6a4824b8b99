/*
 * Registers request handlers by method path through on(...) for the home page, ads, mall, pig
 * prices, messages and pushes, cameras, my page, agents, finance, feedback, points, records,
 * uploads and custom pages. The routes exist only once register() has run. Each handler reads
 * request parameters from q and builds its reply from the in-memory tables through table, where,
 * one and get, or throws Fail with a code and message. Some handlers change rows in place: read
 * and delete marks, agent binding, camera names, points and records. Uploaded bytes are kept in
 * UPLOADS under a generated name. Pig prices take today's price and its change from the last two
 * entries of a district's series for the chosen price kind. A district name that matches no
 * short_name falls back to the first pigPrices row, which is also used as the nation series.
 */
package com.vellevan.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.vellevan.backend.ApiShop.company;
import static com.vellevan.backend.ApiShop.product;
import static com.vellevan.backend.ApiShop.url;
import static com.vellevan.backend.StandInServer.*;

/**
 * Backend stand-in: home page, ads, mall, pig prices, notifications, my page, agents, finance,
 * feedback, bonus points, uploads and the records the app only writes.
 */
class ApiMisc {

    static void giveCoupon(String uid, String couponId) {
        add("userCoupons", obj("userId", Integer.parseInt(uid), "couponId", Integer.parseInt(couponId), "status", 1));
    }

    /** The ads of a column, with their link URLs pointing at this server. */
    static List<JSONObject> ads(Req q, String column) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : where("ads", "column_id", column)) {
            JSONObject o = as(a, "*");
            o.put("info_link_url", url(q, a.get("info_link_url")));
            o.put("link_url", url(q, a.get("link_url")));
            l.add(o);
        }
        return l;
    }

    static JSONObject section(String title, Object content) { return obj("title", title, "content", content); }

    static JSONObject profile(Req q) {
        String uid = q.uid();
        JSONArray orders = new JSONArray();
        for (String st : new String[]{"10", "20", "100", "50"}) {
            int n = 0;
            for (JSONObject o : where("orders", "userId", uid)) if (ApiShop.matchStatus(o, st) || (st.equals("20") && ApiShop.matchStatus(o, "15"))) n++;
            orders.add(obj("status", st, "count", String.valueOf(n), "name", st));
        }
        int coupons = where("userCoupons", r -> eq(r.get("userId"), uid) && r.getIntValue("status") == 1).size();
        return obj("recommandProdListMap", ApiShop.products(q, page(table("products"), q)), "userOrdersStatusListMap", orders, "countNumForCoupon", coupons, "totalUnReadQstNum", 0,
                "statMap", arr(obj("fav_comp_num", ApiShop.favs(q, "company").size(), "prod_fav_num", ApiShop.favs(q, "product").size(), "user_access_path_num", ApiShop.visits(q, "product").size())));
    }

    static List<JSONObject> news(Req q, int type, int n) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : where("news", "type", type)) if (l.size() < n) l.add(ApiSocial.newsModel(q, r));
        return l;
    }

    static JSONObject todayPrice(JSONObject district) {
        JSONArray index = new JSONArray();
        for (JSONObject k : table("priceKinds")) {
            JSONArray series = district.getJSONArray("prices").getJSONArray(k.getIntValue("displayId") - 1);
            double now = series.getDoubleValue(series.size() - 1), before = series.getDoubleValue(series.size() - 2);
            index.add(obj("display_name", k.get("displayName"), "indexType", k.get("displayId"), "price", now, "change_number", round(now - before),
                    "change_ratio", round((now - before) * 100 / before), "ratio", round((now - before) * 100 / before), "districtCode", district.get("districtCode")));
        }
        return obj("indexDate", new SimpleDateFormat("MM月dd日").format(new Date()), "index", index);
    }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    static JSONObject district(String name) {
        if (name != null) for (JSONObject d : table("pigPrices")) if (name.startsWith(d.getString("short_name"))) return d;
        return table("pigPrices").get(0);
    }

    static void register() {
        // ---- home page: its sections are computed from the ads, buttons, news, lives, videos,
        // companies and prices of the industry.
        on("mainpage/loadNewMainPageInfo.do", q -> {
            JSONObject r = new JSONObject(true);
            r.put("101001", section("", ads(q, "101001")));
            r.put("101002", section("", table("buttons")));
            r.put("101003", section("行业资讯", news(q, 1, 6)));
            r.put("101004", section("", ads(q, "101004")));
            r.put("101005", section("", ads(q, "101005")));
            r.put("101013", section("猪价", arr(todayPrice(district(q.s("districtName"))))));
            r.put("101006", section("近期活动", news(q, 2, 6)));
            List<JSONObject> lives = new ArrayList<>();
            for (JSONObject l : table("lives")) lives.add(ApiSocial.live(q, l));
            r.put("101007", section("直播", lives));
            r.put("101008", section("", ads(q, "101008")));
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject v : table("videos")) videos.add(ApiSocial.video(q, v));
            r.put("101009", section("视频", videos));
            List<JSONObject> comps = new ArrayList<>();
            String ind = q.s("industryId", "");
            for (JSONObject c : table("companies")) {
                if (!ind.isEmpty() && !ApiShop.inIndustry(c, ind)) continue;
                JSONObject o = company(q, c);
                JSONArray ps = new JSONArray();
                for (JSONObject p : where("products", "companyId", c.get("companyId")))
                    if (ps.size() < 3) ps.add(obj("productId", p.get("productId"), "title", p.get("productName"), "thumb", p.get("thumb")));
                o.put("products", ps);
                comps.add(o);
            }
            r.put("101010", section("会员企业", comps));
            return r;
        });
        on("mainpage/loadMainPageInfo.do", q -> obj("adList", ads(q, "101001"), "newsList", news(q, 1, 6), "liveVideo", obj("id", "live", "status", "1")));
        on("mainpage/loadColumnSetting.do", q -> {
            JSONObject r = new JSONObject(true);
            JSONObject s = table("columnSettings").get(0);
            for (String k : s.keySet()) r.put(k, obj("id", k, "status", s.get(k)));
            return r;
        });
        on("SearchService/loadHotWords.do", q -> { List<String> l = new ArrayList<>(); for (JSONObject w : table("hotWords")) l.add(w.getString("word")); return l; });
        on("mainpage/loadPopUpAdByColumnId.do mainpage/loadColumnInfo.do mainpage/loadShopGuideColumnInfo.do", q -> all(ads(q, q.need("columnId"))));
        on("SearchService/loadAdsOfSearchList.do", q -> all(ads(q, "401001")));
        on("NetImController/getCustomerServiceInfo.do", q -> obj("app_im_customer_service", table("config").get(0).get("app_im_customer_service")));
        on("main/loadAdvertDetailByInfoId.do", q -> {
            JSONObject ad = get("ads", "info_id", q.need("infoId"));
            int d = ad.getIntValue("d_type");
            List<JSONObject> l = new ArrayList<>();
            if (d == 6) for (JSONObject v : table("lives")) l.add(ApiSocial.live(q, v));
            else if (d == 8 || d == 2) for (JSONObject p : table("products")) { if (p.getIntValue("isMall") == 1 && p.getJSONArray("promotionIds").contains(ad.get("info_id"))) l.add(product(q, p)); }
            else for (JSONObject c : table("companies")) if (d != 7 || eq(c.get("companyId"), ad.get("info_id"))) l.add(company(q, c));
            return obj("dType", d, "title", ad.get("info_title"), "resultList", page(l, q));
        });
        // The mall home: one entry per column, its "rs" typed by the column (banners, products,
        // the recommendation block, brands).
        on("WxtMallService/loadMallMergeRs.do", q -> {
            List<JSONObject> mall = new ArrayList<>();
            for (JSONObject p : table("products")) if (p.getIntValue("isMall") == 1) mall.add(product(q, p));
            JSONArray cats = new JSONArray(), brands = new JSONArray();
            for (JSONObject c : where("categories", "parentId", 0)) cats.add(obj("categoryId", c.get("id"), "categoryNm", c.get("categoryName")));
            for (JSONObject c : table("companies")) brands.add(as(company(q, c), "compId compNm compNmDefine compLogo compLogoDefine compTyDesc domain introduction address isOpenTrade isCompAddrVerfied accountMobile accountEmail"));
            List<JSONObject> l = new ArrayList<>();
            l.add(obj("columnId", 102001, "columnNm", "商城头条", "sortNo", 1, "rs", banners(q, "2000001001")));
            l.add(obj("columnId", 102002, "columnNm", "特价产品", "infoId", 2, "imgUrl", "img/mall2.png", "sortNo", 2, "rs", mall.subList(0, Math.min(2, mall.size()))));
            l.add(obj("columnId", 102004, "columnNm", "精品推荐", "infoId", 4, "imgUrl", "img/mall4.png", "sortNo", 3, "rs", mall));
            l.add(obj("columnId", 102005, "columnNm", "为你推荐", "infoId", 5, "sortNo", 4, "rs", obj("initProdMap", mall, "categroyMap", cats)));
            l.add(obj("columnId", 102007, "columnNm", "精品品牌", "infoId", 7, "sortNo", 5, "rs", brands));
            l.add(obj("columnId", 102008, "columnNm", "商城促销", "infoId", 8, "imgUrl", "img/mall8.png", "itemNm", "促销", "sortNo", 6,
                    "shareContents", "商城促销", "shareImage", "img/mall8.png", "bannerInfo", banners(q, "2000001001"), "rs", banners(q, "103001004")));
            return l;
        });
        on("WxtMallService/loadMallCFInfo.do", q -> all(banners(q, q.need("columnId"))));

        // ---- pig prices
        on("pigprice/getDistrictList.do", q -> as(where("pigPrices", d -> d.get("parentCode") == null), "short_name"));
        on("pigprice/getPricePlotInfo.do", q -> {
            JSONObject d = district(q.s("districtName"));
            int kind = q.i("displayId", 1), days = q.i("durationId", 1) == 2 ? 30 : 7;
            JSONArray dates = new JSONArray(), prices = new JSONArray(), ratios = new JSONArray();
            JSONArray series = d.getJSONArray("prices").getJSONArray(kind - 1);
            JSONArray nation = table("pigPrices").get(0).getJSONArray("prices").getJSONArray(kind - 1);
            JSONArray p1 = new JSONArray(), p2 = new JSONArray(), r1 = new JSONArray(), r2 = new JSONArray();
            for (int i = 0; i < series.size(); i++) {
                dates.add(new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() - (series.size() - 1 - i) * 86400000L * days / Math.max(1, series.size() - 1))));
                p1.add(series.get(i)); p2.add(nation.get(i));
                r1.add(i == 0 ? 0 : round((series.getDoubleValue(i) / series.getDoubleValue(i - 1) - 1) * 100));
                r2.add(i == 0 ? 0 : round((nation.getDoubleValue(i) / nation.getDoubleValue(i - 1) - 1) * 100));
            }
            prices.add(p2); prices.add(p1); ratios.add(r2); ratios.add(r1);
            JSONObject local = todayPrice(d).getJSONArray("index").getJSONObject(kind - 1), all = todayPrice(table("pigPrices").get(0)).getJSONArray("index").getJSONObject(kind - 1);
            String unit = table("priceKinds").get(kind - 1).getString("unit");
            return obj("districtName", d.get("districtName"), "plotData", obj("displayDate", dates, "prices", prices, "priceChangeRatio", ratios),
                    "displayCategoryList1", categories(), "displayDurationList", arr(obj("durationId", 1, "durationName", "近7天"), obj("durationId", 2, "durationName", "近30天")),
                    "todayPrice", obj("local", obj("price", local.get("price"), "change_ratio", local.get("change_ratio"), "unit", unit),
                            "nation", obj("price", all.get("price"), "change_ratio", all.get("change_ratio"), "unit", unit)));
        });
        on("pigprice/getPriceRanking.do", q -> {
            int kind = q.i("displayId", 1);
            // the provinces, or with parentDistrictCode the cities of that province
            String parent = q.s("parentDistrictCode");
            List<JSONObject> ranking = new ArrayList<>();
            for (JSONObject d : table("pigPrices")) {
                if (d.getIntValue("districtCode") == 0 || !String.valueOf(d.get("parentCode")).equals(String.valueOf(parent))) continue;
                JSONObject i = todayPrice(d).getJSONArray("index").getJSONObject(kind - 1);
                ranking.add(obj("districtName", d.get("short_name"), "districtCode", d.get("districtCode"), "price", i.get("price"), "change_number", i.get("change_number"),
                        "change_ratio", i.get("change_ratio"), "price_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "variety_unit", table("priceKinds").get(kind - 1).get("unit")));
            }
            ranking.sort((a, b) -> Double.compare(b.getDoubleValue("price"), a.getDoubleValue("price")));
            return obj("priceDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "displayCategoryList2", categories(), "ranking", ranking);
        });

        // ---- notifications, push messages
        on("notification/UserMessageService/getAllUnReadMessageNum.do", q -> {
            String uid = q.uid();
            int sys = where("messages", m -> (m.getIntValue("userId") == 0 || eq(m.get("userId"), uid)) && !readBy(m, uid)).size();
            int push = where("pushMessages", m -> eq(m.get("userId"), uid) && !m.getBooleanValue("read")).size();
            int comm = where("notices", m -> eq(m.get("userId"), uid) && !m.getBooleanValue("read")).size();
            return obj("unReadSystemMsgNum", sys, "unReadPushMsgNum", push, "unReadCommunityNum", comm);
        });
        on("notification/UserMessageService/getSystemMessageList.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : where("messages", m -> (m.getIntValue("userId") == 0 || eq(m.get("userId"), uid)) && !deletedBy(m, uid))) {
                JSONObject o = as(m, "refer_id title content create_date sub_cat update_date=create_date");
                o.put("has_read", readBy(m, uid));
                l.add(o);
            }
            return obj("messageList", page(l, q));
        });
        on("notification/UserMessageService/setSystemMessageRaadStatus.do", q -> {
            String uid = q.uid();
            for (JSONObject m : table("messages")) m.put("readBy", m.getString("readBy") + "," + uid + ",");
            return null;
        });
        on("notification/UserMessageService/deleteSystemMessage.do", q -> {
            String uid = q.uid();
            for (JSONObject m : table("messages")) m.put("deletedBy", m.getString("deletedBy") + "," + uid + ",");
            return null;
        });
        on("pushMessageService/loadPushMessageCompanyByUserId.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = new ArrayList<>(), companies = new ArrayList<>();
            int unread = 0;
            List<JSONObject> pushes = where("pushMessages", "userId", uid);
            pushes.sort((a, b) -> Long.compare(b.getLongValue("sendDate"), a.getLongValue("sendDate")));   // newest first
            for (JSONObject m : pushes) {
                JSONObject c = ApiShop.companyOf(m.get("companyId"));
                // the company rows of the push list (ImCompanyListActivity reads companyList)
                if (companies.stream().noneMatch(r -> eq(r.get("companyId"), m.get("companyId")))) companies.add(obj("companyId", m.get("companyId"), "companyName", c.get("fullName"), "logoPath", c.get("logo"), "sendDate", m.get("sendDate"),
                        "title", m.getJSONArray("contents").getJSONObject(0).get("title"), "unreadNum", m.getBooleanValue("read") ? "0" : "1"));
                JSONArray cl = new JSONArray();
                for (Object x : m.getJSONArray("contents")) {
                    JSONObject ct = (JSONObject) x;
                    cl.add(obj("CONTENT_ID", ct.get("contentId"), "TITLE", ct.get("title"), "HTML_DESC", ct.get("htmlDesc"), "PIC_NAME", ct.get("picName"), "MSG_ID", m.get("messageId")));
                }
                l.add(obj("COMPANY_ID", m.get("companyId"), "COMPANY_NAME", c.get("fullName"), "MSG_ID", m.get("messageId"), "SEND_DATE", m.get("sendDate"), "CONTENT_LIST", cl));
                if (!m.getBooleanValue("read")) unread++;
            }
            if (l.isEmpty()) throw new Fail("100006", "暂无推送");
            return obj("unreadNum", unread, "messageList", l.subList(0, Math.min(l.size(), q.i("count", 20))), "companyList", companies);
        });
        on("pushMessageService/loadPushMessageByUserIdAndCompanyId.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = new ArrayList<>();
            int unread = 0;
            for (JSONObject m : where("pushMessages", m -> eq(m.get("userId"), uid) && eq(m.get("companyId"), q.s("pushMessageCompanyId")))) {
                JSONArray cl = new JSONArray();
                for (Object x : m.getJSONArray("contents")) cl.add(as((JSONObject) x, "contentId title htmlDesc picName thumbPic=picName"));
                l.add(obj("messageId", m.get("messageId"), "companyId", m.get("companyId"), "comapnyName", ApiShop.companyOf(m.get("companyId")).get("fullName"), "sendDate", m.get("sendDate"), "contentList", cl));
                if (!m.getBooleanValue("read")) unread++;
            }
            return obj("unreadNum", unread, "messageList", l);
        });
        on("pushMessageService/changePushMessageReadStatus.do", q -> { for (JSONObject m : where("pushMessages", "companyId", q.need("pushMessageCompanyId"))) if (eq(m.get("userId"), q.uid())) m.put("read", true); return null; });
        on("pushMessageService/removeUserPushMessageByCompanyId.do", q -> { String uid = q.uid(); table("pushMessages").removeIf(m -> eq(m.get("userId"), uid) && eq(m.get("companyId"), q.s("pushMessageCompanyId"))); return null; });
        on("pushMessageService/removeUserPushMessage.do", q -> { String uid = q.uid(); if (!table("pushMessages").removeIf(m -> eq(m.get("userId"), uid) && eq(m.get("messageId"), q.s("messageId")))) throw new Fail("100006", "消息不存在"); return null; });

        // ---- the farm's cameras (the user's own; the monitor service answers "100000" for a saved change)
        on("common/monitorClient/getMonitorList", q -> {
            JSONObject me = q.me();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : where("cameras", "userId", me.get("userId"))) {
                JSONObject o = as(c, "deviceSerial channelNo deviceName desc status encrypt password");
                o.put("picUrl", q.base + c.getString("picUrl"));
                l.add(o);
            }
            JSONObject r = paged(l, q, "list");
            r.put("currPage", r.remove("currentPage"));
            r.put("pageSize", paging(q)[1]);
            return r;
        });
        on("common/monitorClient/getAccessToken", q -> obj("appKey", "ezviz-stand-in", "accessToken", md5("ezviz:" + q.uid())));
        on("common/monitorClient/changeDeviceInfo", q -> {
            JSONObject c = one("cameras", "deviceSerial", q.need("deviceSerial"));
            if (c == null || !eq(c.get("userId"), q.uid())) throw new Fail("100006", "设备不存在");
            c.put("deviceName", q.s("deviceName"));
            c.put("desc", q.s("deviceDesc"));
            throw new Fail("100000", "修改成功");
        });
        on("common/monitorClient/monitorMirror", q -> {
            JSONObject c = one("cameras", "deviceSerial", q.need("deviceSerial"));
            if (c == null || !eq(c.get("userId"), q.uid())) throw new Fail("100006", "设备不存在");
            if (c.getIntValue("status") != 1) throw new Fail("100070", "设备不在线");
            return null;
        });

        // ---- my page: both replies carry the whole profile (counts and a page of recommended products)
        on("stat/getUserInfoStat.do", ApiMisc::profile);
        on("stat/getUserProfProdRecommand.do", ApiMisc::profile);
        on("stat/getStatFavNum.do", q -> obj("FavNum", where("favorites", r -> eq(r.get("userId"), q.uid()) && !eq(r.get("kind"), "post") && !eq(r.get("kind"), "company")).size()));
        on("stat/getFavInfoList.do", q -> {
            String kind = "info" + q.s("infoType", "0");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : ApiShop.favs(q, kind)) {
                JSONObject n = one("news", "infoId", f.get("targetId"));
                if (n == null) n = one("videos", "videoId", f.get("targetId"));
                if (n == null) continue;
                l.add(obj("id", f.get("targetId"), "industryId", 28, "title", n.containsKey("title") ? n.get("title") : n.get("videoTitle"), "createTime", f.get("createDate"),
                        "browserNum", n.getIntValue("pageViews") + n.getIntValue("watchNum"), "categoryName", n.containsKey("videoTitle") ? "视频" : "资讯",
                        "imageThumUrl", n.containsKey("coverImage") ? n.get("coverImage") : n.get("videoImage"), "imageUrl", n.containsKey("coverImage") ? n.get("coverImage") : n.get("videoImage"), "address", n.get("address")));
            }
            return page(l, q);
        });
        on("stat/removeFavById.do", q -> {
            String id = q.s("infoId", q.s("videoId", q.s("id")));
            return ApiShop.setFav(q, "info" + q.s("infoType", q.s("type", "0")), id, false);
        });
        on("agent/getMyAgent.do", q -> {
            JSONObject agent = one("users", "userId", q.me().get("agentId"));
            if (agent == null) throw new Fail("100006", "没有找到代理人");
            return agentView(q, agent);
        });
        on("agent/getBindUsers.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : where("users", "agentId", q.uid())) l.add(agentView(q, u));
            return all(l);
        });
        on("agent/getAgentByPromotionCode.do", q -> {
            JSONObject a = one("users", "promotionCode", q.need("promotionCode"));
            if (a == null || eq(a.get("userId"), q.uid())) throw new Fail("100006", "推广码不存在");
            return ApiUser.profile(a);
        });
        on("agent/bindAgent.do", q -> {
            JSONObject me = q.me(), a = one("users", "promotionCode", q.need("promotionCode"));
            if (a == null || a == me) throw new Fail("100006", "推广码不存在");
            if (me.get("agentId") != null) throw new Fail("100071", "已绑定推广人");
            me.put("agentId", a.get("userId"));
            return null;
        });

        // ---- finance
        on("bankProduct/productList.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : table("finance")) if (like(f, q.s("requestKey", q.s("companyName")), "name", "bankName", "desc")) l.add(financeBase(f));
            return obj("records", l, "topAdList", ads(q, "701001"));
        });
        on("bankProduct/companyByKeyword.do", q -> {
            List<String> l = new ArrayList<>();
            for (JSONObject c : table("companies")) if (like(c, q.s("requestKey"), "fullName")) l.add(c.getString("fullName"));
            return l;
        });
        on("bankProduct/productDetail.do", q -> {
            JSONObject f = get("finance", "productID", q.need("productID"));
            JSONObject o = as(f, "* productName=name productMechanism=bankName");
            o.put("productLimitMin", "1");
            o.put("productLengthLimitMin", "3");
            return o;
        });
        on("bankProduct/getTextMessage.do", q -> { ApiUser.sendCode(q.need("mobileNumber")); return null; });
        on("bankProduct/applyProduct.do", q -> {
            JSONObject f = get("finance", "productID", q.need("productID"));
            q.need("applicantName"); String phone = q.need("mobileNumber");
            if (q.s("textMessage") != null) ApiUser.checkCode(phone, q.s("textMessage"));
            JSONObject a = add("applications", obj("userId", q.uidOrNull(), "productID", f.get("productID"), "productName", f.get("name"), "applicantInc", q.s("companyName"),
                    "applicantName", q.s("applicantName"), "mobileNumber", phone, "applicationDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "status", "1", "rate", f.get("minRate")));
            return obj("url", q.base + "h5/finance/apply/" + a.get("evaluationID"));
        });
        on("bankProduct/applicationDetailLatest.do", q -> {
            String uid = q.uid();
            for (JSONObject a : table("applications")) if (eq(a.get("userId"), uid)) return as(a, "* applicationDate");
            throw new Fail("100006", "暂无申请");
        });
        on("bankProduct/recommend.do", q -> {
            q.need("entName"); q.need("applicantName"); String phone = q.need("mobileNumber");
            if (q.s("textMessage") != null) ApiUser.checkCode(phone, q.s("textMessage"));
            JSONObject a = add("applications", obj("userId", q.uidOrNull(), "applicantInc", q.s("entName"), "applicantName", q.s("applicantName"), "mobileNumber", phone));
            return recommendation(a);
        });
        on("bankProduct/evalDetail.do", q -> recommendation(get("applications", "evaluationID", q.need("evaluationID"))));

        // ---- feedback, points, records, uploads, custom pages
        on("AboutService/saveFeedback.do", q -> { add("feedback", obj("userId", q.uidOrNull(), "content", q.need("content"), "mail", q.s("mail"), "type", q.s("type"), "images", q.p.get("images"))); return null; });
        on("AboutService/loadAboutUs.do", q -> obj("name", "畜牧交易", "tel", table("config").get(0).get("app_phone_no")));
        on("UserBonusPointsService/saveUserBonusPoints.do", q -> {
            JSONObject u = q.me();
            String key = q.s("pointsType", "") + ":" + q.s("contentTypeId", "") + ":" + q.s("contentId", "");
            if (!where("records", r -> eq(r.get("type"), "points") && eq(r.get("userId"), u.get("userId")) && eq(r.get("key"), key)).isEmpty()) return obj("savedPoints", 0);
            add("records", obj("type", "points", "userId", u.get("userId"), "key", key));
            return obj("savedPoints", ApiUser.addPoints(u, 1));
        });
        on("Company/saveCompAppAccRecord.do company/saveCompAppAccRecord.do CompIntegrateService/saveCustRelationship.do CompIntegrateService/saveTrackRelationship.do "
                + "CompIntegrationService/saveUserShareUrlRecord.do community/main/addShareRecords.do stat/trackUserRecord.do UserService/saveUserLocation.do main/updateIndusrtryVideoWatchNum.do",
                q -> {
                    JSONObject r = as(q.p, "*");
                    r.put("type", q.method);
                    r.put("userId", q.uidOrNull());
                    add("records", r);
                    if (q.method.startsWith("UserService") && q.user() != null) { q.me().put("px", q.p.get("longitude")); q.me().put("py", q.p.get("latitude")); }
                    if (q.method.startsWith("main/update")) { JSONObject v = one("videos", "videoId", q.s("videoId")); if (v != null) v.put("watchNum", v.getIntValue("watchNum") + 1); }
                    return null;
                });
        on("common/uploadFile.do", q -> {
            if (q.files.isEmpty()) throw new Fail("100001", "没有上传文件");
            String name = q.files.keySet().iterator().next();
            String newName = (++seq) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
            add("uploads", obj("newName", newName, "size", q.files.get(name).length));
            UPLOADS.put(newName, q.files.get(name));
            return obj("filePath", "img/upload/" + newName, "newName", newName);
        });
        on("customPage/loadCustomPageDetail.do", q -> {
            JSONObject p = get("customPages", "customPageId", q.need("customPageId"));
            List<JSONObject> coupons = new ArrayList<>();
            for (Object id : p.getJSONArray("coupons")) coupons.add(ApiShop.coupon(q, one("coupons", "id", id)));
            return obj("id", p.get("customPageId"), "customPageId", p.get("customPageId"), "title", p.get("title"), "themeColorCode", p.get("themeColorCode"), "status", true,
                    "categoryList", p.get("categories"), "topAdList", ads(q, "101001"), "alertAdList", new JSONArray(), "couponList", coupons, "couponColor", "#FF5722",
                    "shareTitle", p.get("title"), "shareLinkUrl", q.base + "h5/custom/" + p.get("customPageId"), "shareContent", p.get("title"), "shareimgUrl", "img/custom.png");
        });
        on("customPage/loadCustomPageContent.do", q -> {
            int cat = q.i("categoryId", 1);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : table("products")) if (ApiShop.parentOf(p.get("categoryId")) != null && eq(ApiShop.parentOf(p.get("categoryId")), cat)) rows.add(p);
            List<JSONObject> page = page(rows, q);
            JSONArray detail = new JSONArray();
            int line = 0;
            for (JSONObject p : page) {   // two products a row: left and right half
                JSONObject ad = obj("info_id", p.get("productId"), "info_title", p.get("productName"), "info_img_url", p.get("thumb"), "d_type", 8, "title", p.get("productName"), "img_url", p.get("thumb"));
                if (line % 2 == 0) detail.add(new JSONArray());
                detail.getJSONArray(detail.size() - 1).add(obj("lineNo", line / 2 + 1, "scale", 1.0, "layoutType", line++ % 2 == 0 ? 2 : 3, "infoId", p.get("productId"), "content", ad, "contents", arr(ad), "categoryId", cat, "height", 120));
            }
            return obj("detail", detail);
        });
    }

    static final java.util.Map<String, byte[]> UPLOADS = new java.util.HashMap<>();

    static boolean readBy(JSONObject m, String uid) { return String.valueOf(m.get("readBy")).contains("," + uid + ","); }

    static boolean deletedBy(JSONObject m, String uid) { return String.valueOf(m.get("deletedBy")).contains("," + uid + ","); }

    static JSONArray categories() {
        JSONArray l = new JSONArray();
        for (JSONObject k : table("priceKinds")) l.add(obj("displayId", k.get("displayId"), "displayName", k.get("displayName"), "category_id", k.get("displayId"), "sort_no", k.get("displayId"), "variety_id", k.get("displayId")));
        return l;
    }

    static List<JSONObject> banners(Req q, String column) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : ads(q, column))
            l.add(obj("infoId", a.get("info_id"), "dType", a.get("d_type"), "title", a.get("info_title"), "description", a.get("info_title"), "thumb1", a.get("info_img_url"),
                    "imgUrl", a.get("info_img_url"), "linkUrl", a.get("info_link_url")));
        return l;
    }

    static JSONObject agentView(Req q, JSONObject u) {
        JSONObject o = as(u, "userId realName companyName logoUrl promotionCode");
        o.put("promotionCodeQRCodeUrl", "img/qr/promo" + u.get("userId") + ".png");
        return o;
    }

    static JSONObject financeBase(JSONObject f) {
        return obj("productID", f.get("productID"), "productName", f.get("name"), "productMechanism", f.get("bankName"), "productLimit", f.get("productLimitMax") + "万",
                "productTimeLimit", f.get("productLengthLimitMax") + "个月", "area", "全国", "productInfo", f.get("desc"), "passRate", "0.85", "tags", arr(obj("tagName", "低息")));
    }

    /** Recommended loans: the products a company of that name may apply for. */
    static JSONObject recommendation(JSONObject a) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject f : table("finance")) l.add(financeBase(f));
        return obj("evaluationID", a.get("evaluationID"), "applicantInc", a.get("applicantInc"), "applicantName", a.get("applicantName"), "mobileNumber", a.get("mobileNumber"), "products", l);
    }
}
