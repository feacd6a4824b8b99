package com.vellevan.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.vellevan.backend.StandInServer.*;

/**
 * Backend stand-in: industries, companies, categories, products, favourites, footprints, cart,
 * orders, payment, refunds, addresses, coupons, evaluations and inquiries.
 */
class ApiShop {

    static String url(Req q, Object path) {
        String s = path == null ? "" : String.valueOf(path);
        return s.startsWith("h5:") ? q.base + "h5/" + s.substring(3) : s;
    }

    static boolean fav(Req q, String kind, Object id) {
        String uid = q.uidOrNull();
        return uid != null && !where("favorites", r -> eq(r.get("userId"), uid) && eq(r.get("kind"), kind) && eq(r.get("targetId"), id)).isEmpty();
    }

    /** Adds or removes a favourite of the user; "100074"/"100075" when it already is / is not one. */
    static Object setFav(Req q, String kind, Object id, boolean on) {
        String uid = q.uid();
        boolean has = fav(q, kind, id);
        if (on && has) throw new Fail("100074", "已收藏");
        if (!on && !has) throw new Fail("100075", "未收藏");
        if (on) add("favorites", obj("userId", uid, "kind", kind, "targetId", String.valueOf(id)));
        else table("favorites").removeIf(r -> eq(r.get("userId"), uid) && eq(r.get("kind"), kind) && eq(r.get("targetId"), id));
        return obj("savedPoints", on ? ApiUser.addPoints(q.me(), 2) : 0);
    }

    static List<JSONObject> favs(Req q, String kind) { String uid = q.uid(); return where("favorites", r -> eq(r.get("userId"), uid) && eq(r.get("kind"), kind)); }

    /** A company under every name the app's company models use. */
    static JSONObject company(Req q, JSONObject c) {
        JSONObject o = as(c, "* compId=companyId compNm=fullName companyName=fullName compName=fullName compNmDefine=deskName defineName=deskName "
                + "compLogo=logo logoUrl=logo compLogoDefine=appIcon address=location industry=industryNames business_model=businessModel userId=packageOwner tel=accountMobile appPhone=accountMobile");
        o.put("website", url(q, c.get("website")));
        o.put("isCollected", fav(q, "company", c.get("companyId")) ? 1 : 0);
        o.put("isDefaultComp", "N");
        o.put("isBrandSelect", 0);
        return o;
    }

    static JSONObject companyOf(Object id) { return one("companies", "companyId", id); }

    /** A product under every name the app's product models use. */
    static JSONObject product(Req q, JSONObject p) {
        JSONObject c = companyOf(p.get("companyId"));
        JSONObject o = as(p, "productId companyId productName title=productName prodName=productName brandName thumb thumbnail=thumb productPhoto=thumb prodImgUrl=thumb "
                + "productDescription productPrice prodRealPrice=productPrice price=productPrice visitNum isEnabled productModelInfos categoryId stockCount minimumOrderQuantity");
        o.put("productSales", String.valueOf(p.get("productSales")));
        o.put("salesDesc", "已售" + p.get("productSales"));
        if (c != null) o.putAll(as(c, "provinceName cityName companyName=fullName compNm=fullName isCompAddrVerfied"));
        List<String> cps = new ArrayList<>();
        for (JSONObject cp : where("coupons", "companyId", p.get("companyId"))) cps.add(cp.getString("coupon_name"));
        o.put("couponActivity", cps);
        o.put("productActivity", p.get("productActivity"));
        return o;
    }

