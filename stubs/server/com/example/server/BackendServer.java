/*
 * Stands in for the app's backend HTTP server, which can't be had here. A JDK HttpServer on
 * 127.0.0.1 answers the form-encoded (and multipart, for uploads) POST /<endpoint> calls the app
 * makes with {"cmd","msg","data"}, keeps its state in memory seeded from data.json beside this
 * class, and serves stored files under GET /upload/<name>.
 */
package com.example.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in: {@link #start(int)} it, point the app's DOMAIN at {@link #url()}.
 */
public class BackendServer {
    /** Rows per page of every paged list; page numbers start at 0 as the app's lists send them. */
    static final int PAGE_SIZE = 20;

    private final HttpServer http;
    private final ExecutorService pool;
    private final JSONObject state;
    private final Path uploadDir;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int nextId = 90000;

    /** One endpoint: reads the request, does its work and returns the answer's data. */
    interface Endpoint {
        Object handle(Request r);
    }

    /** A failed request: cmd "-1" (sign in again) or "1" with a message to show. */
    static class Failure extends RuntimeException {
        final String cmd;

        Failure(String cmd, String msg) {
            super(msg);
            this.cmd = cmd;
        }
    }

    /** A posted file part. */
    static class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** The posted fields, the caller's user (null when no token was sent) and the answer's msg. */
    static class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JSONObject user;
        String msg = "请求成功";

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** The signed-in user; a request without a token is told to sign in. */
        JSONObject me() {
            if (user == null) {
                throw new Failure("-1", "请先登录");
            }
            return user;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        uploadDir = Files.createTempDirectory("backend-upload");
        seedImages(state);
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops serving and removes the stored uploads. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> files = Files.list(uploadDir)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.delete(f);
            Files.delete(uploadDir);
        } catch (IOException ignored) {
            // a temp dir left behind is harmless
        }
    }

    /** The live in-memory state (lock on it while reading from another thread). */
    public JSONObject state() {
        return state;
    }

    public String userToken() {
        return rows("users").get(0).getString("token");
    }

    private void register() {
        endpoints.put("android", this::android);
        endpoints.put("getUserInfo", this::getUserInfo);
        endpoints.put("newTeacherList", this::newTeacherList);
        endpoints.put("teacherMain", this::teacherMain);
        endpoints.put("teacherMainV2", this::teacherMainV2);
        endpoints.put("myFocusV2", this::myFocusV2);
        endpoints.put("pictureNewInfo", this::pictureNewInfo);
        endpoints.put("praiseVideoPicture", this::praiseVideoPicture);
        endpoints.put("focusVideoTeacher", this::focusVideoTeacher);
        endpoints.put("videoComment", this::videoComment);
        endpoints.put("checkTeacherStatus", r -> status(r.me(), "teacher"));
        endpoints.put("verify_status", r -> status(r.me(), "school"));
        endpoints.put("teacherVerify", this::teacherVerify);
        endpoints.put("verifySchool", r -> form(r, "school_verify", "school"));
        endpoints.put("realNameVerify", r -> form(r, "real_name", "real_name"));
        endpoints.put("resumeInfo", this::resumeInfo);
        endpoints.put("jobIntention", r -> form(r, "intention", null));
        endpoints.put("companyIntro", this::companyIntro);
        endpoints.put("jobCompanyInfo", this::jobCompanyInfo);
        endpoints.put("deliveryJob", this::deliveryJob);
        endpoints.put("workExperience", this::workExperience);
        endpoints.put("editWorkExperience", this::editWorkExperience);
        endpoints.put("delWorkExperience", this::delWorkExperience);
        endpoints.put("setSchool", this::setSchool);
        endpoints.put("setLocation", this::setLocation);
        endpoints.put("uploadCheckImage", this::uploadCheckImage);
        endpoints.put("user_bank_list", this::userBankList);
        endpoints.put("addActivityCash", this::addActivityCash);
        endpoints.put("merchantRecord", this::merchantRecord);
        endpoints.put("firstYouHui", this::firstYouHui);
        endpoints.put("switchFirstYouHui", this::switchFirstYouHui);
        endpoints.put("creditInfo", this::creditInfo);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("upload/")) {
                Path file = uploadDir.resolve(Path.of(path.substring(7)).getFileName().toString());
                if (Files.isRegularFile(file)) {
                    send(ex, 200, contentType(file.toString()), Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request r = parse(ex);
            JSONObject answer = new JSONObject(true);
            synchronized (state) {
                try {
                    r.user = session(r.p("token"));
                    Object data = endpoint.handle(r);
                    answer.put("cmd", "0");
                    answer.put("msg", r.msg);
                    answer.put("data", data == null ? "" : data);
                } catch (Failure f) {
                    answer.put("cmd", f.cmd);
                    answer.put("msg", f.getMessage());
                    answer.put("data", "");
                } catch (RuntimeException e) {
                    answer.put("cmd", "1");
                    answer.put("msg", "请求失败：" + e);
                    answer.put("data", "");
                }
                // Each answer is a fresh tree: no "$ref" shortcuts for objects met twice.
                byte[] body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json;charset=utf-8", body);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** Reads query, form-encoded and multipart fields into a request. */
    private static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), r);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** Splits a multipart body at its boundary: file parts go to files, the rest to params. */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headEnd, start);
            if (next < 0 || split < 0) break;
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + 4, next - 2);
            Matcher name = PART_NAME.matcher(head);
            Matcher file = PART_FILE.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), new Upload(file.group(1), content));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- state helpers

    /** The user a token belongs to (a merchant's token stands for its owner); null for no token. */
    private JSONObject session(String token) {
        if (token.isEmpty()) return null;
        for (JSONObject u : rows("users")) {
            if (token.equals(u.getString("token"))) return u;
        }
        JSONObject m = state.getJSONObject("merchant");
        if (token.equals(m.getString("token"))) return find("users", "user_id", m.getString("user_id"));
        throw new Failure("-1", "登录已失效，请重新登录");
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> rows(String table) {
        return (List<JSONObject>) (List<?>) state.getJSONArray(table);
    }

    private JSONObject find(String table, String key, String value) {
        for (JSONObject row : rows(table)) {
            if (value.equals(row.getString(key))) return row;
        }
        return null;
    }

    private JSONObject need(String table, String key, String value, String missing) {
        JSONObject row = find(table, key, value);
        if (row == null) throw new Failure("1", missing);
        return row;
    }

    /** state[name][key], created empty when missing. */
    private JSONObject child(JSONObject parent, String key) {
        JSONObject o = parent.getJSONObject(key);
        if (o == null) {
            o = new JSONObject(true);
            parent.put(key, o);
        }
        return o;
    }

    /** The ids a user is related to under state[relation] (followed teachers, praised videos). */
    private JSONArray related(String relation, JSONObject user) {
        JSONObject byUser = child(state, relation);
        if (user == null) return new JSONArray();
        JSONArray ids = byUser.getJSONArray(user.getString("user_id"));
        if (ids == null) {
            ids = new JSONArray();
            byUser.put(user.getString("user_id"), ids);
        }
        return ids;
    }

    private static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The rows of one page: page 0 is the first PAGE_SIZE rows. */
    private static JSONArray page(List<?> all, String page) {
        int p = page.matches("\\d+") ? Integer.parseInt(page) : 0;
        JSONArray out = new JSONArray();
        for (int i = p * PAGE_SIZE; i < Math.min(all.size(), (p + 1) * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static void newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JSONObject x) -> x.getLongValue(timeKey)).reversed());
    }

    /** Stored paths are relative ("upload/x.png"); fields loaded as they are get this base. */
    private String absolute(String path) {
        return path == null || path.startsWith("http") ? path : url() + path;
    }

    private static long fen(String amount) {
        if (!amount.matches("-?\\d+")) throw new Failure("1", "请输入正确的金额");
        return Long.parseLong(amount);
    }

    // ---------------------------------------------------------------- views

    private JSONObject verifyOf(JSONObject user, String kind) {
        JSONObject v = child(child(child(state, "verify"), user.getString("user_id")), kind);
        v.putIfAbsent("check_status", -1);
        return v;
    }

    /** A teacher row: the teacher plus the caller's focus (int) and counts as text. */
    private JSONObject teacherView(JSONObject t, JSONObject user) {
        JSONObject o = copy(t);
        String id = t.getString("famous_teacher_id");
        o.put("teacher_index", id);
        o.put("user_head", t.getString("photo"));
        o.put("focus", related("focus", user).contains(id) ? 1 : 0);
        o.put("focus_count", String.valueOf(t.getIntValue("focus_count")));
        int videos = 0;
        for (JSONObject v : rows("videos")) {
            if (id.equals(v.getString("teacher_index"))) videos++;
        }
        o.put("video_count", String.valueOf(videos));
        return o;
    }

    /** A video row (ApiSPLIST.ListBean / ApiMSXQ): counts as text, praise and focus as ints. */
    private JSONObject videoView(JSONObject v, JSONObject user) {
        JSONObject o = copy(v);
        JSONObject t = find("teachers", "famous_teacher_id", v.getString("teacher_index"));
        o.put("name", t == null ? "" : t.getString("name"));
        o.put("photo", t == null ? "" : t.getString("photo"));
        o.put("teacher_source", t == null ? "1" : t.getString("teacher_source"));
        o.put("video_url", absolute(v.getString("video_url")));
        o.put("video_picture", absolute(v.getString("video_picture")));
        o.put("praise_count", String.valueOf(v.getIntValue("praise_count")));
        o.put("comment_count", String.valueOf(v.getIntValue("comment_count")));
        o.put("forwarding_count", String.valueOf(v.getIntValue("forwarding_count")));
        o.put("praise", related("praise", user).contains(v.getString("teacher_video_index")) ? 1 : 0);
        o.put("focus", related("focus", user).contains(v.getString("teacher_index")) ? 1 : 0);
        return o;
    }

    private JSONArray videoList(JSONObject user, java.util.function.Predicate<JSONObject> which) {
        List<JSONObject> videos = new ArrayList<>(rows("videos"));
        newestFirst(videos, "release_time");
        JSONArray list = new JSONArray();
        for (JSONObject v : videos) {
            if (which.test(v)) list.add(videoView(v, user));
        }
        return list;
    }

    private JSONObject jobView(JSONObject job, JSONObject user) {
        JSONObject o = copy(job);
        JSONObject company = find("companies", "job_company", job.getString("job_company"));
        if (company != null) {
            for (Map.Entry<String, Object> e : company.entrySet()) o.putIfAbsent(e.getKey(), e.getValue());
            o.put("company_arrtibute_name", company.getString("company_attribute"));
        }
        o.put("is_delivery", deliveredRecently(user, job.getString("job_index")) ? 1 : 0);
        return o;
    }

    private boolean deliveredRecently(JSONObject user, String jobIndex) {
        if (user == null) return false;
        long since = System.currentTimeMillis() / 1000 - 15L * 24 * 3600;
        for (JSONObject d : rows("deliveries")) {
            if (user.getString("user_id").equals(d.getString("user_id")) && jobIndex.equals(d.getString("job_index"))
                    && d.getLongValue("time") >= since) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- endpoints: app and user

    /** version → the latest version's data when it is newer, else cmd "1". */
    private Object android(Request r) {
        JSONObject latest = state.getJSONObject("app_version");
        if (compareVersions(latest.getString("version"), r.p("version")) <= 0) {
            throw new Failure("1", "已是最新版本");
        }
        JSONObject o = copy(latest);
        o.put("download_url", absolute(latest.getString("download_url")));
        r.msg = "发现新版本";
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(leadingNumber(x, i), leadingNumber(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int leadingNumber(String[] parts, int i) {
        Matcher m = Pattern.compile("^\\d+").matcher(i < parts.length ? parts[i].trim() : "");
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** The signed-in user as the app stores it under "USER". */
    private Object getUserInfo(Request r) {
        JSONObject u = r.me();
        JSONObject o = copy(u);
        o.remove("token");
        int credit = 0;
        for (JSONObject c : rows("credits")) {
            if (u.getString("user_id").equals(c.getString("user_id"))) credit += c.getIntValue("credit");
        }
        o.put("credit", String.valueOf(credit));
        JSONObject teacher = verifyOf(u, "teacher");
        boolean verified = teacher.getIntValue("check_status") == 1;
        o.put("is_verify", verified ? "1" : "0");
        o.put("famous_teacher_id", verified ? teacher.getString("famous_teacher_id") : "");
        o.put("school_status", String.valueOf(verifyOf(u, "school").getIntValue("check_status")));
        o.put("real_name_status", String.valueOf(verifyOf(u, "real_name").getIntValue("check_status")));
        return o;
    }

    /** Header fields of the lecturer screens: the caller's head image and teacher verification. */
    private void header(JSONObject o, JSONObject user) {
        o.put("user_head", user == null ? "" : user.getString("user_head"));
        boolean verified = user != null && verifyOf(user, "teacher").getIntValue("check_status") == 1;
        o.put("is_verify", verified ? "1" : "0");
        o.put("famous_teacher_id", verified ? verifyOf(user, "teacher").getString("famous_teacher_id") : "");
    }

    /** page → {user_head, is_verify, list: a page of teachers with the caller's focus}. */
    private Object newTeacherList(Request r) {
        JSONObject o = new JSONObject(true);
        header(o, r.user);
        JSONArray teachers = new JSONArray();
        for (JSONObject t : rows("teachers")) teachers.add(teacherView(t, r.user));
        o.put("list", page(teachers, r.p("page")));
        return o;
    }

    /** page → {user_head, is_verify, famous_teacher_id, list: a page of all videos}. */
    private Object teacherMain(Request r) {
        JSONObject o = new JSONObject(true);
        header(o, r.user);
        o.put("list", page(videoList(r.user, v -> true), r.p("page")));
        return o;
    }

    /** Recommended videos, newest first: {list}. */
    private Object teacherMainV2(Request r) {
        JSONObject o = new JSONObject(true);
        o.put("list", page(videoList(r.user, v -> "1".equals(v.getString("is_recommend"))), r.p("page")));
        return o;
    }

    /** Videos of the teachers the caller follows: {list}. */
    private Object myFocusV2(Request r) {
        JSONArray followed = related("focus", r.user);
        JSONObject o = new JSONObject(true);
        o.put("list", page(videoList(r.user, v -> followed.contains(v.getString("teacher_index"))), r.p("page")));
        return o;
    }

    /** teacher_video_index → that video's fresh counts, praise and focus. */
    private Object pictureNewInfo(Request r) {
        return videoView(need("videos", "teacher_video_index", r.p("teacher_video_index"), "视频不存在"), r.user);
    }

    /** video_index → toggles the caller's praise: {praise, praise_count}. */
    private Object praiseVideoPicture(Request r) {
        JSONObject video = need("videos", "teacher_video_index", r.p("video_index"), "视频不存在");
        return toggle(r, video, "praise", r.p("video_index"), "点赞成功", "已取消点赞");
    }

    /** teacher_index → toggles following that teacher: {focus, focus_count}. */
    private Object focusVideoTeacher(Request r) {
        JSONObject teacher = need("teachers", "famous_teacher_id", r.p("teacher_index"), "名师不存在");
        return toggle(r, teacher, "focus", r.p("teacher_index"), "关注成功", "已取消关注");
    }

    /** Toggles id in the caller's key list and counts it on item: {key, key_count}. */
    private Object toggle(Request r, JSONObject item, String key, String id, String onMsg, String offMsg) {
        JSONArray list = related(key, r.me());
        boolean on = !list.remove(id);
        if (on) list.add(id);
        item.put(key + "_count", Math.max(0, item.getIntValue(key + "_count") + (on ? 1 : -1)));
        r.msg = on ? onMsg : offMsg;
        JSONObject o = new JSONObject(true);
        o.put(key, on ? 1 : 0);
        o.put(key + "_count", String.valueOf(item.getIntValue(key + "_count")));
        return o;
    }

    /** teacher_video_index, type "0" + page → {list, count}; type "1" + content → adds a comment. */
    private Object videoComment(Request r) {
        String index = r.p("teacher_video_index");
        JSONObject video = need("videos", "teacher_video_index", index, "视频不存在");
        if ("1".equals(r.p("type"))) {
            JSONObject u = r.me();
            if (r.p("content").trim().isEmpty()) throw new Failure("1", "请输入评论内容");
            JSONObject c = new JSONObject(true);
            c.put("comment_index", newId());
            c.put("teacher_video_index", index);
            c.put("user_id", u.getString("user_id"));
            c.put("user_name", u.getString("nickname"));
            c.put("user_head", u.getString("user_head"));
            c.put("content", r.p("content"));
            c.put("time", now());
            rows("comments").add(c);
            video.put("comment_count", video.getIntValue("comment_count") + 1);
            r.msg = "评论成功";
            return copy(c);
        }
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject c : rows("comments")) {
            if (index.equals(c.getString("teacher_video_index"))) comments.add(c);
        }
        newestFirst(comments, "time");
        JSONObject o = new JSONObject(true);
        o.put("count", String.valueOf(comments.size()));
        o.put("list", page(comments, r.p("page")));
        return o;
    }

    // ---------------------------------------------------------------- endpoints: verification and forms

    /** {check_status -1 none / 0 waiting / 1 passed / 2 refused, submit_time, audit_time, refuse_reason, ...}. */
    private Object status(JSONObject user, String kind) {
        return copy(verifyOf(user, kind));
    }

    /**
     * A per-user form under state.forms[user][name]: type "0" returns it; anything else stores
     * every posted field but token/device/type and, for a verification, sets it waiting (0).
     */
    private JSONObject form(Request r, String name, String verifyKind) {
        JSONObject user = r.me();
        JSONObject record = child(child(child(state, "forms"), user.getString("user_id")), name);
        if (!"0".equals(r.p("type"))) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!Arrays.asList("token", "device", "type").contains(e.getKey())) record.put(e.getKey(), e.getValue());
            }
            if (verifyKind != null) {
                JSONObject v = verifyOf(user, verifyKind);
                v.put("check_status", 0);
                v.put("submit_time", now());
                v.put("audit_time", "");
                v.put("refuse_reason", "");
            }
            r.msg = verifyKind == null ? "保存成功" : "提交成功，请等待审核";
        }
        JSONObject o = copy(record);
        if (verifyKind != null) o.putAll(verifyOf(user, verifyKind));
        return o;
    }

    /** type "0" + famous_teacher_id loads that teacher's last submission; otherwise submits. */
    private Object teacherVerify(Request r) {
        JSONObject user = r.me();
        if ("0".equals(r.p("type")) && !r.p("famous_teacher_id").isEmpty()) {
            JSONObject verify = child(state, "verify");
            for (String userId : verify.keySet()) {
                JSONObject v = child(verify.getJSONObject(userId), "teacher");
                if (r.p("famous_teacher_id").equals(v.getString("famous_teacher_id"))) {
                    JSONObject o = copy(child(child(child(state, "forms"), userId), "teacher_verify"));
                    o.putAll(v);
                    return o;
                }
            }
        }
        JSONObject teacher = verifyOf(user, "teacher");
        String id = teacher.getString("famous_teacher_id");
        if (!"0".equals(r.p("type")) && (id == null || id.isEmpty())) {
            teacher.put("famous_teacher_id", newId());
        }
        return form(r, "teacher_verify", "teacher");
    }

    /** Personal info (form "resume") with its resume_index and work experiences. */
    private Object resumeInfo(Request r) {
        JSONObject o = form(r, "resume", null);
        JSONObject record = child(child(child(state, "forms"), r.me().getString("user_id")), "resume");
        if (record.getString("resume_index") == null) {
            record.put("resume_index", newId());
            o.put("resume_index", record.getString("resume_index"));
        }
        JSONArray works = new JSONArray();
        for (JSONObject w : rows("work_experiences")) {
            if (r.me().getString("user_id").equals(w.getString("user_id"))) works.add(copy(w));
        }
        o.put("work_list", works);
        return o;
    }

    /** creditInfo → {credit, list of records, k_xf and k_state for each task k}. */
    private Object creditInfo(Request r) {
        JSONObject user = r.me();
        List<JSONObject> mine = new ArrayList<>();
        int total = 0;
        for (JSONObject c : rows("credits")) {
            if (user.getString("user_id").equals(c.getString("user_id"))) {
                mine.add(c);
                total += c.getIntValue("credit");
            }
        }
        newestFirst(mine, "time");
        JSONObject o = new JSONObject(true);
        o.put("credit", String.valueOf(total));
        JSONArray list = new JSONArray();
        for (JSONObject c : mine) {
            JSONObject row = new JSONObject(true);
            row.put("title", c.getString("title"));
            row.put("credit", String.valueOf(c.getIntValue("credit")));
            row.put("time", c.getString("time"));
            list.add(row);
        }
        o.put("list", list);
        JSONObject tasks = state.getJSONObject("credit_tasks");
        for (String task : tasks.keySet()) {
            boolean done = false;
            for (JSONObject c : mine) done |= task.equals(c.getString("task"));
            o.put(task + "_xf", String.valueOf(tasks.getIntValue(task)));
            o.put(task + "_state", done ? "1" : "0");
        }
        return o;
    }

    // ---------------------------------------------------------------- endpoints: jobs

    /** job_company → the company with job_count and job_list. */
    private Object companyIntro(Request r) {
        JSONObject company = need("companies", "job_company", r.p("job_company"), "公司不存在");
        JSONObject o = copy(company);
        JSONArray jobs = new JSONArray();
        for (JSONObject job : rows("jobs")) {
            if (r.p("job_company").equals(job.getString("job_company"))) jobs.add(jobView(job, r.user));
        }
        o.put("job_count", jobs.size());
        o.put("job_list", jobs);
        return o;
    }

    /** job_index → the job with its company fields, welfare list and the caller's is_delivery. */
    private Object jobCompanyInfo(Request r) {
        return jobView(need("jobs", "job_index", r.p("job_index"), "职位不存在"), r.user);
    }

    /** job_index → marks the job delivered by the caller (once in 15 days, open jobs only). */
    private Object deliveryJob(Request r) {
        JSONObject user = r.me();
        JSONObject job = need("jobs", "job_index", r.p("job_index"), "职位不存在");
        if (!"0".equals(job.getString("job_status"))) throw new Failure("1", "该职位已停止招聘");
        if (deliveredRecently(user, r.p("job_index"))) throw new Failure("1", "15天内不能再次投递");
        JSONObject d = new JSONObject(true);
        d.put("user_id", user.getString("user_id"));
        d.put("job_index", r.p("job_index"));
        d.put("time", now());
        rows("deliveries").add(d);
        r.msg = "投递成功";
        return jobView(job, user);
    }

    private static final List<String> WORK_FIELDS =
            Arrays.asList("work_start", "work_end", "work_company", "work_position", "work_desc");

    /** Adds a work experience to the caller's resume: {work_index}. */
    private Object workExperience(Request r) {
        JSONObject user = r.me();
        JSONObject w = new JSONObject(true);
        w.put("work_index", newId());
        w.put("user_id", user.getString("user_id"));
        w.put("resume_index", r.p("resume_index"));
        for (String f : WORK_FIELDS) w.put(f, r.p(f));
        rows("work_experiences").add(w);
        r.msg = "添加成功";
        return copy(w);
    }

    /** work_index, type "0" → the stored entry; type "1" → saves the posted work_* fields. */
    private Object editWorkExperience(Request r) {
        JSONObject w = ownWork(r);
        if (!"0".equals(r.p("type"))) {
            for (String f : WORK_FIELDS) w.put(f, r.p(f));
            r.msg = "保存成功";
        }
        return copy(w);
    }

    private Object delWorkExperience(Request r) {
        rows("work_experiences").remove(ownWork(r));
        r.msg = "删除成功";
        return "";
    }

    private JSONObject ownWork(Request r) {
        JSONObject w = find("work_experiences", "work_index", r.p("work_index"));
        if (w == null || !r.me().getString("user_id").equals(w.getString("user_id"))) {
            throw new Failure("1", "工作经历不存在");
        }
        return w;
    }

    // ---------------------------------------------------------------- endpoints: schools and files

    /** school_id (default: the caller's school), type "0" reads; "1" writes the posted fields. */
    private Object setSchool(Request r) {
        JSONObject user = r.me();
        String id = r.p("school_id").isEmpty() ? user.getString("school_id") : r.p("school_id");
        JSONObject school = need("schools", "school_id", id == null ? "" : id, "学校不存在");
        if ("1".equals(r.p("type"))) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!Arrays.asList("token", "device", "type", "school_id").contains(e.getKey())) {
                    school.put(e.getKey(), e.getValue());
                }
            }
            JSONObject region = find("regions", "county_id", school.getString("school_county"));
            if (region != null) {
                school.put("province_name", region.getString("province_name"));
                school.put("city_name", region.getString("city_name"));
                school.put("county_name", region.getString("county_name"));
            }
            r.msg = "保存成功";
        }
        return copy(school);
    }

    /** user_lat, user_lng → the nearest region's province_id, city_id, county_id and names. */
    private Object setLocation(Request r) {
        double lat = Double.parseDouble(r.p("user_lat")), lng = Double.parseDouble(r.p("user_lng"));
        JSONObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JSONObject region : rows("regions")) {
            double dLat = region.getDoubleValue("lat") - lat, dLng = region.getDoubleValue("lng") - lng;
            if (dLat * dLat + dLng * dLng < bestDistance) {
                bestDistance = dLat * dLat + dLng * dLng;
                best = region;
            }
        }
        JSONObject o = copy(best);
        o.remove("lat");
        o.remove("lng");
        return o;
    }

    /** Saves the "file" part under the upload dir and answers its path "upload/<name>". */
    private Object uploadCheckImage(Request r) {
        r.me();
        Upload file = r.files.get("file");
        if (file == null) throw new Failure("1", "请选择图片");
        String name = file.filename.replaceAll(".*[/\\\\]", "");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = newId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        try {
            Files.write(uploadDir.resolve(stored), file.bytes);
        } catch (IOException e) {
            throw new Failure("1", "上传失败");
        }
        r.msg = "上传成功";
        return "upload/" + stored;
    }

    /** Writes a small solid PNG for every seeded "upload/....png|jpg" path, so they load. */
    private void seedImages(Object node) throws IOException {
        if (node instanceof Map) {
            for (Object v : ((Map<?, ?>) node).values()) seedImages(v);
        } else if (node instanceof List) {
            for (Object v : (List<?>) node) seedImages(v);
        } else if (node instanceof String && ((String) node).matches("upload/[^/]+\\.(png|jpg)")) {
            Path file = uploadDir.resolve(((String) node).substring(7));
            if (!Files.exists(file)) Files.write(file, solidPng(node.hashCode() & 0xffffff));
        }
    }

    private static byte[] solidPng(int rgb) throws IOException {
        int size = 24;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- endpoints: money

    /** The caller's bank cards (data is the list). */
    private Object userBankList(Request r) {
        JSONArray cards = new JSONArray();
        for (JSONObject c : rows("bank_cards")) {
            if (r.me().getString("user_id").equals(c.getString("user_id"))) cards.add(copy(c));
        }
        return cards;
    }

    /** The merchant merchant_id names, or the caller's own when none is posted. */
    private JSONObject merchant(Request r) {
        JSONObject m = state.getJSONObject("merchant");
        String id = r.p("merchant_id").isEmpty() ? null : r.p("merchant_id");
        if (id == null ? r.me().getString("user_id").equals(m.getString("user_id")) : id.equals(m.getString("merchant_id"))) {
            return m;
        }
        throw new Failure("1", "商户不存在");
    }

    /** merchant_id, amount (fen) → merchant_cash goes up by amount, recorded as "转入". */
    private Object addActivityCash(Request r) {
        r.me();
        JSONObject m = merchant(r);
        long amount = fen(r.p("amount"));
        if (amount <= 0) throw new Failure("1", "请输入正确的金额");
        m.put("merchant_cash", String.valueOf(fen(m.getString("merchant_cash")) + amount));
        JSONObject record = new JSONObject(true);
        record.put("merchant_id", m.getString("merchant_id"));
        record.put("title", "转入");
        record.put("amount", String.valueOf(amount));
        record.put("time", now());
        rows("merchant_records").add(record);
        r.msg = "转入成功";
        JSONObject o = copy(m);
        o.remove("token");
        return o;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    /** merchant_id, start_time/end_time "yyyyMMdd" (both days included, empty = open), page. */
    private Object merchantRecord(Request r) {
        r.me();
        JSONObject m = merchant(r);
        ZoneId zone = ZoneId.systemDefault();
        long from = r.p("start_time").isEmpty() ? Long.MIN_VALUE
                : LocalDate.parse(r.p("start_time"), DAY).atStartOfDay(zone).toEpochSecond();
        long to = r.p("end_time").isEmpty() ? Long.MAX_VALUE
                : LocalDate.parse(r.p("end_time"), DAY).plusDays(1).atStartOfDay(zone).toEpochSecond();
        List<JSONObject> records = new ArrayList<>();
        long total = 0;
        for (JSONObject rec : rows("merchant_records")) {
            long time = rec.getLongValue("time");
            if (m.getString("merchant_id").equals(rec.getString("merchant_id")) && time >= from && time < to) {
                JSONObject row = new JSONObject(true);
                row.put("title", rec.getString("title"));
                row.put("amount", rec.getString("amount"));
                row.put("time", rec.getString("time"));
                records.add(row);
                total += fen(rec.getString("amount"));
            }
        }
        newestFirst(records, "time");
        JSONObject o = new JSONObject(true);
        o.put("list", page(records, r.p("page")));
        o.put("total", String.valueOf(total));
        return o;
    }

    /** merchant_id, merchant_type "0" reads {activity_id, first_cash (fen)}; other saves first_cash. */
    private Object firstYouHui(Request r) {
        r.me();
        JSONObject activity = child(merchant(r), "first_youhui");
        if (!"0".equals(r.p("merchant_type"))) {
            long cash = fen(r.p("first_cash"));
            if (cash < 0) throw new Failure("1", "请输入正确的金额");
            activity.put("first_cash", String.valueOf(cash));
            r.msg = "保存成功";
        }
        return copy(activity);
    }

    /** activity_id, merchant_type "0" switches the first-order discount on, "1" off. */
    private Object switchFirstYouHui(Request r) {
        r.me();
        JSONObject activity = child(merchant(r), "first_youhui");
        if (!r.p("activity_id").isEmpty() && !r.p("activity_id").equals(activity.getString("activity_id"))) {
            throw new Failure("1", "活动不存在");
        }
        boolean on = "0".equals(r.p("merchant_type"));
        activity.put("activity_status", on ? "0" : "1");
        r.msg = on ? "首单优惠已开启" : "首单优惠已关闭";
        return copy(activity);
    }
}
