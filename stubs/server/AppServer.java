// Stand-in for the app's backend, which can't be had: this is NOT the real server. Local testing only.
//
// Run: java stubs/server/AppServer.java <port> [data-file]   (port 0 = pick a free port)
// Listens on 127.0.0.1 only, keeps all state in memory, and prints "listening on http://127.0.0.1:<port>/".
// Text it would send elsewhere (SMS codes, alarms, feedback) is printed to stdout instead.
// The data file (default: server-data.txt beside this file) holds plans, about text, course pictures and FAQ.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class AppServer {
    // ---- constants ----
    static final int OK = 100000, FAIL = 100001, NOT_LOGGED_IN = 100002, INTERNAL = 100500;
    static final String APP_ID = "WX_APP_ID_PLACEHOLDER", PARTNER_ID = "1900000109",
            MERCHANT_KEY = "STANDINMERCHANTKEY00000000000000"; // WeChat v2 API key stand-in (32 chars)
    static final Pattern MOBILE = Pattern.compile("1\\d{10}"), FILE_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.(png|jpg)");
    static final double REMIND_RADIUS_M = 200;
    static final long CODE_TTL_MS = 5 * 60_000;
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm").withResolverStyle(ResolverStyle.STRICT),
            SECOND = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);
    static final SecureRandom RND = new SecureRandom();
    /** Endpoints that work without a logged-in user. */
    static final Set<String> OPEN = Set.of("app/member/sendsmscode", "app/member/login", "app/aboutus", "app/course",
            "app/wxpay/get/price", "app/faq");

    // ---- data file content ----
    static final Map<String, String> about = new HashMap<>();
    static final List<String[]> plans = new ArrayList<>(), courses = new ArrayList<>(), faqs = new ArrayList<>();

    // ---- state (all guarded by LOCK) ----
    static final Object LOCK = new Object();
    record Code(String code, long time) {}
    record Point(long time, double lat, double lng, String address) {}
    record Contact(int id, String mobile) {}
    record Notice(int id, long time, String content, int type) {}
    record Upload(String owner, byte[] bytes) {}
    record Feedback(String owner, String content, String picture, long time) {}
    record Order(String owner, String plan, String amount, String prepayId, long time, boolean paid) {}
    static class Place { int id; String name, address; double lat, lng; }
    static class Follow { int id; String mobile, remark; final List<Place> places = new ArrayList<>(); }
    static class User {
        final String id, mobile; String token, device, sharedBy;
        final List<Follow> follows = new ArrayList<>();
        final List<Contact> contacts = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
        final List<Point> track = new ArrayList<>();
        User(String id, String mobile) { this.id = id; this.mobile = mobile; }
        Point last() { return track.isEmpty() ? null : track.get(track.size() - 1); }
    }
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Code> codes = new HashMap<>();
    static final Map<String, Upload> uploads = new HashMap<>();
    static final Map<String, byte[]> coursePngs = new HashMap<>();
    static final List<Feedback> feedbacks = new ArrayList<>();
    static final List<Order> orders = new ArrayList<>();
    static int userSeq, followSeq, contactSeq, placeSeq, noticeSeq, uploadSeq;

    @SuppressWarnings("serial")
    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }
    static ApiError err(String message) { return new ApiError(FAIL, message); }
    record Reply(int status, String type, byte[] body) {}

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        // Uploads arrive as Base64 in the query string; the JDK server caps request line + headers at 380 KiB by default.
        if (System.getProperty("sun.net.httpserver.maxReqHeaderSize") == null)
            System.setProperty("sun.net.httpserver.maxReqHeaderSize", String.valueOf(32 << 20));
        if (args.length < 1) { System.err.println("usage: java AppServer.java <port> [data-file]"); System.exit(2); }
        loadData(args.length > 1 ? Path.of(args[1]) : findDataFile());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(args[0])), 50);
        server.createContext("/", AppServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        out("listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void out(String line) { synchronized (System.out) { System.out.println(line); System.out.flush(); } }

    // ---- data file ----
    static Path findDataFile() {
        List<Path> candidates = new ArrayList<>();
        try { // in single-file source mode the code source is the .java file itself
            Path src = Path.of(AppServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add((Files.isDirectory(src) ? src : src.getParent()).resolve("server-data.txt"));
        } catch (Exception ignored) { }
        candidates.add(Path.of("stubs/server/server-data.txt"));
        candidates.add(Path.of("server-data.txt"));
        return candidates.stream().filter(Files::isRegularFile).findFirst()
                .orElseThrow(() -> new IllegalStateException("server-data.txt not found; pass its path as 2nd argument"));
    }

    static void loadData(Path file) throws IOException {
        String section = "";
        int n = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.trim().endsWith("]")) { section = line.trim(); continue; }
            String[] f = Arrays.stream(line.split("\t", -1)).map(s -> s.trim().replace("\\n", "\n")).toArray(String[]::new);
            int need = switch (section) { case "[about]" -> 2; case "[plans]" -> 5; case "[course]", "[faq]" -> 3; default -> -1; };
            if (need < 0) throw new IllegalStateException(file + ":" + n + ": line outside a known section");
            if (f.length < need) throw new IllegalStateException(file + ":" + n + ": expected " + need + " tab-separated fields");
            switch (section) {
                case "[about]" -> about.put(f[0], f[1]);
                case "[plans]" -> { new BigDecimal(f[3]); plans.add(f); }
                case "[course]" -> { Integer.parseInt(f[2], 16); courses.add(f); }
                default -> { Integer.parseInt(f[0]); faqs.add(f); }
            }
        }
        if (!about.containsKey("text") || !about.containsKey("updateTime") || plans.isEmpty() || courses.isEmpty() || faqs.isEmpty())
            throw new IllegalStateException(file + ": needs [about] text/updateTime, [plans], [course] and [faq]");
    }

    // ---- HTTP plumbing ----
    static void handle(HttpExchange ex) {
        try {
            Reply r;
            try { r = dispatch(ex); }
            catch (Exception e) { e.printStackTrace(); r = text(500, "text/plain; charset=utf-8", "internal error"); }
            ex.getResponseHeaders().set("Content-Type", r.type());
            boolean noBody = r.body().length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(r.status(), noBody ? -1 : r.body().length);
            if (!noBody) ex.getResponseBody().write(r.body());
        } catch (IOException e) {
            System.err.println("client write failed: " + e);
        } finally { ex.close(); }
    }

    static Reply dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        Map<String, String> q = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ctype = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (body.length > 0 && ctype.startsWith("application/x-www-form-urlencoded"))
            parseForm(new String(body, StandardCharsets.UTF_8), q); // query values win
        String host = Objects.toString(ex.getRequestHeaders().getFirst("Host"),
                "127.0.0.1:" + ex.getLocalAddress().getPort());
        if (path.startsWith("app/")) {
            if (!method.equals("POST")) return text(405, "text/plain; charset=utf-8", "POST only");
            synchronized (LOCK) { return api(path, q, ex.getRequestHeaders().getFirst("userId"), host); }
        }
        if (!method.equals("GET") && !method.equals("HEAD")) return text(405, "text/plain; charset=utf-8", "GET only");
        if (path.startsWith("files/")) {
            String name = path.substring(6);
            byte[] bytes;
            synchronized (LOCK) {
                Upload u = uploads.get(name);
                bytes = u != null ? u.bytes() : coursePng(path);
            }
            if (bytes == null) return text(404, "text/plain; charset=utf-8", "not found");
            return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
        String html = page(path, q);
        return html == null ? text(404, "text/plain; charset=utf-8", "not found") : text(200, "text/html; charset=utf-8", html);
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try { into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)); }
            catch (IllegalArgumentException e) { /* malformed %-escape: drop the pair */ }
        }
    }

    static Reply text(int status, String type, String body) { return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8)); }

    static Reply envelope(int code, String message, Object data) {
        return text(200, "application/json; charset=utf-8",
                json(obj("responseCode", code, "responseMessage", message, "data", data)));
    }

    // ---- API ----
    static Reply api(String path, Map<String, String> q, String userId, String host) {
        try {
            if (!OPEN.contains(path) && !ROUTES.contains(path)) return text(404, "text/plain; charset=utf-8", "not found");
            User me = userId == null ? null : users.get(userId.trim());
            if (me == null && !OPEN.contains(path)) throw new ApiError(NOT_LOGGED_IN, "请先登录");
            Object data = switch (path) {
                case "app/member/sendsmscode" -> sendSmsCode(q);
                case "app/member/login" -> login(q);
                case "app/member/vip/message" -> obj("hyEndTime", "", "hyFalg", 0, "userId", me.id, "mobile", me.mobile);
                case "app/destroy" -> destroy(me);
                case "app/aboutus" -> obj("text", about.get("text"), "updateTime", about.get("updateTime"));
                case "app/msg/inform" -> me.notices.stream()
                        .sorted(Comparator.comparingLong(Notice::time).thenComparingInt(Notice::id).reversed())
                        .map(n -> obj("addTime", n.time(), "content", n.content(), "id", n.id(), "inviteType", 0, "isAccept", 0,
                                "isValid", 1, "type", n.type(), "updateTime", n.time(), "userId", me.id)).toList();
                case "app/course" -> courses.stream().map(c -> obj("picture", "http://" + host + "/" + c[1], "type", c[0])).toList();
                case "app/user/track/add" -> trackAdd(me, q);
                case "app/user/track/getList" -> trackList(me, q);
                case "app/user/attention/getList" -> {
                    List<Object> list = new ArrayList<>();
                    list.add(attentionItem(0, "我自己", me.mobile, me));
                    me.follows.forEach(f -> list.add(attentionItem(f)));
                    yield list;
                }
                case "app/user/attention/contacts" -> me.follows.stream().map(AppServer::attentionItem).toList();
                case "app/user/attention/add" -> attentionAdd(me, q);
                case "app/user/attention/delete" -> { me.follows.remove(follow(me, q)); yield null; } // its places go with it
                case "app/user/attention/update" -> {
                    Follow f = follow(me, q);
                    f.remark = required(q, "remark", "备注不能为空");
                    yield null;
                }
                case "app/user/contacts/add" -> contactAdd(me, q);
                case "app/user/contacts/getList" -> me.contacts.stream().map(c -> obj("contactsId", c.id(), "mobile", c.mobile())).toList();
                case "app/user/contacts/delete" -> {
                    int id = intParam(q, "contactsId");
                    if (!me.contacts.removeIf(c -> c.id() == id)) throw err("联系人不存在");
                    yield null;
                }
                case "app/user/contacts/help/message" -> alarm(me);
                case "app/user/site/remind/add" -> {
                    Follow f = follow(me, q);
                    Place p = new Place();
                    p.id = ++placeSeq;
                    setPlace(p, q);
                    f.places.add(p);
                    yield null;
                }
                case "app/user/site/remind/getList" -> follow(me, q).places.stream()
                        .map(p -> obj("address", p.address, "siteName", p.name, "userSiteRemindId", p.id)).toList();
                case "app/user/site/remind/update" -> { setPlace(place(me, q), q); yield null; }
                case "app/user/site/remind/delete" -> {
                    Place p = place(me, q);
                    me.follows.forEach(f -> f.places.remove(p));
                    yield null;
                }
                case "app/wxpay/get/price" -> plans.stream().map(p -> obj("daysPrice", p[2], "name", p[0], "nowPrice", p[3],
                        "originalPrice", p[4], "tab", p[1], "selected", false)).toList();
                case "app/wxpay/wxPreOrder" -> preOrder(me, q);
                case "app/feedback" -> feedback(me, q);
                case "app/upload" -> upload(me, q, host);
                case "app/faq" -> obj("faqList", faqs.stream()
                        .map(f -> obj("answer", f[2], "question", f[1], "type", Integer.parseInt(f[0]))).toList());
                default -> throw new IllegalStateException("route listed but not handled: " + path);
            };
            return envelope(OK, "ok", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(INTERNAL, "服务器内部错误", null);
        }
    }

    /** Endpoints that need a logged-in user (header userId). */
    static final Set<String> ROUTES = Set.of("app/member/vip/message", "app/destroy", "app/msg/inform", "app/user/track/add",
            "app/user/track/getList", "app/user/attention/getList", "app/user/attention/contacts", "app/user/attention/add",
            "app/user/attention/delete", "app/user/attention/update", "app/user/contacts/add", "app/user/contacts/getList",
            "app/user/contacts/delete", "app/user/contacts/help/message", "app/user/site/remind/add",
            "app/user/site/remind/getList", "app/user/site/remind/update", "app/user/site/remind/delete",
            "app/wxpay/wxPreOrder", "app/feedback", "app/upload");

    static Object sendSmsCode(Map<String, String> q) {
        String mobile = mobile(q, "phoneNum");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(mobile, new Code(code, System.currentTimeMillis()));
        out("SMS to " + mobile + ": verification code " + code);
        return null;
    }

    static Object login(Map<String, String> q) {
        String mobile = mobile(q, "phoneNum"), given = str(q, "smsCode");
        Code c = codes.get(mobile);
        if (c == null || !c.code().equals(given)) throw err("验证码错误");
        codes.remove(mobile); // a code is used once
        if (System.currentTimeMillis() - c.time() > CODE_TTL_MS) throw err("验证码已过期，请重新获取");
        User u = byMobile(mobile);
        boolean isNew = u == null;
        if (isNew) {
            u = new User("u" + (++userSeq), mobile);
            users.put(u.id, u);
            String share = str(q, "shareMobile");
            if (!share.equals(mobile) && byMobile(share) != null) u.sharedBy = share; // referral: stored only
        }
        u.token = hex(16);
        u.device = str(q, "pValue");
        return obj("hyEndTime", "", "hyFalg", 0, "hyStartTime", "", "isNewComer", isNew ? 1 : 0,
                "loginStatus", 1, "token", u.token, "userId", u.id);
    }

    static Object destroy(User me) {
        users.remove(me.id); // takes follows, places, contacts, notices and track with it
        codes.remove(me.mobile);
        uploads.values().removeIf(u -> u.owner().equals(me.id));
        feedbacks.removeIf(f -> f.owner().equals(me.id));
        orders.removeIf(o -> o.owner().equals(me.id));
        return null;
    }

    static Object trackAdd(User me, Map<String, String> q) {
        Point prev = me.last(), now = new Point(System.currentTimeMillis(),
                number(q, "latitude", -90, 90), number(q, "longitude", -180, 180), str(q, "address"));
        me.track.add(now);
        for (User other : users.values()) {
            if (other == me) continue;
            for (Follow f : other.follows) {
                if (!f.mobile.equals(me.mobile)) continue;
                for (Place p : f.places) {
                    boolean inside = distance(now.lat(), now.lng(), p.lat, p.lng) <= REMIND_RADIUS_M;
                    boolean wasInside = prev != null && distance(prev.lat(), prev.lng(), p.lat, p.lng) <= REMIND_RADIUS_M;
                    if (inside && !wasInside) addNotice(other, 1, f.remark + " 已到达 " + p.name + "（" + p.address + "）");
                }
            }
        }
        return null;
    }

    static Object trackList(User me, Map<String, String> q) {
        String mobile = mobile(q, "mobile");
        User target;
        if (mobile.equals(me.mobile)) target = me;
        else if (me.follows.stream().anyMatch(f -> f.mobile.equals(mobile))) target = byMobile(mobile);
        else throw err("只能查看自己或已关注的人的轨迹");
        long begin = time(q, "begin", false), end = time(q, "end", true);
        if (begin > end) throw err("开始时间不能晚于结束时间");
        if (target == null) return List.of(); // followed but not registered yet
        return target.track.stream().filter(p -> p.time() >= begin && p.time() <= end)
                .map(p -> obj("latitude", p.lat(), "longitude", p.lng())).toList();
    }

    static Map<String, Object> attentionItem(Follow f) { return attentionItem(f.id, f.remark, f.mobile, byMobile(f.mobile)); }

    static Map<String, Object> attentionItem(int id, String remark, String mobile, User who) {
        Point p = who == null ? null : who.last();
        return obj("userAttentionId", id, "remark", remark, "mobile", mobile,
                "newestAddress", p == null ? null : p.address(), "newestAddressTime", p == null ? null : format(p.time(), MINUTE));
    }

    static Object attentionAdd(User me, Map<String, String> q) {
        String mobile = mobile(q, "mobile");
        if (mobile.equals(me.mobile)) throw err("不能关注自己");
        if (me.follows.stream().anyMatch(f -> f.mobile.equals(mobile))) throw err("已经关注过该号码");
        Follow f = new Follow();
        f.id = ++followSeq;
        f.mobile = mobile;
        f.remark = mobile;
        me.follows.add(f);
        return null;
    }

    static Follow follow(User me, Map<String, String> q) {
        int id = intParam(q, "userAttentionId");
        return me.follows.stream().filter(f -> f.id == id).findFirst().orElseThrow(() -> err("关注的人不存在"));
    }

    static Place place(User me, Map<String, String> q) {
        int id = intParam(q, "userSiteRemindId");
        return me.follows.stream().flatMap(f -> f.places.stream()).filter(p -> p.id == id).findFirst()
                .orElseThrow(() -> err("地点不存在"));
    }

    static void setPlace(Place p, Map<String, String> q) {
        String name = required(q, "siteName", "请给地点取名");
        double lat = number(q, "latitude", -90, 90), lng = number(q, "longitude", -180, 180);
        p.name = name; p.lat = lat; p.lng = lng; p.address = str(q, "address");
    }

    static Object contactAdd(User me, Map<String, String> q) {
        String mobile = mobile(q, "mobile");
        if (mobile.equals(me.mobile)) throw err("不能添加自己为紧急联系人");
        if (me.contacts.stream().anyMatch(c -> c.mobile().equals(mobile))) throw err("该联系人已添加");
        me.contacts.add(new Contact(++contactSeq, mobile));
        return null;
    }

    static Object alarm(User me) {
        if (me.contacts.isEmpty()) throw err("请先添加紧急联系人");
        Point p = me.last();
        String where = p == null ? "position unknown" : "last position " + p.address() + " at " + format(p.time(), MINUTE);
        String notice = me.mobile + " 发出紧急求助，" + (p == null ? "位置未知"
                : "最后位置：" + p.address() + "（" + format(p.time(), MINUTE) + "）");
        for (Contact c : me.contacts) {
            out("ALARM to " + c.mobile() + ": " + me.mobile + " needs help, " + where);
            User u = byMobile(c.mobile());
            if (u != null) addNotice(u, 2, notice);
        }
        return null;
    }

    static Object preOrder(User me, Map<String, String> q) {
        String amount = str(q, "widtotalAmount");
        String[] plan = plans.stream().filter(p -> sameAmount(p[3], amount)).findFirst().orElseThrow(() -> err("支付金额不正确"));
        // The prepay id is made up here from the current time and random digits, with no request
        // to WeChat Pay; in WeChat Pay's v2 API, prepay ids are issued by WeChat in reply to a
        // unified-order request.
        Map<String, Object> r = obj("appid", APP_ID, "partnerid", PARTNER_ID,
                "prepayid", "wx" + format(System.currentTimeMillis(), DateTimeFormatter.ofPattern("uuuuMMddHHmmss"))
                        + String.format("%010d", RND.nextLong(10_000_000_000L)),
                "package", "Sign=WXPay", "noncestr", hex(16), "timestamp", String.valueOf(Instant.now().getEpochSecond()));
        String toSign = new TreeMap<>(r).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&")) + "&key=" + MERCHANT_KEY;
        r.put("sign", md5Upper(toSign));
        orders.add(new Order(me.id, plan[0], plan[3], (String) r.get("prepayid"), System.currentTimeMillis(), false));
        return r;
    }

    static boolean sameAmount(String a, String b) {
        try { return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0; } catch (NumberFormatException e) { return false; }
    }

    static Object feedback(User me, Map<String, String> q) {
        String content = required(q, "content", "请填写反馈内容"), picture = str(q, "picture");
        feedbacks.add(new Feedback(me.id, content, picture, System.currentTimeMillis()));
        out("FEEDBACK from " + me.mobile + ": " + content.replaceAll("\\s*[\\r\\n]+\\s*", " ") + " [" + picture + "]");
        return null;
    }

    static Object upload(User me, Map<String, String> q, String host) {
        // '+' may arrive un-escaped and be decoded to ' '; base64 never contains spaces, so put it back.
        String b64 = str(q, "file").replace(' ', '+').replaceAll("[\\r\\n\\t]", "").replaceFirst("^data:[^,]*,", "");
        if (b64.isEmpty()) throw err("请选择图片");
        byte[] bytes;
        try { bytes = Base64.getDecoder().decode(b64); } catch (IllegalArgumentException e) { throw err("图片数据无效"); }
        String ext = startsWith(bytes, 0xFF, 0xD8, 0xFF) ? "jpg" : startsWith(bytes, 0x89, 'P', 'N', 'G') ? "png" : null;
        if (ext == null) throw err("只支持JPEG或PNG图片");
        String name = (++uploadSeq) + "." + ext;
        uploads.put(name, new Upload(me.id, bytes));
        return "http://" + host + "/files/" + name;
    }

    static boolean startsWith(byte[] b, int... magic) {
        if (b.length < magic.length) return false;
        for (int i = 0; i < magic.length; i++) if ((b[i] & 0xFF) != magic[i]) return false;
        return true;
    }

    // ---- helpers for state ----
    static User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    static void addNotice(User to, int type, String content) {
        to.notices.add(new Notice(++noticeSeq, System.currentTimeMillis(), content, type));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) { // haversine, metres
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---- parameter helpers ----
    static String str(Map<String, String> q, String name) { return Objects.toString(q.get(name), "").trim(); }

    static String required(Map<String, String> q, String name, String message) {
        String v = str(q, name);
        if (v.isEmpty()) throw err(message);
        return v;
    }

    static String mobile(Map<String, String> q, String name) {
        String v = str(q, name);
        if (!MOBILE.matcher(v).matches()) throw err("请输入正确的手机号");
        return v;
    }

    static int intParam(Map<String, String> q, String name) {
        try { return Integer.parseInt(str(q, name)); } catch (NumberFormatException e) { throw err("参数错误：" + name); }
    }

    static double number(Map<String, String> q, String name, double min, double max) {
        try {
            double v = Double.parseDouble(str(q, name));
            if (v >= min && v <= max) return v;
        } catch (NumberFormatException ignored) { }
        throw err("参数错误：" + name);
    }

    /** "yyyy-MM-dd HH:mm[:ss]" in the server's zone; an end covers the whole last second or minute given. */
    static long time(Map<String, String> q, String name, boolean end) {
        String v = str(q, name);
        try { return LocalDateTime.parse(v, SECOND).atZone(ZONE).toInstant().toEpochMilli() + (end ? 999 : 0); }
        catch (DateTimeParseException ignored) { }
        try { return LocalDateTime.parse(v, MINUTE).atZone(ZONE).toInstant().toEpochMilli() + (end ? 59_999 : 0); }
        catch (DateTimeParseException e) { throw err("时间格式错误：" + name); }
    }

    static String format(long millis, DateTimeFormatter f) { return Instant.ofEpochMilli(millis).atZone(ZONE).format(f); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String md5Upper(String s) {
        try { return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- tiny JSON writer ----
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) { StringBuilder sb = new StringBuilder(); writeJson(sb, o); return sb.toString(); }

    static void writeJson(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Number || o instanceof Boolean) sb.append(o);
        else if (o instanceof Map<?, ?> m) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                sb.append(sep); sep = ",";
                writeString(sb, e.getKey().toString());
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection<?> c) {
            sb.append('[');
            String sep = "";
            for (Object item : c) { sb.append(sep); sep = ","; writeJson(sb, item); }
            sb.append(']');
        } else writeString(sb, o.toString());
    }

    static void writeString(StringBuilder sb, String s) {
        sb.append('"');
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
                }
            }
        }
        sb.append('"');
    }

    // ---- files and pages ----
    /** A solid-colour PNG for a course picture listed in the data file, made once on first request. */
    static byte[] coursePng(String path) {
        String[] course = courses.stream().filter(c -> c[1].equals(path)).findFirst().orElse(null);
        if (course == null || !FILE_NAME.matcher(path.substring(6)).matches()) return null;
        return coursePngs.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(course[2], 16)));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", bytes); } catch (IOException e) { throw new IllegalStateException(e); }
            return bytes.toByteArray();
        });
    }

    static String page(String path, Map<String, String> q) {
        return switch (path) {
            case "logoff.html" -> html("注销协议",
                    "注销账号前，请确认您已了解以下内容。",
                    "注销后，您的账号、关注的家人、提醒地点、紧急联系人、消息和位置轨迹将被永久删除，且无法恢复。",
                    "已开通的会员权益将随账号注销一并失效，剩余时长不予退还。");
            case "privacyxieyi.html" -> html("隐私政策",
                    "我们重视您的隐私。为提供位置共享服务，我们会收集您的手机号和您主动上传的位置信息。",
                    "您的位置仅向您授权关注您的家人展示，我们不会向第三方出售您的个人信息。",
                    "您可以随时在应用内注销账号，注销后相关数据将被删除。");
            case "xiyi.html" -> html("用户服务协议",
                    "欢迎使用家人定位。使用本服务即表示您同意本协议。",
                    "您应在对方知情并同意的前提下查看其位置，不得将本服务用于跟踪、骚扰他人等违法用途。",
                    "会员服务为付费增值服务，具体价格以购买页面为准。");
            case "share.html" -> html("邀请",
                    (str(q, "key").isEmpty() ? "您的好友" : "您的好友 " + str(q, "key")) + " 邀请您使用家人定位。",
                    "下载并登录应用后，即可与家人互相查看位置。");
            default -> null;
        };
    }

    static String html(String title, String... paragraphs) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(escape(title)).append("</title></head>\n<body><h1>").append(escape(title)).append("</h1>\n");
        for (String p : paragraphs) sb.append("<p>").append(escape(p)).append("</p>\n");
        return sb.append("</body></html>\n").toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