    static List<JSONObject> products(Req q, List<JSONObject> rows) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : rows) l.add(product(q, p));
        return l;
    }

    static String industry(Req q) { return q.s("industryId", q.s("favIndustIds", q.s("industryIds", ""))); }

    /** Products of the request's industry (the industry of their company), matching the keyword. */
    static List<JSONObject> findProducts(Req q, String kw) {
        String ind = industry(q);
        List<JSONObject> l = where("products", p -> {
            JSONObject c = companyOf(p.get("companyId"));
            return (ind.isEmpty() || inIndustry(p, ind)) && (like(p, kw, "productName", "brandName", "productDescription") || like(one("categories", "id", parentOf(p.get("categoryId"))), kw, "categoryName")
                        || like(c, kw, "fullName"));
        });
        if ("1".equals(q.s("isTMail")) || q.method.startsWith("WxtMall")) l.removeIf(p -> p.getIntValue("isMall") != 1);
        String cat = q.s("categoryId");
        if (cat != null && !cat.equals("0")) l.removeIf(p -> !eq(p.get("categoryId"), cat) && !eq(parentOf(p.get("categoryId")), cat));
        int sort = q.i("sortTy", 1);
        if (sort == 4 || sort == 3) l.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("productSales")).reversed());
        if (sort == 5) {
            l.sort(Comparator.comparing((JSONObject p) -> new BigDecimal(p.getString("productPrice"))));
            if (q.i("subTy", 2) == 1) java.util.Collections.reverse(l);
        }
        return l;
    }

    /** True when the row's industries (a comma list) share one with the requested ones. */
    static boolean inIndustry(JSONObject r, String requested) {
        for (String i : String.valueOf(r.get("industryId")).split(",")) if (("," + requested + ",").contains("," + i.trim() + ",")) return true;
        return false;
    }

    static Object parentOf(Object cat) { JSONObject c = one("categories", "id", cat); return c == null ? null : c.get("parentId"); }

    static JSONObject model(JSONObject p, Object modelId) {
        for (Object m : p.getJSONArray("productModelInfos"))
            if (modelId == null || eq(((JSONObject) m).get("productModeId"), modelId)) return (JSONObject) m;
        return p.getJSONArray("productModelInfos").getJSONObject(0);
    }

    static BigDecimal money(Object o) { return new BigDecimal(String.valueOf(o == null ? "0" : o)).setScale(2, BigDecimal.ROUND_HALF_UP); }

    static void register() {
        on("Config/loadIndustryList.do", q -> all(table("industries")));
        on("CompInfoSearchService/loadUserFavIndustryInfo.do", q -> obj("industryDesc", q.me().get("favIndustry")));
        on("CompInfoSearchService/saveUserFavIndustryInfo.do", q -> { q.me().put("favIndustry", q.s("industryIds")); return null; });

        // ---- companies
        on("Company/loadCompanyInfo.do CompIntegrationService/loadCompInfoForClient.do", q -> {
            JSONObject c = get("companies", "companyId", q.need("companyId"));
            if (q.uidOrNull() != null) {
                String u = q.uid();
                table("visits").removeIf(v -> eq(v.get("userId"), u) && eq(v.get("kind"), "company") && eq(v.get("targetId"), c.get("companyId")));
                add("visits", obj("userId", u, "kind", "company", "targetId", c.getString("companyId")));
            }
            return company(q, c);
        });
        on("AppClientService/loadCompNmForImCust.do", q -> company(q, get("companies", "companyId", q.need("companyId"))));
        on("CompFavService/isCompBeenCollected.do", q -> fav(q, "company", q.need("companyId")) ? "YES" : "NO");
        on("CompFavService/saveCompFav.do", q -> setFav(q, "company", get("companies", "companyId", q.need("companyId")).get("companyId"), true));
        on("CompFavService/removeCompFav.do", q -> setFav(q, "company", q.need("companyId"), false));
        on("CompFavService/loadCompFav.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : favs(q, "company")) {
                JSONObject c = companyOf(f.get("targetId"));
                if (c == null) continue;
                JSONObject o = company(q, c);
                // the favourites list shows the business model as its name
                o.put("businessModel", new String[]{"生产型", "销售型", "生产型+销售型"}[c.getIntValue("businessModel")]);
                o.put("isDefaultCom", "false");
                l.add(o);
            }
            return obj("data", page(l, q), "totalCount", l.size());
        });
        // Company search: by name (searchKeyNm), business model, region, in the user's industries.
        on("CompInfoSearchService/loadCompInfoByCompNm.do SearchService/loadCompInfoByCompNm.do", q -> {
            String kw = q.s("searchKeyNm");
            boolean byIndustry = q.method.startsWith("SearchService");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : table("companies")) {
                if (!byIndustry && !like(c, kw, "fullName", "deskName", "introduction", "industryNames")) continue;
                if (byIndustry && kw != null && !c.getString("industryNames").contains(kw) && !"畜牧".equals(kw)) continue;
                if (q.p.containsKey("businessModel") && !eq(c.get("businessModel"), q.s("businessModel"))) continue;
                if (q.p.containsKey("addrCd") && !String.valueOf(q.s("addrCd")).startsWith(provinceCode(c))) continue;
                l.add(company(q, c));
            }
            if (byIndustry) return page(l, q);
            return obj("rsList", page(l, q), "totalNum", l.size());
        });
        on("CompanyService/loadCompDefaultByKeyType.do", q -> {
            JSONObject d = one("defaults", "key", q.s("keyType") + ":" + q.s("keyValue"));
            if (d == null) throw new Fail("100006", "未设置默认企业");
            return obj("defaultCompId", d.getIntValue("companyId"));
        });
        on("CompanyService/setCompDefaultByKeyType.do", q -> {
            get("companies", "companyId", q.need("companyId"));
            String key = q.s("keyType") + ":" + q.need("keyValue");
            remove("defaults", "key", key);
            add("defaults", obj("key", key, "companyId", q.s("companyId")));
            return obj("defaultCompId", Integer.parseInt(q.s("companyId")));
        });
        on("CompanyService/removeCompDefaultByKeyType.do", q -> { remove("defaults", "key", q.s("keyType") + ":" + q.s("keyValue")); return null; });
        on("CompanyService/updateCompDefaultByKeyType.do", q -> {
            JSONObject d = one("defaults", "key", q.s("oldKeyType") + ":" + q.s("oldKeyValue"));
            if (d != null) { remove("defaults", "key", q.s("keyType") + ":" + q.s("keyValue")); d.put("key", q.s("keyType") + ":" + q.s("keyValue")); }
            return null;
        });
        on("CompanyService/loadMainColumn.do", q -> {
            // column types as CompInfoFragment builds its tabs: 10006 company home, 10001 products,
            // 10002 certificates, 0 evaluations, others (10005 contact) a web page
            String[] names = {"首页", "产品", "证书", "评价", "联系我们"};
            int[] types = {10006, 10001, 10002, 0, 10005};
            List<JSONObject> l = new ArrayList<>();
            for (int i = 0; i < names.length; i++)
                l.add(obj("id", i + 1, "columnId", i + 1, "columnSort", i, "columnName", names[i], "columnTypeId", types[i], "displayType", 1, "iconUrl", "img/col" + i + ".png",
                        "listPageUrl", q.base + "h5/company/column" + (i + 1), "URL", q.base + "h5/company/column" + (i + 1), "detailPageUrl", q.base + "h5/company/detail", "isStick", i == 0));
            return l;
        });
        on("CompIntegrationService/loadCustomServiceInfo.do", q -> {
            JSONObject c = get("companies", "companyId", q.need("companyId"));
            JSONObject u = one("users", "userId", c.get("customServiceUserId"));
            if (u == null) throw new Fail("100006", "暂无客服");
            return arr(obj("groupName", "客服", "userId", u.get("userId"), "userName", u.get("realName")));   // the app asks for the IM account of userId next
        });
        on("CompIntegrationService/loadCustomServiceUserId.do", q -> obj("customServiceUserId", get("companies", "companyId", q.need("companyId")).get("customServiceUserId")));
        on("CompIntegrationService/loadPackageOwner.do AppClientService/verifyPackowner.do", q -> {
            JSONObject c = get("companies", "companyId", q.need("companyId"));
            return obj("packageOwner", c.get("packageOwner"), "memberUserId", c.get("packageOwner"), "userId", c.get("packageOwner"), "isPackOwner", eq(q.s("userId"), c.get("packageOwner")) ? "Y" : "N");
        });
        on("CompInfoSearchService/loadUserImIdInfos.do", q -> {
            JSONObject u = get("users", "userId", q.s("packageOwnerId", q.s("userId")));
            return obj("imUserId", u.get("imUserId"), "userId", u.get("userId"), "realName", u.get("realName"));
        });
        on("Company/loadCompInfoByQrcodeUrl.do", q -> {
            for (JSONObject c : table("companies"))
                if (q.need("qrcodeUrl").contains(c.getString("domain")) || q.s("qrcodeUrl").equals(c.getString("companyId"))) return company(q, c);
            throw new Fail("100006", "二维码无效");
        });
        on("TemplateService/loadQRCodeImagePath.do", q -> obj("qrCodeUrl", q.base + "img/qr/company" + q.s("companyId") + "-" + q.s("memberUserId") + ".png"));
        // Certificates of the company whose pages are open (or of the companyId sent).
        on("CompanyCertService/loadCompCertCategoryList.do ProductService/loadCompCertsImageGroups.do", q -> {
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject c : certs(q, null)) {
                JSONObject g = null;
                for (JSONObject x : groups) if (eq(x.get("catgId"), c.get("catgId"))) g = x;
                if (g == null) { g = obj("catgId", c.get("catgId"), "catgName", c.get("catgName"), "topImg", certImg(c), "total", 0, "imgList", new JSONArray()); groups.add(g); }
                g.put("total", g.getIntValue("total") + 1);
                g.getJSONArray("imgList").add(obj("title", c.get("title"), "description", c.get("description"), "thumbUrl", certImg(c), "orgUrl", certImg(c)));
            }
            return page(groups, q);
        });
        on("CompanyCertService/loadImagesByCatgId.do", q -> {
            List<JSONObject> l = page(certs(q, q.s("catId")), q);
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject c : l) {
                JSONObject g = null;
                for (JSONObject x : groups) if (eq(x.get("imgGroupId"), c.get("catgId"))) g = x;
                if (g == null) { g = obj("groupName", c.get("catgName"), "imgGroupId", c.getString("catgId"), "imageList", new JSONArray()); groups.add(g); }
                g.getJSONArray("imageList").add(obj("ID", c.get("ID"), "catgId", c.get("catgId"), "imgGroupId", c.get("catgId"), "title", c.get("title"), "description", c.get("description"),
                        "topImg", certImg(c), "thumbImg", certImg(c), "orgImg", certImg(c), "certType", 1, "sortNo", c.get("ID")));
            }
            return obj("imageGroups", groups, "startPos", paging(q)[0] + l.size());
        });
        on("CompanyCertService/loadCertImagesByGroupId.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : page(certs(q, q.need("imgGroupId")), q)) l.add(obj("title", c.get("title"), "description", c.get("description"), "orgUrl", certImg(c)));
            return l;
        });
        // A company's own ads (column 800000 + its id) and news.
        on("CompanyService/loadAdvertisementList.do", q -> all(as(ApiMisc.ads(q, String.valueOf(800000 + Integer.parseInt(q.need("companyId")))),
                "id photoid=id title=info_title physicalpath=info_img_url thumbPath=info_img_url adUrl=info_link_url context=info_link_url display_order=sort_no")));
        on("CompanyService/loadNewsList.do", q -> all(as(where("news", "companyId", q.need("companyId")), "infoId industryId title")));
        on("Company/loadRecommendBrand.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : table("companies")) l.add(obj("companyId", c.get("companyId"), "brandName", c.get("deskName"), "logo", c.get("logo"), "compNm", c.get("fullName")));
            return page(l, q);
        });
        on("CompanyVisitService/loadCompanyVisit.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : visits(q, "company")) {
                JSONObject c = companyOf(v.get("targetId"));
                if (c != null) { JSONObject o = company(q, c); o.put("recordId", v.get("id")); l.add(o); }
            }
            String last = q.s("recordId", "");
            if (!last.isEmpty()) for (int i = 0; i < l.size(); i++) if (eq(l.get(i).get("recordId"), last)) { l = l.subList(i + 1, l.size()); break; }
            if (l.isEmpty()) throw new Fail("100006", "暂无数据");
            return l.subList(0, Math.min(20, l.size()));
        });
        on("CompanyVisitService/removeCompanyVisit.do", q -> { String u = q.uid(); table("visits").removeIf(v -> eq(v.get("userId"), u) && eq(v.get("kind"), "company")); return null; });
        on("ProductVisitService/removeProdVisit.do", q -> { String u = q.uid(); table("visits").removeIf(v -> eq(v.get("userId"), u) && eq(v.get("kind"), "product")); return null; });
        on("ProductVisitService/loadProdVisit.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject v : visits(q, "product")) { JSONObject p = one("products", "productId", v.get("targetId")); if (p != null) l.add(product(q, p)); }
            return page(l, q);
        });

        // ---- categories and products
        on("ProductService/loadTopCategoryList.do", q -> all(as(where("categories", "parentId", 0), "id categoryName")));
        on("ProductService/loadSubCategoryList.do", q -> {
            List<JSONObject> subs = where("categories", "parentId", q.need("parentCategoryId"));
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject s : subs) {
                JSONObject g = null;
                for (JSONObject x : groups) if (eq(x.get("categoryName"), s.get("group"))) g = x;
                if (g == null) { g = obj("categoryName", s.get("group"), "subCategoryList", new JSONArray()); groups.add(g); }
                g.getJSONArray("subCategoryList").add(as(s, "id categoryName categoryLogo"));
            }
            return all(groups);
        });
        on("ProductService/loadAllCompProdList.do ProductService/searchProdInfoByProdName.do SearchService/loadProdList.do "
                + "WxtMallService/loadMallProdList.do ProductService/loadCategoryProdList.do WxtMallService/loadMallCFProdList.do WxtMallService/loadMallRecommendProdListByCategory.do",
                q -> products(q, page(findProducts(q, q.s("searchProdName", q.s("searchKey", q.s("searchVal", q.s("searchKeyNm"))))), q)));
        // the product list of the company whose page is open (its company token)
        on("ProductService/loadProdListByPage.do", q -> {
            String comp = q.s("companyId") != null ? q.s("companyId") : q.company();
            List<JSONObject> l = findProducts(q, q.s("searchProdName", q.s("searchKey", q.s("searchVal", q.s("searchKeyNm")))));
            if (comp != null) l.removeIf(p -> !eq(p.get("companyId"), comp));
            return products(q, page(l, q));
        });
        on("Product/loadRecommendProduct.do", q -> products(q, page(where("products", "companyId", q.need("companyId")), q)));
        on("ProductService/loadProdIntroduce.do", q -> {
            JSONObject p = get("products", "productId", q.need("productId"));
            if (q.uidOrNull() != null) {
                String u = q.uid();
                table("visits").removeIf(v -> eq(v.get("userId"), u) && eq(v.get("kind"), "product") && eq(v.get("targetId"), p.get("productId")));
                add("visits", obj("userId", u, "kind", "product", "targetId", p.getString("productId")));
            }
            p.put("visitNum", p.getIntValue("visitNum") + 1);
            return product(q, p);
        });
        on("ProductService/loadReportImageByPDFPage.do", q -> obj("imageUrl", q.base + "img/report/" + q.s("productId") + "-" + q.s("pageId") + ".png"));
        on("ProductFavService/loadProdFavsByProdId.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : favs(q, "product")) { JSONObject p = one("products", "productId", f.get("targetId")); if (p != null) l.add(product(q, p)); }
            return page(l, q);
        });
        on("ProductFavService/removeProdFav.do", q -> setFav(q, "product", q.need("productId"), false));
        // the company page's category filter: each top category (levelId, title) with its children
        on("CustomCategoryService/loadCustomCategory.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : where("categories", "parentId", 0)) {
                JSONObject o = as(c, "id categoryName catgId=id catgName=categoryName levelId=id title=categoryName");
                o.put("children", as(where("categories", "parentId", c.get("id")), "levelId=id title=categoryName"));
                l.add(o);
            }
            return l;
        });
        on("BrandService/loadBrandByTemplateId.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : table("companies")) l.add(obj("id", c.get("companyId"), "brandName", c.get("deskName"), "name", c.get("deskName")));
            return l;
        });
        on("address/loadAllRegion.do", q -> {
            JSONArray areas = new JSONArray();
            for (JSONObject r : where("regions", "parentId", 86)) areas.add(as(r, "id name"));
            return arr(obj("areaList", areas));
        });
        on("address/loadAreaInNation.do", q -> arr(obj("areaList", as(where("regions", "parentId", 86), "id name areaId=id areaName=name"))));
        on("address/loadAreaListByParentId.do", q -> all(as(where("regions", "parentId", q.need("areaId")), "id name areaId=id areaName=name")));

        // ---- addresses of the logged-in user
        on("ConsigneeAddrService/loadConsAddrListByAccId.do ConsigneeAddrService/loadConsAddrListForOrder.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = where("addresses", "accountId", uid);
            l.sort(Comparator.comparing((JSONObject a) -> !"1".equals(a.getString("defaultInd"))).thenComparing(a -> -a.getLongValue("usedTime")));
            return all(l);
        });
        on("ConsigneeAddrService/saveConsigneeAddr.do ConsigneeAddrService/updateConsigneeAddr.do", q -> {
            String uid = q.uid();
            JSONObject a = q.method.contains("update") ? get("addresses", "id", q.need("id")) : null;
            if (a != null && !eq(a.get("accountId"), uid)) throw new Fail("100006", "地址不存在");
            q.need("consigneeName"); q.need("mobileNum"); q.need("detailAddr");
            JSONObject f = as(q.p, "province provinceId city cityId county countyId detailAddr zipCode consigneeName mobileNum telNum defaultInd");
            // the app sends the region ids under province, city and county; the lists show names
            for (String k : new String[]{"province", "city", "county"}) {
                JSONObject r = one("regions", "id", f.get(k));
                if (r != null) { f.put(k + "Id", r.get("id")); f.put(k, r.get("name")); }
            }
            if (a == null) { f.put("accountId", Integer.parseInt(uid)); a = add("addresses", f); if (where("addresses", "accountId", uid).size() == 1) a.put("defaultInd", "1"); }
            else a.putAll(f);
            a.put("usedTime", System.currentTimeMillis());
            if ("1".equals(a.getString("defaultInd"))) setDefaultAddress(uid, a);
            return a;
        });
        on("ConsigneeAddrService/saveDefaultConsAddr.do", q -> { String uid = q.uid(); setDefaultAddress(uid, own("addresses", "accountId", uid, "id", q.need("id"))); return null; });
        on("ConsigneeAddrService/removeConsigneeAddr.do", q -> { String uid = q.uid(); own("addresses", "accountId", uid, "id", q.need("id")); remove("addresses", "id", q.s("id")); return null; });
        on("ConsigneeAddrService/changeConsAddrUsedTime.do", q -> { own("addresses", "accountId", q.uid(), "id", q.need("consAddrId")).put("usedTime", System.currentTimeMillis()); return null; });

        // ---- cart ("purchase list")
        on("purchase/loadPurchaseProductCount.do", q -> { int n = 0; for (JSONObject c : where("cart", "userId", q.uid())) n += c.getIntValue("countNo"); return obj("productCount", n); });
        on("purchase/loadPurchaseListByUserId.do purchase/loadProdcutFromPurchaseList.do purchase/searchProdFromPurchaseList.do", q -> {
            String uid = q.uid(), kw = q.s("keyWord");
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject item : where("cart", "userId", uid)) {
                JSONObject p = one("products", "productId", item.get("productId"));
                if (p == null || !like(p, kw, "productName")) continue;
                JSONObject c = companyOf(p.get("companyId")), g = null;
                for (JSONObject x : groups) if (eq(x.get("companyId"), p.get("companyId"))) g = x;
                if (g == null) {
                    g = obj("companyId", p.get("companyId"), "companyNm", c.get("fullName"), "hasCoupon", where("coupons", "companyId", p.get("companyId")).isEmpty() ? "0" : "1", "products", new JSONArray());
                    groups.add(g);
                }
                JSONObject m = model(p, item.get("productModelId"));
                JSONObject o = as(p, "productId prodName=productName brandName prodImgUrl=thumb minimumOrderQuantity");
                // the cart marks a product that is no longer on sale with isEnabled other than 0
                o.putAll(obj("isEnabled", p.getIntValue("isEnabled") == 1 ? 0 : 1, "productModelId", m.get("productModeId"), "productModelName", m.get("productModelName"), "prodPrice", m.get("price"), "countNo", item.get("countNo"), "promotionList", new JSONArray()));
                g.getJSONArray("products").add(o);
            }
            if (groups.isEmpty()) throw new Fail("100006", "购物车是空的");
            // the first product carries the platform coupon: to take ("drwaCoupon") or, once
            // taken, to fill up the order for ("makeUpOrder")
            JSONObject pc = one("coupons", "companyId", 0);
            if (pc != null) {
                JSONObject first = groups.get(0).getJSONArray("products").getJSONObject(0), info = coupon(q, pc);
                info.put("couponOperationType", "1".equals(info.getString("canReceive")) ? "makeUpOrder" : "drwaCoupon");
                first.put("firstSpecPlatformCoupon", 1);
                first.put("specPlatformCoupon", info);
            }
            return obj("purchaseList", groups);
        });
        on("purchase/updateSingleProdCountOfPurchaseList.do", q -> {
            String uid = q.uid();
            for (JSONObject c : where("cart", "userId", uid))
                if (eq(c.get("productModelId"), q.s("productModelId")) || (eq(c.get("productId"), q.s("productId")) && q.s("productModelId") == null)) {
                    if (q.i("countNo", 1) < 1) throw new Fail("100001", "数量不能小于1");
                    c.put("countNo", q.i("countNo", 1));
                    return null;
                }
            throw new Fail("100006", "商品不在购物车中");
        });
        on("purchase/updateMultiProdCountOfPurchaseList.do", q -> {
            String uid = q.uid();
            for (Object o : q.list("products")) {
                JSONObject x = (JSONObject) o;
                for (JSONObject c : where("cart", "userId", uid)) if (eq(c.get("productId"), x.get("productId"))) c.put("countNo", x.getIntValue("countNo"));
            }
            return null;
        });
        on("purchase/removeProdcutsFromPurchaseList.do purchase/removeSingelProdcutFromPurchaseList.do", q -> {
            String uid = q.uid();
            List<String> ids = new ArrayList<>();
            JSONArray list = q.p.getJSONArray("products");
            if (list != null) for (Object o : list) ids.add(((JSONObject) o).getString(((JSONObject) o).containsKey("productModelId") ? "productModelId" : "productId"));
            else ids.add(q.s("productModelId", q.need("productId")));
            int before = table("cart").size();
            table("cart").removeIf(c -> eq(c.get("userId"), uid) && (ids.contains(c.getString("productModelId")) || ids.contains(c.getString("productId"))));
            if (before == table("cart").size()) throw new Fail("100006", "商品不在购物车中");
            return null;
        });
        on("main/checkIfHasMall.do", q -> obj("hasMall", findProducts(q, null).isEmpty() ? "N" : "Y"));

        // ---- prices and orders
        on("ProductCost/loadProductCost.do", q -> orderCost(q, q.p).getJSONArray("orders").get(0));
        on("ProductCost/loadOrderListCost.do", q -> orderCost(q, q.p));
        on("TransOrderService/saveTransOrder.do TransOrderService/saveOrderFromMultiCompany.do", q -> {
            JSONObject u = q.me();
            q.need("deliverUserName"); q.need("deliverMobileNo"); q.need("deliverAddress");
            JSONArray companys = q.list("companys");
            List<String> ids = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Object co : companys) {
                JSONObject cq = (JSONObject) co;
                JSONObject request = obj("orders", arr(obj("companyId", cq.get("providerCompanyId"), "applyCoupon", cq.get("applyCoupon"), "products", cq.get("products"))));
                JSONObject cost = orderCost(q, request).getJSONArray("orders").getJSONObject(0);
                JSONArray ps = new JSONArray();
                for (Object po : cost.getJSONArray("products")) {
                    JSONObject x = (JSONObject) po;
                    ps.add(obj("productId", Integer.parseInt(x.getString("productId")), "prodcutQuantity", x.get("counts"), "prodcutUnitPrice", x.get("unitPrice"),
                            "productModelName", x.get("productModelName"), "productModelId", x.get("productModelId")));
                }
                String id = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + (++seq);
                JSONObject notes = cq.getJSONObject("notes");
                add("orders", obj("orderId", id, "userId", u.get("userId"), "providerCompanyId", cq.get("providerCompanyId"), "status", "10", "products", ps,
                        "logisticsPrice", cost.get("logCostTotal"), "couponPrice", money(cost.get("companyCouponPrice")).add(money(cost.get("platformCouponPrice"))), "createTime", System.currentTimeMillis(),
                        "deliverUserName", q.s("deliverUserName"), "deliverMobileNo", q.s("deliverMobileNo"), "deliverAddress", q.s("deliverAddress"), "deliverZipCode", q.s("deliverZipCode"),
                        "notes", notes == null || notes.getString("content") == null ? new JSONArray() : arr(obj("role", "B", "content", notes.get("content"), "logoUrl", u.get("logoUrl")))));
                ids.add(id);
                total = total.add(money(cost.get("total")));
                JSONObject used = cost.getJSONObject("applyCoupon");
                if (used != null && used.get("couponId") != null)
                    for (JSONObject uc : where("userCoupons", r -> eq(r.get("userId"), u.get("userId")) && eq(r.get("couponId"), used.get("couponId")))) uc.put("status", 2);
                // ordered products leave the cart
                for (Object po : ps) table("cart").removeIf(c -> eq(c.get("userId"), u.get("userId")) && eq(c.get("productModelId"), ((JSONObject) po).get("productModelId")));
            }
            return obj("orderIdList", String.join(",", ids), "totalPrice", total, "totalPriceStr", total.toPlainString(), "purchaseContactName", q.s("deliverUserName"),
                    "purchaseContactNo", q.s("deliverMobileNo"), "purchaseContactSetAdd", q.s("deliverAddress"), "purchaseCompanyName", u.get("companyName"));
        });
        on("TransOrderService/loadOrderListByCondition.do TransOrderService/loadAllOrderListByUserId.do TransOrderService/loadAllOrderListByCondition.do", q -> {
            String me = q.uid(), st = q.s("status", q.s("orderStatus", "")), kw = q.s("keyWord", q.s("searchKey", q.s("searchName")));
            // an agent sees the orders of a user bound to him
            JSONObject bound = "true".equals(q.s("agentFlag")) ? one("users", "userId", q.s("bindUserId")) : null;
            String uid = bound != null && eq(bound.get("agentId"), me) ? bound.getString("userId") : me;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : where("orders", "userId", uid)) {
                // a tab may ask for several statuses at once ("15,20")
                if (!st.isEmpty() && !st.equals("0") && !st.equals("all") && java.util.Arrays.stream(st.split(",")).noneMatch(s -> matchStatus(o, s.trim()))) continue;
                JSONObject e = orderView(q, o);
                if (kw != null && !e.toJSONString().contains(kw)) continue;
                l.add(e);
            }
            l.sort(Comparator.comparing((JSONObject o) -> o.getString("orderId")).reversed());
            return page(l, q);
        });
        on("TransOrderService/loadOrderDetaisByOrderId.do", q -> orderView(q, myOrder(q, q.need("orderId"))));
        // The payment screen names all orders of one submit at once ("id1,id2"): their sum.
        on("TransOrderService/loadOrderPartInfo.do", q -> q.need("orderId").contains(",")
                ? obj("orderId", q.s("orderId"), "totalPrice", unpaidTotal(q, q.s("orderId")).toPlainString())
                : orderView(q, myOrder(q, q.need("orderId"))));
        on("TransOrderService/loadOrderExpressInfo.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            // a seller's own delivery has no waybill number
            if (o.get("deliveryTime") == null) throw new Fail("100006", "订单尚未发货");
            return obj("expressNo", o.getString("expressNo") == null ? "" : o.get("expressNo"), "experssName", o.get("expressName"), "expressTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.getLongValue("deliveryTime"))),
                    "orderStatus", o.get("status"), "orderLabel", label(o.getString("status")));
        });
        on("TransOrderService/removeOrderToCloseStatus.do", q -> { JSONObject o = myOrder(q, q.need("orderId")); needStatus(o, "10"); o.put("status", "40"); return null; });
        on("TransOrderService/removeOrderByPurchaser.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            if (!"40".equals(o.getString("status")) && !"30".equals(o.getString("status"))) throw new Fail("112011", "该订单不能删除");
            remove("orders", "orderId", o.get("orderId"));
            return null;
        });
        on("TransOrderService/changeOrderStatusToComplete.do", q -> { JSONObject o = myOrder(q, q.need("orderId")); needStatus(o, "20"); o.put("status", "30"); return obj("savedPoints", ApiUser.addPoints(q.me(), 5)); });
        on("TransOrderService/changeTransOrder.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            needStatus(o, "10");
            o.putAll(as(q.p, "deliverAddress deliverMobileNo deliverUserName deliverZipCode"));
            return null;
        });
        on("NoteService/saveCommomNote.do", q -> {
            JSONObject o = myOrder(q, q.need("queryOrderId"));
            o.getJSONArray("notes").add(obj("role", q.s("role", "B"), "content", q.need("content"), "logoUrl", q.me().get("logoUrl")));
            return null;
        });
        // Payment: the payment service stand-in never completes a charge, so orders stay unpaid;
        // credit payment needs the pay password and enough credit.
        on("TransOrderService/loadThirdPartyProofOfPaymentForOrder.do", q -> {
            String ids = q.need("orderId");
            return obj("charge", obj("id", "ch_" + ids, "order_no", ids, "amount", unpaidTotal(q, ids).movePointRight(2).intValue(),
                    "channel", q.s("channel", "alipay"), "paid", false).toJSONString());
        });
        on("UserCreditService/pay.do", q -> {
            JSONObject u = q.me();
            BigDecimal price = unpaidTotal(q, q.need("orderId")), credit = money(u.get("credit"));
            if (u.get("payPasswd") == null) throw new Fail("100001", "请先设置支付密码");
            if (!q.need("payPwd").equals(u.getString("payPasswd"))) throw new Fail("100005", "支付密码错误");
            if (credit.compareTo(price) < 0) throw new Fail("100010", "信用额度不足");
            u.put("credit", credit.subtract(price));
            for (String id : q.s("orderId").split(",")) {
                JSONObject o = myOrder(q, id.trim());
                o.put("status", "15");
                o.put("paymentTime", System.currentTimeMillis());
                o.put("channelId", 4);
                add("creditHistory", obj("userId", u.get("userId"), "change_credit", money(orderView(q, o).get("orderTotalPrice")).negate(), "change_type", 1, "add_date", System.currentTimeMillis(), "orderId", o.get("orderId")));
            }
            return null;
        });
        on("UserCreditService/info.do", q -> {
            JSONObject u = q.me();
            if (u.get("credit") == null) throw new Fail("100006", "未开通信用支付");
            BigDecimal used = BigDecimal.ZERO, latest = BigDecimal.ZERO;
            for (JSONObject h : where("creditHistory", "userId", u.get("userId"))) { used = used.add(money(h.get("change_credit")).negate()); latest = money(h.get("change_credit")).negate(); }
            return obj("credit", u.get("credit"), "total_credit", money(u.get("credit")).add(used), "total_used_credit", used, "latest_used_credit", latest);
        });
        on("UserCreditService/history.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject h : where("creditHistory", "userId", q.uid())) {
                JSONObject o = one("orders", "orderId", h.get("orderId"));
                JSONObject e = as(h, "id change_credit change_type add_date");
                e.put("item", obj("order_id", h.get("orderId"), "name", o == null ? "" : companyOf(o.get("providerCompanyId")).get("fullName"), "products", o == null ? new JSONArray() : orderView(q, o).get("products")));
                l.add(e);
            }
            int size = q.i("pageSize", 10);
            return obj("data", l.isEmpty() ? l : page(l, q), "count", l.size(), "currentPage", q.i("page", 1), "numsPerPage", size, "totalPages", (l.size() + size - 1) / size);
        });

        // ---- refunds
        on("orderRefundService/loadOrderStatusForRefund.do", q -> obj("orderStatus", Integer.parseInt(myOrder(q, q.need("orderId")).getString("status"))));
        on("orderRefundService/loadApplyRefundReasonList.do", q -> all(table("refundReasons")));
        on("orderExpress/loadExpressList.do", q -> all(table("expressCompanies")));
        on("orderRefundService/applyRefund.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            if ("50".equals(o.getString("status"))) throw new Fail("112017", "已申请退款");
            if (!matchStatus(o, "15") && !matchStatus(o, "20") && !matchStatus(o, "30")) throw new Fail("112017", "该订单不能退款");
            BigDecimal amount = money(q.s("refundAmount", "0"));
            if (amount.compareTo(money(orderView(q, o).get("orderTotalPrice"))) > 0) throw new Fail("112017", "退款金额不能超过订单金额");
            JSONObject reason = one("refundReasons", "reasonId", q.s("reasonId"));
            o.put("statusBeforeRefund", o.get("status"));
            o.put("status", "50");
            o.put("refundStatus", "10");
            o.put("refundType", q.i("refundType", 1));
            // the operation as the refund timeline reads it: type 7 refund only, 8 goods and money;
            // reason, amount and remark carry their labels
            boolean goods = q.i("refundType", 1) == 2;
            add("refunds", obj("orderId", o.get("orderId"), "refundType", q.i("refundType", 1), "operationType", goods ? 8 : 7, "operationTime", System.currentTimeMillis(),
                    "operationInfo", "买家发起了退款申请", "operationValue", goods ? "退货退款" : "仅退款", "reason", "退款原因：" + (reason == null ? "" : reason.get("reason")),
                    "refundAmount", "退款金额：" + amount.toPlainString(), "remark", q.s("refundRemark", "").isEmpty() ? null : "退款说明：" + q.s("refundRemark")));
            return null;
        });
        on("orderRefundService/cancleRefund.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            if (!"50".equals(o.getString("status")) || "23".equals(o.getString("refundStatus"))) throw new Fail("112017", "没有可撤销的退款申请");
            o.put("status", o.get("statusBeforeRefund"));
            o.put("refundStatus", "50");
            add("refunds", obj("orderId", o.get("orderId"), "refundType", o.get("refundType"), "operationType", 2, "operationTime", System.currentTimeMillis(), "operationInfo", "买家撤销退款申请"));
            return null;
        });
        on("orderRefundService/saveRefundDelivery.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            q.need("expressNo");
            if (!"20".equals(o.getString("refundStatus"))) throw new Fail("112017", "商家同意退货后才能寄回");
            o.put("refundStatus", "23");
            // the app sends a company of the list by its id, or the name typed for "其他"
            JSONObject express = one("expressCompanies", "expressNameId", q.s("expressNameId"));
            add("refunds", obj("orderId", o.get("orderId"), "refundType", 2, "operationType", 18, "operationTime", System.currentTimeMillis(),
                    "operationInfo", "买家已寄回商品", "operationValue", (express == null ? q.s("expressName", "") : express.get("expressName")) + "," + q.s("expressNo")));
            return null;
        });
        on("orderRefundService/loadRefundDetailMap.do orderRefundService/loadAllRefundDetailMap.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            List<JSONObject> ops = where("refunds", "orderId", o.get("orderId"));
            if (ops.isEmpty()) throw new Fail("100006", "没有退款记录");
            ops.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("operationTime")).reversed());   // newest first
            JSONObject d = obj("refundStatus", Integer.parseInt(o.getString("refundStatus")), "refundType", o.get("refundType"), "operationList", ops);
            return q.method.contains("All") ? arr(d) : d;
        });

        // ---- coupons
        on("CouponService/getCouponListForCompany.do CouponService/getCouponListForProduct.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : table("coupons")) if (eq(c.get("companyId"), q.s("companyId")) || c.getIntValue("companyId") == 0) l.add(coupon(q, c));
            return all(l);
        });
        on("order/CouponService/receiveCoupon.do CouponService/receiveCoupon.do", q -> {
            JSONObject c = get("coupons", "id", q.need("couponId"));
            String uid = q.uid();
            if (c.getLongValue("end_time_s") < System.currentTimeMillis()) throw new Fail("500001", "优惠券已过期");
            if (!where("userCoupons", r -> eq(r.get("userId"), uid) && eq(r.get("couponId"), c.get("id"))).isEmpty()) throw new Fail("500002", "已领取过该优惠券");
            ApiMisc.giveCoupon(uid, c.getString("id"));
            return coupon(q, c);
        });
        on("CouponService/getCouponbagForUser.do", q -> {
            // status asks for one tab of the coupon bag: "1" the company coupons, "2" the platform
            // ones; each coupon's state reads 0 usable, 1 used, 2 expired
            String uid = q.uid(), st = q.s("status", "");
            List<JSONObject> l = new ArrayList<>();
            int canUse = 0;
            for (JSONObject uc : where("userCoupons", "userId", uid)) {
                JSONObject cp = one("coupons", "id", uc.get("couponId"));
                if (!st.isEmpty() && !eq(cp.getIntValue("companyId") == 0 ? "2" : "1", st)) continue;
                JSONObject c = coupon(q, cp);
                int state = uc.getIntValue("status") != 1 ? 1 : cp.getLongValue("end_time_s") < System.currentTimeMillis() ? 2 : 0;
                c.put("status", uc.get("status"));
                c.put("state", state);
                if (state == 0) canUse++;
                l.add(c);
            }
            l.sort(Comparator.comparing(c -> c.getIntValue("state")));
            return obj("couponList", page(l, q), "canUseNum", canUse);
        });
        on("CouponService/getCouponDetails.do", q -> coupon(q, get("coupons", "id", q.need("couponId"))));
        on("CouponService/getProductListByCoupon.do", q -> {
            JSONObject c = get("coupons", "id", q.need("couponId"));
            List<JSONObject> l = findProducts(q, null);
            l.removeIf(p -> c.getIntValue("companyId") == 0 ? p.getIntValue("isMall") != 1 : !eq(p.get("companyId"), c.get("companyId")));
            return products(q, page(l, q));
        });

        // ---- evaluations
        on("productCommentService/loadProductCommentList.do CompanyService/loadProdsCommentList.do", q -> {
            List<JSONObject> l = where("productComments", r -> q.s("productId") == null || eq(r.get("productId"), q.s("productId")));
            // the company endpoint lists the comments on the products of the company whose page is open
            String comp = q.method.startsWith("CompanyService") ? q.company() : null;
            if (comp != null) l.removeIf(r -> { JSONObject p = one("products", "productId", r.get("productId")); return p == null || !eq(p.get("companyId"), comp); });
            l = after(l, "productCommentId", q.s("productCommentId"));
            return obj("toltalNum", l.size(), "productCommentList", evaluations(q, l.subList(0, Math.min(l.size(), q.i("pageSize", 10)))));
        });
        on("productCommentService/loadProductCommentListByUserId.do", q -> {
            String uid = q.uid();
            List<JSONObject> l = after(where("productComments", "userId", uid), "productCommentId", q.s("productCommentId"));
            if (l.isEmpty()) throw new Fail("100006", "暂无评价");
            return evaluations(q, l.subList(0, Math.min(l.size(), q.i("pageSize", 10))));
        });
        on("productCommentService/loadProductCommentDetail.do", q -> evaluations(q, java.util.Collections.singletonList(get("productComments", "productCommentId", q.need("productCommentId")))).get(0));
        on("productCommentService/loadProductCommentListByOrderId.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            List<JSONObject> l = new ArrayList<>();
            for (Object x : o.getJSONArray("products")) {
                JSONObject p = one("products", "productId", ((JSONObject) x).get("productId"));
                JSONObject c = null;
                for (JSONObject pc : where("productComments", "orderId", o.get("orderId"))) if (eq(pc.get("productId"), p.get("productId"))) c = pc;
                l.add(obj("productId", p.get("productId"), "productName", p.get("productName"), "thumb", p.get("thumb"), "productImageUrl", p.get("thumb"),
                        "productImage_url", p.get("thumb"), "productCommentId", c == null ? "" : c.getString("productCommentId")));
            }
            return l;
        });
        on("productCommentService/addProductComment.do", q -> {
            JSONObject o = myOrder(q, q.need("orderId"));
            String pid = q.need("productId");
            q.need("content");
            if (!matchStatus(o, "30")) throw new Fail("100070", "订单完成后才能评价");
            for (JSONObject pc : where("productComments", "orderId", o.get("orderId"))) if (eq(pc.get("productId"), pid)) throw new Fail("100070", "该商品已评价");
            add("productComments", obj("productId", Integer.parseInt(pid), "orderId", o.get("orderId"), "userId", q.me().get("userId"), "comment", q.s("content"),
                    "rate", Float.parseFloat(q.s("rate", "5")), "commentTime", System.currentTimeMillis(), "photos", photos(q.p.get("photos"))));
            boolean all = true;
            for (Object x : o.getJSONArray("products"))
                if (where("productComments", r -> eq(r.get("orderId"), o.get("orderId")) && eq(r.get("productId"), ((JSONObject) x).get("productId"))).isEmpty()) all = false;
            if (all) o.put("commented", true);
            return obj("savedPoints", ApiUser.addPoints(q.me(), 10));
        });
        on("productCommentService/addProductCommentAddition.do", q -> {
            JSONObject c = own("productComments", "userId", q.uid(), "productCommentId", q.need("productCommentId"));
            if (c.get("addtionalComment") != null) throw new Fail("100070", "已追加过评价");
            c.put("addtionalComment", q.need("content"));
            c.put("addtionalCommentAddTime", System.currentTimeMillis());
            c.put("addPhotos", photos(q.p.get("photos")));
            return null;
        });
        on("productCommentService/addProductCommentReply.do", q -> {
            get("productComments", "productCommentId", q.need("productCommentId"));
            add("productCommentReplies", obj("productCommentId", q.i("productCommentId", 0), "userId", q.me().get("userId"), "replyContent", q.need("content"),
                    "replyToUserId", q.i("replyToUserId", 0), "addTime", System.currentTimeMillis()));
            return null;
        });
        on("productCommentService/loadProductCommentReplyList.do", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : where("productCommentReplies", "productCommentId", q.need("productCommentId"))) {
                JSONObject u = one("users", "userId", r.get("userId")), to = one("users", "userId", r.get("replyToUserId"));
                JSONObject e = as(r, "replyId productCommentId replyContent addTime replyToUserId addUserId=userId");
                e.put("addUserName", u.get("realName"));
                e.put("addUserLogo", u.get("logoUrl"));
                if (to != null) e.put("replyToUserNm", to.get("realName"));
                l.add(e);
            }
            if (l.isEmpty()) throw new Fail("100006", "暂无回复");
            return obj("toltalNum", l.size(), "productCommentReplyList", l);
        });
        on("comment/loadCompanyCommentStat.do comment/loadCompanyProductCommentStat.do", q -> obj("commentRsList", table("impressions")));
        on("comment/submitCompanyComment.do comment/submitProductComment.do", q -> {
            String uid = q.uid(), target = q.s("productId", q.s("companyId", ""));
            if (!where("records", r -> eq(r.get("type"), "impression") && eq(r.get("userId"), uid) && eq(r.get("target"), target)).isEmpty())
                throw new Fail("100070", "您已评价过");
            add("records", obj("type", "impression", "userId", uid, "target", target, "commentIds", q.need("commentIds")));
            return null;
        });

        // ---- inquiries
        on("product/ProductInquiryService/addInquiry.do", q -> {
            JSONObject u = q.me(), p = get("products", "productId", q.need("productId"));
            q.need("purchaseQuantity");
            JSONObject r = as(q.p, "spec purchaseQuantity urgent receivingAddress note customized deliveryDateFlag pattern inquiryCloseTimeFlag brand province city county");
            r.putAll(obj("accountId", u.getString("userId"), "productId", p.getString("productId"), "companyId", p.getString("companyId"), "inquiryTime", System.currentTimeMillis(),
                    "inquiryName", u.get("realName"), "inquirerCompany", u.get("companyName"), "userLogo", u.get("logoUrl"), "reply", "", "overdue", "0",
                    "productTtile", p.get("productName"), "inquiryTitle", p.get("productName"), "productPhoto", p.get("thumb"), "thumbnail", p.get("thumb")));
            add("inquiries", r).put("inquiryId", r.getString("inquiryId"));
            return null;
        });
        on("product/ProductInquiryService/getProductInquiryList.do", q -> {
            String uid = q.uid();
            return page(where("inquiries", r -> eq(r.get("accountId"), uid) || eq(r.get("companyId"), q.me().get("companyId"))), q);
        });
        on("product/ProductInquiryService/getProductInquirDetail.do", q -> get("inquiries", "inquiryId", q.need("inquiryId")));
    }

    static JSONObject own(String kind, String ownerField, String uid, String idField, Object id) {
        JSONObject r = get(kind, idField, id);
        if (!eq(r.get(ownerField), uid)) throw new Fail("100006", "数据不存在");
        return r;
    }

    static List<JSONObject> certs(Req q, String catg) {
        String company = q.s("companyId") != null ? q.s("companyId") : q.company();
        return where("certs", c -> eq(c.get("companyId"), company) && (catg == null || catg.equals("0") || eq(c.get("catgId"), catg)));
    }

    static String certImg(JSONObject c) { return "img/cert" + c.get("ID") + ".png"; }

    static List<JSONObject> visits(Req q, String kind) {
        String uid = q.uid();
        return where("visits", v -> eq(v.get("userId"), uid) && eq(v.get("kind"), kind));
    }

    /** The rows after the one whose id is given (the app pages some lists by the last id). */
    static List<JSONObject> after(List<JSONObject> l, String idField, String lastId) {
        if (lastId == null || lastId.equals("0") || lastId.equals("-1")) return l;
        for (int i = 0; i < l.size(); i++) if (eq(l.get(i).get(idField), lastId)) return new ArrayList<>(l.subList(i + 1, l.size()));
        return l;
    }

    static String provinceCode(JSONObject c) {
        for (JSONObject r : where("regions", "parentId", 86)) if (r.getString("name").startsWith(c.getString("provinceName"))) return r.getString("id");
        return "";
    }

    static void setDefaultAddress(String uid, JSONObject a) {
        for (JSONObject x : where("addresses", "accountId", uid)) x.put("defaultInd", "0");
        a.put("defaultInd", "1");
    }

    static JSONArray photos(Object o) {
        JSONArray out = new JSONArray();
        if (o instanceof JSONArray) for (Object x : (JSONArray) o) out.add(stored(x instanceof JSONObject ? ((JSONObject) x).getString(((JSONObject) x).containsKey("filePath") ? "filePath" : "pictrue") : String.valueOf(x)));
        else if (o != null && !String.valueOf(o).isEmpty()) for (String s : String.valueOf(o).split(",")) out.add(stored(s));
        return out;
    }

    /** An upload's bare new name (as the app sends it back) is served under img/upload/. */
    static String stored(String s) {
        return s == null || s.contains("/") || s.contains(":") ? s : "img/upload/" + s;
    }

    static JSONArray photoList(Object list) {
        JSONArray out = new JSONArray();
        if (list != null) for (Object s : (JSONArray) list) out.add(obj("pictrue", s, "thumbnail", s, "pic", s, "thumbPic", s));
        return out;
    }

    static List<JSONObject> evaluations(Req q, List<JSONObject> rows) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : rows) {
            JSONObject p = one("products", "productId", c.get("productId")), u = one("users", "userId", c.get("userId"));
            JSONObject e = as(c, "productCommentId productId comment rate commentTime sellerReply addtionalComment addtionalCommentAddTime");
            e.putAll(as(p, "companyId productName prodName=productName brandName thumb productPhoto=thumb"));
            e.put("addUserName", u.get("realName"));
            e.put("addUserLogo", u.get("logoUrl"));
            e.put("replyNum", where("productCommentReplies", "productCommentId", c.get("productCommentId")).size());
            e.put("photoList", photoList(c.get("photos")));
            e.put("addPhotoList", photoList(c.get("addPhotos")));
            e.put("hasAddtionalComment", c.get("addtionalComment") == null ? "0" : "1");
            l.add(e);
        }
        return l;
    }

    static JSONObject coupon(Req q, JSONObject c) {
        JSONObject co = companyOf(c.get("companyId"));
        JSONObject o = as(c, "id coupon_name couponType total_price discount_price start_time_s end_time_s coupon_style desc");
        o.put("company_id", c.getString("companyId"));
        o.put("full_name", co == null ? "平台通用" : co.get("fullName"));
        o.put("logoUrl", co == null ? "img/platform.png" : co.get("logo"));
        o.put("couponStartDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.getLongValue("start_time_s"))));
        o.put("couponEndDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.getLongValue("end_time_s"))));
        o.put("realDesc", "满" + c.get("total_price") + "减" + c.get("discount_price"));
        o.put("couponStyleDesc", "2".equals(c.getString("coupon_style")) ? "平台券" : "店铺券");
        String uid = q.uidOrNull();
        boolean drew = uid != null && !where("userCoupons", r -> eq(r.get("userId"), uid) && eq(r.get("couponId"), c.get("id"))).isEmpty();
        o.put("isDrewCoupon", drew ? "1" : "0");
        o.put("canReceive", drew ? "1" : "0");   // the app reads "1" as taken already
        o.put("status", 1);
        o.put("state", 0);
        return o;
    }

    /**
     * Prices an order request: per company the products (price of the chosen model times count),
     * the freight (the products' logistics cost) and the best coupon the user holds that the
     * subtotal satisfies.
     */
    static JSONObject orderCost(Req q, JSONObject request) {
        String uid = q.uid();
        JSONArray orders = request.getJSONArray("orders");
        if (orders == null) orders = arr(request);   // one company's order: companyId and products at the top
        JSONArray out = new JSONArray();
        BigDecimal payable = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        List<Object> taken = new ArrayList<>();   // a coupon serves one company's order only
        for (Object oo : orders) {
            JSONObject o = (JSONObject) oo;
            JSONArray ps = new JSONArray();
            BigDecimal sub = BigDecimal.ZERO, log = BigDecimal.ZERO;
            Object companyId = o.get("companyId");
            JSONArray items = o.getJSONArray("products");
            if (items == null || items.isEmpty()) throw new Fail("100001", "缺少参数: products");
            for (Object po : items) {
                JSONObject x = (JSONObject) po;
                JSONObject p = get("products", "productId", x.get("productId"));
                companyId = p.get("companyId");
                JSONObject m = model(p, x.get("productModelId"));
                int n = Math.max(1, x.getIntValue(x.containsKey("counts") ? "counts" : "prodcutQuantity"));
                if (n > m.getIntValue("stockCount")) throw new Fail("100010", p.getString("productName") + "库存不足");
                BigDecimal line = money(m.get("price")).multiply(new BigDecimal(n));
                sub = sub.add(line);
                log = log.max(money(p.get("logisticsCost")));
                ps.add(obj("productId", p.getString("productId"), "productName", p.get("productName"), "brandName", p.get("brandName"), "prodImgUrl", p.get("thumb"),
                        "productModelId", m.get("productModeId"), "productModelName", m.get("productModelName"), "unitPrice", money(m.get("price")).toPlainString(), "counts", n,
                        "subTotal", line.toPlainString(), "stockCount", m.getString("stockCount"), "minimumOrderQuantity", m.get("minimumOrderQuantity"), "logisticsCost", money(p.get("logisticsCost")).toPlainString(),
                        "logiDescription", "运费" + money(p.get("logisticsCost")), "promotionList", new JSONArray()));
            }
            JSONObject c = companyOf(companyId);
            JSONArray usable = new JSONArray();
            JSONObject best = null, chosen = o.getJSONObject("applyCoupon"), picked = null;
            for (JSONObject uc : where("userCoupons", r -> eq(r.get("userId"), uid) && r.getIntValue("status") == 1 && !taken.contains(r.get("couponId")))) {
                JSONObject cp = one("coupons", "id", uc.get("couponId"));
                if ((eq(cp.get("companyId"), companyId) || cp.getIntValue("companyId") == 0) && sub.compareTo(money(cp.get("total_price"))) >= 0) {
                    usable.add(coupon(q, cp));
                    if (best == null || money(cp.get("discount_price")).compareTo(money(best.get("discount_price"))) > 0) best = cp;
                    if (chosen != null && (eq(chosen.get("couponId"), cp.get("id")) || eq(chosen.get("couponName"), cp.get("coupon_name")))) picked = cp;
                }
            }
            // the buyer's own pick from the coupon list (isManual), or no coupon at all
            boolean none = chosen != null && chosen.getIntValue("isEmptyCompanyCoupon") == 1;
            if (chosen != null && chosen.getIntValue("isManual") == 1) best = none ? null : picked;
            BigDecimal off = best == null ? BigDecimal.ZERO : money(best.get("discount_price"));
            boolean platform = best != null && best.getIntValue("companyId") == 0;
            if (best != null) taken.add(best.get("id"));
            BigDecimal total = sub.add(log).subtract(off);
            out.add(obj("companyId", String.valueOf(companyId), "companyName", c.get("fullName"), "products", ps, "logCostTotal", log.toPlainString(),
                    "companyCouponPrice", (platform ? BigDecimal.ZERO.setScale(2) : off).toPlainString(), "platformCouponPrice", (platform ? off : BigDecimal.ZERO.setScale(2)).toPlainString(),
                    "total", total.toPlainString(), "satisfyCouponList", usable,
                    "applyCoupon", best == null ? (none && !usable.isEmpty() ? obj("isEmptyCompanyCoupon", 1, "isManual", 1) : null)
                            : obj("couponId", best.get("id"), "couponName", best.get("coupon_name"), "discount", best.get("discount_price"), "desc", "满" + best.get("total_price") + "减" + best.get("discount_price"),
                            "preCondition", best.get("total_price"), "couponType", best.get("couponType"), "couponCompanyId", best.get("companyId"))));
            payable = payable.add(total);
            freight = freight.add(log);
        }
        return obj("orders", out, "payable", payable.toPlainString(), "totalLogCost", freight.toPlainString());
    }

    static final String[][] STATUS = {{"10", "待付款"}, {"15", "待发货"}, {"20", "待收货"}, {"30", "已完成"}, {"40", "已关闭"}, {"50", "退款中"}, {"60", "退款成功"}};

    static String refundLabel(String st) {
        if (st == null) return "";
        switch (st) {
            case "10": return "退款申请中，等待商家处理";
            case "20": return "商家已同意，请寄回商品";
            case "23": return "商品已寄回，等待商家收货";
            case "30": return "商家已拒绝退款";
            case "50": return "退款已撤销";
            default: return "退款完成";
        }
    }

    static String label(String st) { for (String[] s : STATUS) if (s[0].equals(st)) return s[1]; return st; }

    static boolean matchStatus(JSONObject o, String st) {
        if ("100".equals(st)) return "30".equals(o.getString("status")) && o.get("commented") == null;
        return st.equals(o.getString("status"));
    }

    static void needStatus(JSONObject o, String st) {
        if (!st.equals(o.getString("status"))) throw new Fail("112011", "订单状态为" + label(o.getString("status")) + "，不能进行此操作");
    }

    /** The sum of the user's orders named in ids ("id1,id2"), each still awaiting payment. */
    static BigDecimal unpaidTotal(Req q, String ids) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : ids.split(",")) {
            JSONObject o = myOrder(q, id.trim());
            needStatus(o, "10");
            sum = sum.add(money(orderView(q, o).get("orderTotalPrice")));
        }
        return sum;
    }

    static JSONObject myOrder(Req q, String id) {
        JSONObject o = get("orders", "orderId", id);
        if (!eq(o.get("userId"), q.uid())) throw new Fail("100006", "订单不存在");
        return o;
    }

    /** An order under every name the order list, detail and payment screens read. */
    static JSONObject orderView(Req q, JSONObject o) {
        JSONObject c = companyOf(o.get("providerCompanyId"));
        JSONArray ps = new JSONArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (Object x : o.getJSONArray("products")) {
            JSONObject op = (JSONObject) x, p = one("products", "productId", op.get("productId"));
            BigDecimal line = money(op.get("prodcutUnitPrice")).multiply(new BigDecimal(op.getIntValue("prodcutQuantity")));
            sum = sum.add(line);
            JSONObject e = as(op, "productId prodcutQuantity prodcutUnitPrice productModelName productModelId");
            e.putAll(obj("orderId", o.get("orderId"), "productName", p.get("productName"), "productBrandName", p.get("brandName"), "prodcutBrandName", p.get("brandName"),
                    "productImageUrl", p.get("thumb"), "thumb", p.get("thumb"), "productTotalAmount", line.toPlainString(), "logiDescription", "", "promotionList", new JSONArray()));
            ps.add(e);
        }
        ((JSONObject) ps.get(ps.size() - 1)).put("lastOne", true);
        BigDecimal total = sum.add(money(o.get("logisticsPrice"))).subtract(money(o.get("couponPrice")));
        String st = o.getString("status");
        JSONObject v = as(o, "orderId status deliverAddress deliverMobileNo deliverUserName deliverZipCode expressName expressNo expressId=expressNo channelId refundStatus");
        v.putAll(obj("orderStatus", st, "orderLabel", label(st), "refundLabel", refundLabel(o.getString("refundStatus")),
                "providerCompanyId", o.get("providerCompanyId"), "providerCompanyName", c.get("fullName"), "products", ps,
                "orderTotalPrice", total.toPlainString(), "totalPrice", total.toPlainString(), "logisticsPrice", money(o.get("logisticsPrice")).toPlainString(),
                "totalLogisticsPrice", money(o.get("logisticsPrice")).toPlainString(), "companyCouponPrice", money(o.get("couponPrice")).toPlainString(), "platformCouponPrice", "0.00",
                "createTime", o.getLongValue("createTime") / 1000, "orderPaymentTime", o.getLongValue("paymentTime") / 1000, "deliveryTime", o.getLongValue("deliveryTime") / 1000,
                "deliveryDeadline", 48, "confirmReceiptDeadline", 240,
                "canComment", "30".equals(st) && o.get("commented") == null ? "1" : "0", "notesList", o.get("notes"), "orderNotes", new JSONArray(),
                "paymentChannelName", o.get("channelId") == null ? "" : "在线支付"));
        return v;
    }
}
