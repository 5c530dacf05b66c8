/*
 * Stand-in for the school ERP server the app calls through ApiClass (the real one can't be had
 * here): serves the same endpoints from school.json, keeps state while it runs.
 *
 * Every reply is built from the data loaded at start plus what earlier requests changed (issued
 * tokens, passwords, paid fees, payment access keys). Nothing is written back to school.json.
 */
package erpstandin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ErpServer {

    private static final String PREFIX = "/api/student/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter NOTICE_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter PUNCH_DATE_STRING = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final List<String> DAYS =
            List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");

    /** One reply: HTTP status and JSON body. */
    private record Reply(int code, JsonElement body) {}

    /** What a handler needs from a request; read before the state lock is taken. */
    private record Request(String method, String path, Map<String, String> query, String auth, String body) {}

    /** A payment started by initiateLink and not yet settled. */
    private record PendingPayment(String admissionNo, List<String> feeIds) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();          // token -> admission_no
    private final Map<String, PendingPayment> accessKeys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ErpServer(HttpServer http, JsonObject db) {
        this.http = http;
        this.db = db;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "erp-standin");
            t.setDaemon(true);
            return t;
        });
        http.createContext(PREFIX, this::handle);
        http.createContext("/", ex -> send(ex, new Reply(404, new JsonObject())));
        http.setExecutor(pool);
    }

    public static ErpServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ErpServer server = new ErpServer(http, loadData());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ErpServer server = start(port);
        System.out.println(server.baseUrl());
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = ErpServer.class.getResourceAsStream("school.json")) {
            if (in == null) throw new IOException("school.json not found next to ErpServer.class");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().substring(PREFIX.length());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request req = new Request(ex.getRequestMethod().toUpperCase(Locale.ROOT), path,
                    parseForm(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("Authorization"), body);
            synchronized (this) {
                reply = route(req);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, obj("message", "Server error: " + e));
        }
        send(ex, reply);
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Parses "a=1&b=2" (form body or query string), URL-decoding names and values. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject parseJson(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private Reply route(Request req) {
        String p = req.path();
        if (p.startsWith("class_routine/")) {
            if (!req.method().equals("GET")) return status(405);
            return classRoutine(URLDecoder.decode(p.substring("class_routine/".length()), StandardCharsets.UTF_8));
        }
        String method = switch (p) {
            case "login", "studentResetPassword", "change-password", "payment/initiateLink",
                 "createFeeRecipt", "reGenrateFeeRecipt", "getStudyMaterials" -> "POST";
            case "personal_notice", "getAdmitCard", "getReportCard", "getDueDates", "getFeeDetails",
                 "getTransportDetails", "getSubject", "punch_report_in_out" -> "GET";
            default -> null;
        };
        if (method == null) return status(404);
        if (!method.equals(req.method())) return status(405);

        if (p.equals("login")) return login(parseForm(req.body()));
        if (p.equals("studentResetPassword")) return resetPassword(parseForm(req.body()));

        // Everything below takes "Authorization: Bearer <token>".
        String auth = req.auth() == null ? "" : req.auth().trim();
        String who = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(auth.substring(7).trim()) : null;
        if (who == null) return new Reply(401, obj("message", "Unauthenticated."));
        JsonObject student = student(who);
        return switch (p) {
            case "change-password" -> changePassword(student, parseForm(req.body()));
            case "personal_notice" -> personalNotice(who);
            case "getAdmitCard" -> card("admit_cards", who);
            case "getReportCard" -> card("report_cards", who);
            case "getDueDates" -> dueDates(who);
            case "payment/initiateLink" -> initiateLink(who, parseJson(req.body()));
            case "createFeeRecipt" -> createReceipt(who, parseJson(req.body()));
            case "reGenrateFeeRecipt" -> regenerateReceipt(who, parseForm(req.body()));
            case "getFeeDetails" -> feeList(who, false);
            case "getTransportDetails" -> feeList(who, true);
            case "getSubject" -> subjects(student);
            case "getStudyMaterials" -> studyMaterials(parseForm(req.body()));
            case "punch_report_in_out" -> punches(who, req.query());
            default -> status(404);
        };
    }

    private static Reply status(int code) {
        return new Reply(code, new JsonObject());
    }

    /** Builds a JSON object from name/value pairs; values may be strings, numbers, booleans, JSON or null. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    // ---------------------------------------------------------------- data helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject school() {
        return db.getAsJsonObject("school");
    }

    private JsonObject student(String admissionNo) {
        if (admissionNo == null) return null;
        for (JsonObject s : list(db, "students")) {
            if (admissionNo.trim().equalsIgnoreCase(str(s, "admission_no"))) return s;
        }
        return null;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject result(boolean status, String key, String text) {
        return obj("status", status, key, text);
    }

    private Reply login(Map<String, String> f) {
        JsonObject s = student(f.get("admission_no"));
        if (!school().get("school_id").getAsString().equals(f.get("school_id"))) {
            return ok(result(false, "error", "Invalid school id"));
        }
        if (s == null) return ok(result(false, "error", "Invalid admission number"));
        if (!str(s, "password").equals(f.get("password"))) return ok(result(false, "error", "Invalid password"));

        String token = newToken();
        tokens.put(token, str(s, "admission_no"));
        JsonObject info = s.deepCopy();
        info.addProperty("password", sha256(str(s, "password")));   // never hand the password itself out
        info.addProperty("channel", "class_" + str(s, "class_id"));
        return ok(obj("token", token, "student", info, "status", true));
    }

    private Reply resetPassword(Map<String, String> f) {
        JsonObject s = student(f.get("admission_no"));
        if (s == null) return ok(result(false, "message", "No student found with admission no " + f.get("admission_no")));
        if (!str(school(), "school_id").equals(f.get("school_id"))) return ok(result(false, "message", "Invalid school id"));
        s.addProperty("password", str(school(), "default_password"));
        s.addProperty("mobile_app_default_pass", "1");
        return ok(result(true, "message", "Password reset. Log in with the default password given by the school."));
    }

    private Reply changePassword(JsonObject s, Map<String, String> f) {
        String current = f.getOrDefault("current_password", "");
        String next = f.getOrDefault("new_password", "");
        String confirm = f.getOrDefault("confirm_password", "");
        if (next.isBlank()) return ok(result(false, "message", "New password is required"));
        if (!current.equals(str(s, "password"))) return ok(result(false, "message", "Current password is incorrect"));
        if (!next.equals(confirm)) return ok(result(false, "message", "New password and confirm password do not match"));
        s.addProperty("password", next);
        s.addProperty("mobile_app_default_pass", "0");
        return ok(result(true, "message", "Password changed successfully"));
    }

    // ---------------------------------------------------------------- notices and cards

    private Reply personalNotice(String who) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject n : list(db, "notices")) {
            String to = str(n, "to");
            if ("all_students".equals(to) || who.equalsIgnoreCase(to)) notices.add(n);
        }
        notices.sort(Comparator.comparing((JsonObject n) -> str(n, "notice_date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : notices) {
            out.add(obj("to", str(n, "to"), "title", str(n, "title"), "message", str(n, "message"),
                    "notice_date", LocalDateTime.parse(str(n, "notice_date")).format(NOTICE_DATE),
                    "content_type", str(n, "content_type"), "attachment_url", str(n, "attachment_url")));
        }
        return ok(obj("personal_notice", out));
    }

    private Reply card(String table, String who) {
        String url = db.has(table) ? str(db.getAsJsonObject(table), who) : null;
        return ok(url == null ? obj("status", false) : obj("status", true, "url", url));
    }

    // ---------------------------------------------------------------- fees

    private List<JsonObject> fees(String who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fee : list(db, "fees")) {
            if (who.equals(str(fee, "admission_no"))) out.add(fee);
        }
        out.sort(Comparator.comparing((JsonObject f) -> str(f, "month_due_date")).thenComparing(f -> str(f, "fee_id")));
        return out;
    }

    private JsonObject fee(String who, String feeId) {
        for (JsonObject f : fees(who)) if (f.get("fee_id").getAsString().equals(feeId)) return f;
        return null;
    }

    private static boolean paid(JsonObject fee) {
        return str(fee, "receipt_no") != null;
    }

    private static int finalAmount(JsonObject fee) {
        return num(fee, "amount") + num(fee, "fine_amount") - num(fee, "fine_discount") - num(fee, "concession_amount");
    }

    private static String monthName(JsonObject fee) {
        return LocalDate.parse(str(fee, "month_due_date")).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private String receiptUrl(String receiptNo) {
        return str(school(), "receipt_url_base") + receiptNo + ".pdf";
    }

    /** Fields shared by FeePaymentDueData and FeePaymentData. */
    private JsonObject feeView(JsonObject fee) {
        JsonObject head = db.getAsJsonObject("fee_heads").getAsJsonObject(str(fee, "fee_head_id"));
        String category = str(head, "category_id");
        return obj("student_id", String.valueOf(num(student(str(fee, "admission_no")), "id")),
                "fee_head_id", str(fee, "fee_head_id"), "fee_head_title", str(head, "title"),
                "fee_category_id", category, "fee_category_name", str(db.getAsJsonObject("fee_categories"), category),
                "month", monthName(fee), "month_due_date", str(fee, "month_due_date"),
                "due_date", fee.has("due_date") ? str(fee, "due_date") : str(fee, "month_due_date"),
                "fine_amount", String.valueOf(num(fee, "fine_amount")),
                "fine_discount", String.valueOf(num(fee, "fine_discount")),
                "concession_amount", String.valueOf(num(fee, "concession_amount")),
                "final_amount", finalAmount(fee), "status", paid(fee) ? "paid" : "due");
    }

    private Reply dueDates(String who) {
        JsonArray data = new JsonArray();
        String online = String.valueOf(num(school(), "online_payment_status"));
        for (JsonObject fee : fees(who)) {
            if (paid(fee)) continue;
            JsonObject o = feeView(fee);
            o.addProperty("fee_id", str(fee, "fee_id"));
            o.addProperty("amount", String.valueOf(num(fee, "amount")));
            o.addProperty("online_payment_status", online);
            data.add(o);
        }
        return ok(obj("status", true, "online_payment_status", num(school(), "online_payment_status"), "data", data));
    }

    private Reply feeList(String who, boolean transportOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject fee : fees(who)) {
            JsonObject o = feeView(fee);
            if (transportOnly && !"TRANSPORT FEE".equalsIgnoreCase(str(o, "fee_head_title"))) continue;
            String receipt = str(fee, "receipt_no");
            o.addProperty("amount", num(fee, "amount"));
            o.addProperty("payment", receipt != null ? "1" : "0");
            o.addProperty("receipt_no", receipt);
            o.addProperty("payment_date", str(fee, "payment_date"));
            o.addProperty("receipt_url", receipt == null ? null : receiptUrl(receipt));
            o.addProperty("student_receipt_url", receipt == null ? null
                    : str(school(), "receipt_url_base") + "student/" + receipt + ".pdf");
            out.add(o);
        }
        return ok(out);
    }

    /** Reads a JSON array of fee ids (strings or numbers); null if the key is missing or not an array. */
    private static List<String> ids(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray()) return null;
        Set<String> ids = new LinkedHashSet<>();
        e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) ids.add(x.getAsString().trim()); });
        return new ArrayList<>(ids);
    }

    /** Null when every id is an unpaid fee of this student, else the reason they can't be paid. */
    private String checkPayable(String who, List<String> ids) {
        if (ids == null || ids.isEmpty()) return "No fees selected";
        for (String id : ids) {
            JsonObject fee = fee(who, id);
            if (fee == null) return "Unknown fee id " + id;
            if (paid(fee)) return "Fee " + id + " is already paid";
        }
        return null;
    }

    private Reply initiateLink(String who, JsonObject body) {
        List<String> ids = ids(body, "fee_id");
        String problem = checkPayable(who, ids);
        if (problem != null) return ok(obj("status", false, "message", problem, "payment", obj("status", 0, "data", null)));
        String key = newToken();
        accessKeys.put(key, new PendingPayment(who, ids));
        return ok(obj("status", true, "message", "Payment link created", "payment", obj("status", 1, "data", key)));
    }

    private String nextReceiptNo() {
        String prefix = str(school(), "receipt_prefix");
        int max = 1000;
        for (JsonObject fee : list(db, "fees")) {
            String r = str(fee, "receipt_no");
            if (r != null && r.startsWith(prefix)) {
                try {
                    max = Math.max(max, Integer.parseInt(r.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                    // receipt numbers of another shape don't take part in the sequence
                }
            }
        }
        return prefix + (max + 1);
    }

    private Reply createReceipt(String who, JsonObject body) {
        List<String> ids = ids(body, "fee_ids");
        String problem = checkPayable(who, ids);
        if (problem != null) return ok(obj("status", false, "message", problem, "data", new JsonObject()));
        String receipt = nextReceiptNo();
        String today = LocalDate.now().toString();
        int total = 0;
        Set<String> months = new LinkedHashSet<>();
        for (String id : ids) {
            JsonObject fee = fee(who, id);
            fee.addProperty("receipt_no", receipt);
            fee.addProperty("payment_date", today);
            fee.addProperty("payment_mode", str(body, "payment_mode"));
            fee.addProperty("transaction_id", str(body, "transaction_id"));
            total += finalAmount(fee);
            months.add(monthName(fee));
        }
        // a settled fee can't be paid again through an older access key
        accessKeys.values().removeIf(p -> p.feeIds().stream().anyMatch(ids::contains));
        JsonObject data = obj("total_amount", total, "month", String.join(", ", months), "pdf_link", receiptUrl(receipt));
        return ok(obj("status", true, "message", "Payment recorded, receipt " + receipt, "data", data));
    }

    private Reply regenerateReceipt(String who, Map<String, String> f) {
        String receipt = f.getOrDefault("receipt_id", "").trim();
        boolean known = !receipt.isEmpty() && fees(who).stream().anyMatch(fee -> receipt.equals(str(fee, "receipt_no")));
        return ok(known ? obj("success", true, "pdf_link", receiptUrl(receipt))
                : obj("success", false, "message", "No receipt " + receipt + " found for this student"));
    }

    // ---------------------------------------------------------------- classes

    private JsonObject subjectById(String id) {
        for (JsonObject s : list(db, "subjects")) if (id != null && id.equals(str(s, "subject_id"))) return s;
        return null;
    }

    private Reply classRoutine(String admissionNo) {
        JsonObject s = student(admissionNo);
        if (s == null) return status(404);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list(db, "class_routine")) {
            if (str(s, "class_id").equals(str(r, "class_id")) && str(s, "section_id").equals(str(r, "section_id"))) rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> DAYS.indexOf(str(r, "day_name").toLowerCase(Locale.ROOT)))
                .thenComparing(r -> str(r, "class_time")));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject subject = subjectById(str(r, "subject_id"));
            out.add(obj("class_time", str(r, "class_time"), "day_name", str(r, "day_name"), "subject_id", str(r, "subject_id"),
                    "subject_name", subject == null ? "" : str(subject, "subject_name"), "teacher_name", str(r, "teacher_name")));
        }
        return ok(obj("class_routine", out));
    }

    private Reply subjects(JsonObject student) {
        JsonArray out = new JsonArray();
        for (JsonObject s : list(db, "subjects")) {
            if (!str(student, "class_id").equals(str(s, "class_id"))) continue;
            out.add(obj("subject_category_name", str(s, "subject_category_name"), "subject_name", str(s, "subject_name"),
                    "subject_category_id", str(s, "subject_category_id"), "subject_id", str(s, "subject_id")));
        }
        return ok(out);
    }

    /** Month as 1-12 from "12", "012", "December", "dec" or "2026-12"; -1 when unreadable. */
    private static int monthNumber(String text) {
        if (text == null) return -1;
        String t = text.trim().toLowerCase(Locale.ROOT);
        if (t.matches("\\d{4}-\\d{1,2}(-\\d{1,2})?")) t = t.split("-")[1];
        if (t.matches("\\d{1,3}")) return Integer.parseInt(t);
        for (Month m : Month.values()) {
            String name = m.getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase(Locale.ROOT);
            if (t.length() >= 3 && name.startsWith(t)) return m.getValue();
        }
        return -1;
    }

    private Reply studyMaterials(Map<String, String> f) {
        int month = monthNumber(f.get("month"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : list(db, "study_materials")) {
            if (str(m, "class_id").equals(f.get("class_id")) && str(m, "section_id").equals(f.get("section_id"))
                    && str(m, "subject_id").equals(f.get("subject_id")) && monthNumber(str(m, "month")) == month) {
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : rows) {
            JsonObject o = m.deepCopy();
            o.remove("month");
            out.add(o);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- attendance

    private static String hhmm(long minutes) {
        return String.format("%02d:%02d", Math.max(0, minutes) / 60, Math.max(0, minutes) % 60);
    }

    private static long minutes(LocalTime from, LocalTime to) {
        return Duration.between(from, to).toMinutes();
    }

    private Reply punches(String who, Map<String, String> q) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(q.getOrDefault("StartDate", ""), QUERY_DATE);
            end = LocalDate.parse(q.getOrDefault("EndDate", ""), QUERY_DATE);
        } catch (DateTimeParseException e) {
            return new Reply(400, obj("message", "StartDate and EndDate must be dd-MM-yyyy"));
        }
        LocalTime opens = LocalTime.parse(str(school(), "school_start"));
        LocalTime closes = LocalTime.parse(str(school(), "school_end"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : list(db, "punches")) {
            LocalDate d = LocalDate.parse(str(p, "date"));
            if (who.equals(str(p, "admission_no")) && !d.isBefore(start) && !d.isAfter(end)) rows.add(p);
        }
        rows.sort(Comparator.comparing(p -> str(p, "date")));
        JsonArray days = new JsonArray();
        for (JsonObject p : rows) {
            LocalDate d = LocalDate.parse(str(p, "date"));
            LocalTime in = LocalTime.parse(str(p, "in"));
            LocalTime out = str(p, "out") == null ? null : LocalTime.parse(str(p, "out"));
            long late = minutes(opens, in);
            long early = out == null ? 0 : minutes(out, closes);
            List<String> remarks = new ArrayList<>();
            if (late > 0) remarks.add("Late in");
            if (early > 0) remarks.add("Early out");
            if (out == null) remarks.add("Out punch missing");
            days.add(obj("Empcode", who, "INTime", in.toString(), "OUTTime", out == null ? "--:--" : out.toString(),
                    "WorkTime", out == null ? "00:00" : hhmm(minutes(in, out)),
                    "OverTime", out == null ? "00:00" : hhmm(minutes(closes, out)), "BreakTime", "00:00",
                    "DateString", d.format(PUNCH_DATE_STRING),
                    "Remark", remarks.isEmpty() ? "On time" : String.join(", ", remarks),
                    "Erl_Out", hhmm(early), "Late_In", hhmm(late), "date", d.format(QUERY_DATE),
                    "status", out == null ? "Incomplete" : "Present"));
        }
        // InOutPunchFirstMainMainData: a one-entry list under the model's field name
        JsonArray wrap = new JsonArray();
        wrap.add(obj("admission_no", who, "days", days));
        return ok(obj("InOutPunchData", wrap));
    }
}
