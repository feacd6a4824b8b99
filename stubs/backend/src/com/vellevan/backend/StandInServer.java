/*
 * Backend stand-in: a small HTTP server on this machine that replaces the app's server for
 * tests and local runs. It keeps the app's data in memory, seeded from stubs/backend/seed.json,
 * and answers the method names the app posts (form fields client, parameter, langCode, source,
 * version, lky_token) with the app's reply envelope {errorCode, errorMessage, lky_token, result}.
 * The handlers (Api*.java) are written from the app's own callers and model classes.
 *
 * Start it in-process with StandInServer.start() (binds a free port on 127.0.0.1 and sets the
 * system property lky.server, which the app's shared OkHttp client reads), or standalone:
 *   mvn -q -DskipTests test-compile exec:java -Dexec.mainClass=com.vellevan.backend.StandInServer -Dexec.classpathScope=test
 * (port 8089; another with -Dlky.port=N), run from the repository root so that it finds the seed.
 * Verification codes ("SMS" and e-mail) are printed on the console.
 *
 * Error codes, as the app's callers test them: 0 success, 100001 missing field, 100002 unknown
 * account, 100004 account exists, 100005 wrong password, 100006 no data, 100032 code sent,
 * 100033 code sent (pay password), 100070 wrong code or already done, 100071 already bound, 100072/100073 text refused,
 * 100074/100075 already/not a favourite, 100010 not enough stock or credit, 112011/112017 not in
 * that order or refund state, 130001 already reported, 132002 paid live show, 300000 not logged in
 * or session expired, 500001/500002 coupon expired/already taken.
 */
