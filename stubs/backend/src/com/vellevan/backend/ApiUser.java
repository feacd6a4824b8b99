package com.vellevan.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static com.vellevan.backend.StandInServer.*;

/** Backend stand-in: tokens, client config, log-in, registration, passwords, bindings, profile. */
class ApiUser {
    /** Verification codes sent by "SMS" or e-mail, by phone number or address. */
    static final Map<String, String> CODES = new HashMap<>();
    private static final Random RND = new Random();

    static JSONObject byName(String name) {
        if (name == null || name.trim().isEmpty()) return null;
        for (JSONObject u : table("users"))
            if (eq(u.get("loginPhone"), name) || eq(u.get("loginEmail"), name) || eq(u.get("userName"), name)) return u;
        return null;
    }

    static JSONObject userBean(JSONObject u) { return as(u, "userId userName loginPhone imUserId imToken"); }

    static JSONObject profile(JSONObject u) {
        JSONObject o = as(u, "userId userType realName companyName jobPosition logoUrl showMobile showEmail promotionCode farmPerm loginPhone userName");
        if (u.get("agentId") != null) o.put("userType", "2");   // "1" an agent, "2" bound to an agent, empty neither
        o.put("qrCodeUrl", "img/qr/user" + u.get("userId") + ".png");
        o.put("promotionCodeQRcodeUrl", "img/qr/promo" + u.get("userId") + ".png");
        return o;
    }

    static void checkCode(String to, String code) {
        if (to == null || code == null || !code.equals(CODES.get(to))) throw new Fail("100070", "验证码错误");
    }

    static String sendCode(String to) {
        String code = String.format("%06d", RND.nextInt(1000000));
        CODES.put(to, code);
        System.out.println("stand-in: verification code for " + to + " is " + code);
        return code;
    }

    static Object login(Req q, JSONObject u) {
        q.newToken = newToken(u.getString("userId"));
        u.put("lastLogin", now());
        return userBean(u);
    }

    static void register() {
        on("ApiTokenService/loadCommonToken.do", q -> {
            q.newToken = newToken(null);
            if (q.s("companyId") != null) COMPANIES.put(q.newToken, q.s("companyId"));
            return obj("token", q.newToken);
        });
        on("ApiTokenService/reNewUserToken.do", q -> { q.newToken = newToken(q.uid()); return obj("token", q.newToken); });
        // The company token: the company must exist; the caller's session stays as it is.
        on("ApiTokenService/loadNewToken.do", q -> {
            get("companies", "companyId", q.need("companyId"));
            if (q.token != null) COMPANIES.put(q.token, q.s("companyId"));
            return obj("companyId", q.s("companyId"));
        });
        on("Config/loadConfigForClient.do", q -> {
            if (q.token != null && q.token.startsWith("u") && q.user() == null) throw new Fail("300000", "登录过期，请重新登录");
            JSONObject c = new JSONObject(true);
            c.putAll(table("config").get(0));
            String h5 = q.base + "h5/";
            c.put("app_url_profix", q.base);
            c.put("app_inner_url_profix", q.base);
            c.put("app_phone_url_profix", h5 + "v@");
            c.put("app_file_upload_url", q.base + "lky_6_0/laikeyi-yhd/common/uploadFile.do");
            c.put("app_file_zuul_upload_url", q.base + "lky_6_0/zuul/common/uploadFile.do");
            c.put("app_live_thumbs_up_access_url", q.base.replace("http://", "").replace("/", ""));
            for (String k : c.keySet()) {
                Object v = c.get(k);
                if (v instanceof String && ((String) v).startsWith("h5:")) c.put(k, ApiShop.url(q, v));
            }
            return c;
        });
        on("AppClientService/loadHTMLVerByAppVer.do", q -> obj("htmlVer", table("config").get(0).getString("htmlVer")));
        on("upgrade/loadLky4custIntegLastestAppVersion.do upgrade/loadXMQLatestVersion.do", q -> {
            JSONObject v = table("appVersions").get(0);
            if (compareVersion(v.getString("appVersion"), q.s("appVersion", "0")) <= 0) throw new Fail("100006", "已是最新版本");
            JSONObject o = as(v, "appVersion appRemarks upgradeType");
            o.put("appPath", "apk/" + v.getString("appVersion") + ".apk");   // relative to app_url_profix
            o.put("appUrl", o.get("appPath"));
            return o;
        });
        on("PassportService/registerAnonymousImUser.do", q -> {
            String id = "guest" + (++seq);
            return obj("imId", id, "token", md5(id));
        });

        // ---- log-in and registration
        // Known name: "100004" with the user (the callers go on to log in); unknown: "0".
        on("PassportService/loadCompanyIdByPassportName.do", q -> {
            JSONObject u = byName(q.need("name"));
            if (u != null) throw new Fail("100004", "该用户已注册", userBean(u));
            return null;
        });
        on("PassportService/login.do", q -> {
            String name = q.need("name"), pass = q.need("passwd");
            JSONObject u = byName(name);
            if ("1".equals(q.s("loginType"))) {
                checkCode(name, pass);
                CODES.remove(name);
                if (u == null) {   // a phone that logs in by code for the first time gets an account
                    u = newUser(obj("loginPhone", name));
                }
                return login(q, u);
            }
            if (u == null) throw new Fail("100002", "账号不存在");
            if (!pass.equalsIgnoreCase(u.getString("passwd"))) throw new Fail("100005", "账号或密码错误");
            return login(q, u);
        });
        on("PassportService/sendPhoneMsg.do", q -> {
            String phone = q.need("phone"), from = q.s("from", "");
            JSONObject u = byName(phone);
            if (from.startsWith("REGISTER") && u != null) throw new Fail("100004", "该手机号已注册");
            if (from.startsWith("FORGET") && u == null) throw new Fail("100003", "该手机号未注册");
            sendCode(phone);
            // the pay-password screen counts only "100033" as sent; the log-in screens take either
            throw new Fail(from.startsWith("FORGET_PAY") ? "100033" : "100032", "验证码已发送");
        });
        on("PassportService/sendEmail.do", q -> { sendCode(q.need("email")); throw new Fail("100032", "验证码已发送"); });
        on("PassportService/regACByNameAndTypeAndCode.do", q -> { checkCode(q.need("phone"), q.need("code")); return null; });
        on("PassportService/validaEmailCode.do", q -> { checkCode(q.need("email"), q.need("code")); return null; });
        on("PassportService/registerClientUser.do", q -> {
            String phone = q.s("loginPhone"), email = q.s("loginEmail");
            if (phone == null && email == null) q.need("loginPhone");
            if (byName(phone != null ? phone : email) != null) throw new Fail("100004", "该用户已注册");
            JSONObject u = newUser(as(q.p, "loginPhone loginEmail passwd realName companyName jobPosition=position showMobile=userPhone showEmail=userEmail logoUrl=userLogo industryId"));
            u.put("newUser", true);
            return obj("userId", u.get("userId"), "savedPoints", addPoints(u, 100));
        });
        // Third-party sign-in: the account bound to that platform id, or a new one.
        on("PassportService/authExt.do", q -> {
            String ext = q.need("extensionId"), field = platform(q.s("type"));
            JSONObject u = one("users", field, ext);
            if (u == null) u = newUser(obj(field, ext, "userName", q.s("nickName"), "realName", q.s("nickName"), "logoUrl", q.s("headImgUrl")));
            return login(q, u);
        });
        on("UserActivityService/getUserFirstLoginGiftBag.do", q -> {
            JSONObject u = q.me();
            if (!Boolean.TRUE.equals(u.getBoolean("newUser"))) throw new Fail("100006", "没有礼包");
            u.remove("newUser");
            JSONObject gift = table("giftBags").get(0), reply = as(gift, "title sendPoints");
            JSONArray coupons = new JSONArray();
            for (Object c : gift.getJSONArray("activityRewardDetails")) {
                ApiMisc.giveCoupon(u.getString("userId"), ((JSONObject) c).getString("couponId"));
                // each reward as the coupon it is; status 2 marks a cross-store (platform) coupon
                JSONObject cp = one("coupons", "id", ((JSONObject) c).get("couponId")), info = ApiShop.coupon(q, cp);
                info.put("status", cp.getIntValue("companyId") == 0 ? 2 : 1);
                coupons.add(info);
            }
            reply.put("activityRewardDetails", coupons);
            addPoints(u, gift.getIntValue("sendPoints"));
            return reply;
        });

        // ---- account
        on("PassportService/loadUserAccountInfoByLogin.do", q -> profile(q.me()));
        // A user by id or by chat account (netId), under the names the chat and community screens read.
        on("UserService/loadUserInfo.do user/account/getImInfoByUserId.do", q -> {
            JSONObject u = q.s("netId") != null ? one("users", "imUserId", q.s("netId")) : one("users", "userId", q.s("userId", q.s("id")));
            if (u == null) throw new Fail("100006", "用户不存在");
            JSONObject o = profile(u);
            o.putAll(as(u, "imUserId imId=imUserId USERJID=imUserId USERID=userId USERNAME=realName NAME=realName REALNAME=realName MOBILE=showMobile EMAIL=showEmail "
                    + "COMPANY=companyName COMPNM=companyName POSITION=jobPosition logourl=logoUrl userLogo=logoUrl"));
            return o;
        });
        on("PassportService/loadBindingInfo.do", q -> {
            JSONObject u = get("users", "userId", q.s("userId", q.uidOrNull()));
            JSONObject o = as(u, "email=loginEmail phone=loginPhone qq weibo weixin");
            o.put("havePass", u.getString("passwd") == null || u.getString("passwd").isEmpty() ? "N" : "Y");
            o.put("havePayPass", u.getString("payPasswd") == null ? "N" : "Y");
            return o;
        });
        on("PassportService/updatePersonalMessage.do", q -> {
            JSONObject u = q.me();
            u.putAll(as(q.p, "logoUrl=userLogo realName showMobile=userPhone showEmail=userEmail companyName jobPosition=position"));
            return obj("savedPoints", 0, "userId", u.get("userId"));
        });
        on("PassportService/verifyPassword.do", q -> {
            if (!q.need("passwd").equalsIgnoreCase(q.me().getString("passwd"))) throw new Fail("100020", "当前密码错误");
            return null;
        });
        // Sets a new password: the logged-in user, or the account whose code was just checked.
        on("PassportService/resetPassword.do", q -> {
            JSONObject u = q.user() != null ? q.user() : get("users", "userId", q.need("id"));
            u.put("passwd", q.need("passwd"));
            return null;
        });
        on("PassportService/initPayPassword.do", q -> { q.me().put("payPasswd", q.need("payPwd")); return null; });
        on("PassportService/modifyPayPassword.do", q -> {
            JSONObject u = q.me();
            if (!q.need("oldPayPwd").equals(u.getString("payPasswd"))) throw new Fail("100005", "原支付密码错误");
            u.put("payPasswd", q.need("newPayPwd"));
            return null;
        });
        on("PassportService/resetPayPassword.do", q -> {
            JSONObject u = q.me();
            checkCode(u.getString("loginPhone"), q.need("smsCode"));
            u.put("payPasswd", q.need("newPayPwd"));
            return null;
        });
        on("ThirdPartLoginService/bindingThirdPartAccount.do", q -> {
            JSONObject u = get("users", "userId", q.s("userId") != null ? q.s("userId") : q.uid());
            String type = q.need("type");
            if (type.equals("4") || type.equals("5")) {   // phone / e-mail
                String acct = q.need("bindingAccount");
                JSONObject other = byName(acct);
                if (other != null && other != u) throw new Fail("100071", "该账号已被绑定");
                u.put(type.equals("4") ? "loginPhone" : "loginEmail", acct);
            } else {
                u.put(platform(type), q.s("openId", q.s("extensionId")));
            }
            q.newToken = newToken(u.getString("userId"));
            JSONObject reply = userBean(u);
            reply.put("savedPoints", 0);   // the bind screens show the points a binding earned
            return reply;
        });
        on("ThirdPartLoginService/unbindingThirdPartAccount.do", q -> {
            JSONObject u = get("users", "userId", q.s("userId") != null ? q.s("userId") : q.uid());
            u.remove(platform(q.need("type")));
            return null;
        });
        on("ThirdPartLoginService/changeBindingPhoneOrEmail.do", q -> {
            JSONObject u = q.me();
            boolean phone = q.s("newPhone") != null;
            String acct = phone ? q.s("newPhone") : q.need("newEmail");
            if (byName(acct) != null) throw new Fail("100071", "该账号已被绑定");
            u.put(phone ? "loginPhone" : "loginEmail", acct);
            if (q.s("password") != null) u.put("passwd", q.s("password"));
            return null;
        });
    }

    static String platform(String type) { return "1".equals(type) ? "qq" : "3".equals(type) ? "weibo" : "weixin"; }

    static JSONObject newUser(JSONObject fields) {
        JSONObject u = add("users", fields);
        String id = u.getString("userId");
        if (u.get("userName") == null) u.put("userName", u.get(u.containsKey("loginPhone") ? "loginPhone" : "loginEmail"));
        if (u.get("realName") == null) u.put("realName", u.get("userName"));
        u.put("imUserId", "im" + id);
        u.put("imToken", md5("im" + id));
        u.put("points", 0);
        u.put("promotionCode", "P" + id);
        return u;
    }

    static int addPoints(JSONObject u, int n) { u.put("points", u.getIntValue("points") + n); return n; }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? num(x[i]) : 0) - (i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (Exception e) { return 0; } }
}