package com.vellevan.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {
    /** The one setting the app reads: scheme, host and port that replace the server addresses. */
    public static final String PROPERTY = "lky.server";

    interface Handler { Object run(Req q) throws Exception; }

    /** A reply with an error code other than "0". */
    static class Fail extends RuntimeException {
        final String code; final Object result;
        Fail(String code, String msg) { this(code, msg, null); }
        Fail(String code, String msg, Object result) { super(msg); this.code = code; this.result = result; }
    }

    /** One request: the method name, the decoded parameter JSON, the caller and uploads. */
    static class Req {
        String method, token, base;
        JSONObject p = new JSONObject();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String newToken;

        String s(String k) { Object v = p.get(k); return v == null ? null : String.valueOf(v); }
        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }
        int i(String k, int def) { try { return Integer.parseInt(s(k).trim()); } catch (Exception e) { return def; } }
        /** The value of k, or the error "100001" that callers show when a field is missing. */
        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail("100001", "缺少参数: " + k);
            return v;
        }
        JSONArray list(String k) {
            JSONArray a = p.getJSONArray(k);
            if (a == null) throw new Fail("100001", "缺少参数: " + k);
            return a;
        }
        JSONObject user() { String id = TOKENS.get(token); return id == null || id.isEmpty() ? null : one("users", "userId", id); }
        /** The logged-in user; a guest gets "300000" (not logged in / login expired). */
        JSONObject me() { JSONObject u = user(); if (u == null) throw new Fail("300000", "请先登录"); return u; }
        String uid() { return me().getString("userId"); }
        String uidOrNull() { JSONObject u = user(); return u == null ? null : u.getString("userId"); }
        /** The company whose pages this session opened last (set with its company token). */
        String company() { return COMPANIES.get(token); }
    }

    static final Map<String, Handler> API = new HashMap<>();
    static final Map<String, String> TOKENS = new HashMap<>();
    static final Map<String, String> COMPANIES = new HashMap<>();
    static Map<String, List<JSONObject>> db = new LinkedHashMap<>();
    static Map<String, String> ids = new HashMap<>();
    static int seq = 100000;
    private static HttpServer server;
    private static String baseUrl;

    static void on(String names, Handler h) { for (String n : names.trim().split("\\s+")) API.put(n, h); }

    /** Starts the server on a free port of 127.0.0.1 (once), sets lky.server, returns its base URL. */
    public static synchronized String start() { return start(0); }

    public static synchronized String start(int port) {
        if (server == null) {
            try {
                load();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                server.createContext("/", StandInServer::handle);
                // one request at a time, in the order they arrive (as replies to quick taps come back in order)
                server.setExecutor(Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; }));
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The verification code last sent to a phone or e-mail address (what the user reads). */
    public static String lastCode(String to) { return ApiUser.CODES.get(to); }

    /** Puts the data back to the seed and forgets all sessions. */
    public static synchronized void reset() { load(); }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("lky.port", 8089));
        System.out.println("backend stand-in at " + url + "  (run the app with -D" + PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    static synchronized void load() {
        try {
            File f = new File(System.getProperty("lky.seed", "stubs/backend/seed.json"));
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
            db = new LinkedHashMap<>();
            ids = new HashMap<>();
            JSONObject idKeys = seed.getJSONObject("_ids");
            for (String k : seed.keySet()) {
                if (k.startsWith("_")) continue;
                List<JSONObject> rows = new ArrayList<>();
                for (Object o : seed.getJSONArray(k)) rows.add((JSONObject) o);
                db.put(k, rows);
            }
            // kinds that start empty (applications, inquiries, ...) get their ids too
            for (String k : idKeys.keySet()) ids.put(k, idKeys.getString(k));
            TOKENS.clear();
            COMPANIES.clear();
            seq = 100000;
            if (API.isEmpty()) { ApiUser.register(); ApiShop.register(); ApiSocial.register(); ApiMisc.register(); }
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found (run from the repository root or set -Dlky.seed)", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
        try {
            if (path.startsWith("/img/")) {
                byte[] up = ApiMisc.UPLOADS.get(path.substring(path.lastIndexOf('/') + 1));
                send(ex, 200, up != null ? "application/octet-stream" : "image/png", up != null ? up : png(path));
                return;
            }
            if (path.startsWith("/h5/") || path.startsWith("/apk/")) {
                String html = "<html><body><h3>" + path + "</h3>" + (ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery()) + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req();
            q.base = base;
            read(ex, q);
            String name = null;
            String[] seg = path.substring(1).split("/");
            for (int i = 0; i < seg.length && name == null; i++) {
                String n = String.join("/", java.util.Arrays.copyOfRange(seg, i, seg.length));
                if (API.containsKey(n)) name = n;
            }
            JSONObject reply = new JSONObject(true);
            if (name == null) {
                reply.put("errorCode", "404");
                reply.put("errorMessage", "unknown method " + path);
                System.err.println("stand-in: unknown method " + path);
            } else {
                q.method = name;
                try {
                    Object result;
                    synchronized (StandInServer.class) { result = API.get(name).run(q); }
                    reply.put("errorCode", "0");
                    reply.put("errorMessage", "");
                    reply.put("result", result);
                } catch (Fail f) {
                    reply.put("errorCode", f.code);
                    reply.put("errorMessage", f.getMessage());
                    if (f.result != null) reply.put("result", f.result);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply.put("errorCode", "9999");
                    reply.put("errorMessage", "服务器错误: " + e);
                }
                if (q.newToken != null) reply.put("lky_token", q.newToken);
            }
            if (Boolean.getBoolean("lky.trace")) System.out.println("stand-in: " + path + " " + q.p + " -> " + reply.get("errorCode") + " " + reply.get("errorMessage"));
            send(ex, name == null ? 404 : 200, "application/json; charset=utf-8", JSON.toJSONString(reply, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void read(HttpExchange ex, Req q) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ex.getRequestURI().getRawQuery() != null) formDecode(ex.getRequestURI().getRawQuery(), q.form);
        if (type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        else formDecode(new String(body, StandardCharsets.UTF_8), q.form);
        q.token = q.form.get("lky_token");
        String param = q.form.get("parameter");
        if (param != null && param.trim().startsWith("{")) q.p = JSON.parseObject(param, Feature.OrderedField);
    }

    private static void formDecode(String s, Map<String, String> out) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            out.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Multipart parts become form fields, and parts with a filename become uploaded files. */
    private static void multipart(byte[] body, String boundary, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String data = part.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) q.files.put(fn.group(1), bytes);
            else q.form.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour taken from the path, so each image URL shows as a plain tile. */
    static byte[] png(String path) throws IOException {
        int rgb = 0x404040 | (path.hashCode() & 0x7f7f7f) | 0x303030;
        int w = 48;
        byte[] raw = new byte[w * (w * 3 + 1)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int o = y * (w * 3 + 1) + 1 + x * 3;
                raw[o] = (byte) (rgb >> 16); raw[o + 1] = (byte) (rgb >> 8); raw[o + 2] = (byte) rgb;
            }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        byte[] z = new byte[raw.length + 64];
        int zl = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(z, zl));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t); out.write(data);
        CRC32 c = new CRC32(); c.update(t); c.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) c.getValue()).array());
    }

    // ---------------------------------------------------------------- data helpers

    static List<JSONObject> table(String kind) { return db.computeIfAbsent(kind, k -> new ArrayList<>()); }

    static boolean eq(Object a, Object b) { return a != null && b != null && String.valueOf(a).equals(String.valueOf(b)); }

    static JSONObject one(String kind, String field, Object val) {
        for (JSONObject r : table(kind)) if (eq(r.get(field), val)) return r;
        return null;
    }

    /** The row, or "100006" (no data) when it does not exist. */
    static JSONObject get(String kind, String field, Object val) {
        JSONObject r = one(kind, field, val);
        if (r == null) throw new Fail("100006", "数据不存在");
        return r;
    }

    static List<JSONObject> where(String kind, Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : table(kind)) if (f.test(r)) l.add(r);
        return l;
    }

    static List<JSONObject> where(String kind, String field, Object val) { return where(kind, r -> eq(r.get(field), val)); }

    /** Adds a row, giving it the next id under the kind's id field unless it has one. */
    static JSONObject add(String kind, JSONObject r) {
        String idKey = ids.get(kind);
        if (idKey != null && r.get(idKey) == null) r.put(idKey, ++seq);
        if (r.get("createDate") == null) r.put("createDate", System.currentTimeMillis());
        table(kind).add(0, r);
        return r;
    }

    static boolean remove(String kind, String field, Object val) { return table(kind).removeIf(r -> eq(r.get(field), val)); }

    static int[] paging(Req q) {
        int size = q.i("pageSize", q.i("size", q.i("count", q.i("rows", 10))));
        int page = q.i("currentPage", q.i("pageIndex", q.i("page_index", q.i("pageNum", q.i("pageNo", q.i("pageNumber", q.i("page", 1)))))));
        int start = q.p.containsKey("startPos") ? q.i("startPos", 0) : q.p.containsKey("from") ? q.i("from", 0) : (Math.max(page, 1) - 1) * size;
        return new int[]{start, size, page};
    }

    /** One page of the rows as the request asks for it; an empty page is "100006" (no data). */
    static List<JSONObject> page(List<JSONObject> rows, Req q) {
        int[] p = paging(q);
        if (p[0] >= rows.size() || p[1] <= 0) throw new Fail("100006", "暂无数据");
        return new ArrayList<>(rows.subList(p[0], Math.min(rows.size(), p[0] + p[1])));
    }

    /** A page wrapped in an object under listKey, with the totals that the paged screens read. */
    static JSONObject paged(List<JSONObject> rows, Req q, String listKey) {
        JSONObject o = new JSONObject(true);
        o.put(listKey, page(rows, q));
        o.put("total", rows.size());
        o.put("totalCount", rows.size());
        o.put("totalPage", (rows.size() + paging(q)[1] - 1) / Math.max(1, paging(q)[1]));
        o.put("currentPage", paging(q)[2]);
        return o;
    }

    static List<JSONObject> all(List<JSONObject> rows) {
        if (rows.isEmpty()) throw new Fail("100006", "暂无数据");
        return rows;
    }

    /** Copies fields: "a b=c" takes a as a and b from c; "*" first copies every field. */
    static JSONObject as(JSONObject r, String spec) {
        JSONObject o = new JSONObject(true);
        for (String f : spec.trim().split("\\s+")) {
            if (f.equals("*")) { o.putAll(r); continue; }
            int i = f.indexOf('=');
            String to = i < 0 ? f : f.substring(0, i), from = i < 0 ? f : f.substring(i + 1);
            if (r.containsKey(from)) o.put(to, r.get(from));
        }
        return o;
    }

    static List<JSONObject> as(List<JSONObject> rows, String spec) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : rows) l.add(as(r, spec));
        return l;
    }

    /** True when the keyword is empty or found in one of the fields. */
    static boolean like(JSONObject r, String kw, String... fields) {
        if (kw == null || kw.trim().isEmpty()) return true;
        for (String f : fields) if (String.valueOf(r.get(f)).contains(kw.trim())) return true;
        return false;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(String.valueOf(kv[i]), kv[i + 1]);
        return o;
    }

    static JSONArray arr(Object... v) { JSONArray a = new JSONArray(); for (Object o : v) a.add(o); return a; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String newToken(String userId) {
        String t = (userId == null ? "g" : "u" + userId) + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        TOKENS.put(t, userId == null ? "" : userId);
        return t;
    }
}
