// Stand-in for the backend's REST API under /api: every endpoint the app calls, in the {code, msg, data} envelope.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.Accounts.User;
import standin.World.Match;
import standin.World.State;

import static standin.J.obj;
import static standin.World.BASKETBALL;
import static standin.World.FOOTBALL;

/**
 * Stand-in server (stands for the backend's REST API under /api): every endpoint the app calls,
 * answered in the envelope {code, msg, data} from the data file, the server's clock, the request
 * and the accounts' state. Business errors are HTTP 200 with code != 0; a missing or bad token
 * where a user is needed is code 401.
 */
final class Api {
    /** One request: JSON body (or {}), query parameters and the raw Authorization token. */
    static final class Req {
        final JsonObject body;
        final String token;

        Req(JsonObject body, String token) {
            this.body = body;
            this.token = token;
        }

        String s(String k) {
            return J.s(body, k);
        }

        Integer i(String k) {
            return J.i(body, k);
        }

        int i(String k, int def) {
            return J.i(body, k, def);
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** A success that the backend answers with a message of its own instead of "ok". */
    static final class Said {
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Expert {
        int uid, followers, sport;
        String name, avatar, labels, intro, rate, imUid, mobile;
    }

    static final class Plan {
        int id, expert, sport, matchId, free, views;
        String price, pick;
        long release;
    }

    static final class Video {
        int id, author, likes, collects, rockets;
        String title;
        long publish;
    }

    final Map<String, Handler> routes = new HashMap<>();
    final World w;
    final Views v;
    final Accounts acc;
    final String base;
    final Map<String, byte[]> uploads;
    final Map<String, String> issuedFiles = new HashMap<>();
    final Map<Integer, Expert> experts = new LinkedHashMap<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<String, Integer> cloud = new LinkedHashMap<>();
    /** What the billing stand-in answers: false = unpaid (the default), true = paid at once. */
    volatile boolean billingPaid;

    Api(World w, String base, Accounts acc, Map<String, byte[]> uploads) {
        this.w = w;
        this.base = base;
        this.acc = acc;
        this.uploads = uploads;
        JsonObject d = w.data;
        for (JsonElement e : d.getAsJsonArray("experts")) {
            JsonObject o = e.getAsJsonObject();
            Expert x = new Expert();
            x.uid = J.num(o, "uid");
            x.followers = J.num(o, "followers");
            x.sport = J.num(o, "sport");
            x.name = J.str(o, "name");
            x.avatar = base + J.str(o, "avatar");
            x.labels = J.str(o, "labels");
            x.intro = J.str(o, "intro");
            x.rate = J.str(o, "rate");
            x.imUid = J.str(o, "im_uid");
            x.mobile = J.str(o, "mobile");
            experts.put(x.uid, x);
            if (x.mobile != null) {
                // The expert's own account (logged in by SMS) has the expert's uid as its account, which
                // the app sends back as expert_uid for its own plans, and chats as the expert's IM id.
                User u = new User(x.uid);
                u.mobile = x.mobile;
                u.nickname = x.name;
                u.imUid = x.imUid;
                acc.users.add(u);
            }
        }
        Map<Integer, Integer> planCount = new HashMap<>();
        for (JsonElement e : d.getAsJsonArray("plans")) {
            JsonObject o = e.getAsJsonObject();
            Plan p = new Plan();
            p.id = J.num(o, "plan_id");
            p.expert = J.num(o, "expert");
            p.sport = J.num(o, "sport");
            p.matchId = p.sport * 100000 + 1 + J.num(o, "fixture");
            p.free = J.num(o, "free");
            p.views = J.num(o, "views");
            p.price = J.str(o, "price");
            p.pick = J.str(o, "pick");
            p.release = w.byId.get(p.matchId).kickoff - J.num(o, "hours_before") * 3600L;
            plans.put(p.id, p);
            planCount.merge(p.matchId, 1, Integer::sum);
        }
        for (JsonElement e : d.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Video x = new Video();
            x.id = J.num(o, "video_id");
            x.author = J.num(o, "author");
            x.title = J.str(o, "title");
            x.likes = J.num(o, "likes");
            x.collects = J.num(o, "collects");
            x.rockets = J.num(o, "rockets");
            x.publish = w.now() - J.num(o, "days_ago") * 86400L - 3600;
            videos.put(x.id, x);
        }
        for (JsonElement e : d.getAsJsonArray("cloud_control")) cloud.put(e.getAsJsonArray().get(0).getAsString(), 1);
        v = new Views(w, base, planCount);
        seedDemoAccount(d.getAsJsonObject("demo_account"));
        registerMatch();
        registerUser();
        registerPlan();
    }

    /** The data file's demo account: a phone user with a balance, bought plans and recharges. */
    private void seedDemoAccount(JsonObject o) {
        User u = acc.create(J.str(o, "mobile"), null);
        u.nickname = J.str(o, "nickname");
        for (JsonElement r : o.getAsJsonArray("recharges")) {
            JsonObject p = product(r.getAsJsonArray().get(0).getAsString());
            acc.record(u, new BigDecimal(J.str(p, "currency_amount")), "充值 " + J.str(p, "product_name"), w.now() + r.getAsJsonArray().get(1).getAsInt() * 86400L);
        }
        for (JsonElement p : o.getAsJsonArray("bought")) buy(u, plans.get(p.getAsInt()), plans.get(p.getAsInt()).release + 600);
    }

    /** Answers one call in the envelope. */
    JsonObject answer(String path, Req r) {
        Handler h = routes.get(path);
        if (h == null) return obj("code", 404, "msg", "接口不存在: " + path, "data", new JsonObject());
        try {
            Object data;
            synchronized (w) {
                data = h.handle(r);
            }
            String msg = data instanceof Said ? ((Said) data).msg : "ok";
            if (data instanceof Said) data = ((Said) data).data;
            return obj("code", 0, "msg", msg, "data", data == null ? new JsonObject() : J.el(data));
        } catch (Fail f) {
            return obj("code", f.code, "msg", f.getMessage(), "data", new JsonObject());
        }
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private User user(Req r) {
        User u = acc.user(r.token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private Collection<Integer> collected(Req r) {
        User u = acc.user(r.token);
        return u == null ? Collections.emptySet() : u.collected;
    }

    /** {list, totalSize} of one page; page from 1, rows default 20. */
    static JsonObject page(List<?> all, Integer page, Integer rows) {
        int p = page == null || page < 1 ? 1 : page, n = rows == null || rows < 1 ? 20 : rows;
        int from = Math.min(all.size(), (p - 1) * n), to = Math.min(all.size(), from + n);
        return obj("list", J.arr(all.subList(from, to)), "totalSize", all.size(), "pageIndex", p, "pageCount", (all.size() + n - 1) / n);
    }

    private static JsonObject page(List<?> all, Req r) {
        return page(all, r.i("page"), r.i("list_rows"));
    }

    private Match match(Req r, int sport) {
        Match m = w.match(r.i("match_id"), sport);
        if (m == null) throw fail("比赛不存在");
        return m;
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ------------------------------------------------------------------ matches
    private void registerMatch() {
        on("/api/cloud/control", r -> obj("channel", "standin", "version", "1.0.0", "time", w.now(), "cloud_control",
                J.arr(w.data.getAsJsonArray("cloud_control").asList().stream().map(e -> {
                    JsonArray a = e.getAsJsonArray();
                    String key = a.get(0).getAsString();
                    return obj("id", key, "key", key, "pid", key.length() > 2 ? key.substring(0, key.length() - 2) : "0",
                            "name", a.get(1).getAsString(), "status", cloud.get(key));
                }).collect(Collectors.toList()))));
        on("/api/package/getCurrApkUrl", r -> {
            JsonObject u = w.data.getAsJsonObject("update").deepCopy();
            u.addProperty("download_url", base + J.str(u, "download_url"));
            return u;
        });
        for (int sport = FOOTBALL; sport <= BASKETBALL; sport++) {
            final int sp = sport;
            String p = "/api/match/" + (sport == FOOTBALL ? "football" : "basketball") + "/";
            on(p + "getMatchList", r -> matchList(sp, r));
            on(p + "getMatchDetails", r -> v.details(match(r, sp), collected(r)));
            on(p + "getHotMatchList", r -> hotList(sp, r));
            on(p + "getUserCollectedMatches", r -> {
                User u = user(r);
                return page(w.current(sp).stream().filter(m -> u.collected.contains(m.id)).map(this::collectRow).collect(Collectors.toList()), r);
            });
            on(p + "getTeamSchedule", r -> page(w.current(sp).stream()
                    .filter(m -> m.home.id == r.i("team_id", -1) || m.away.id == r.i("team_id", -1)).map(v::scheduleRow).collect(Collectors.toList()), r));
            on(p + "getHeadToHead", r -> headToHead(match(r, sp), r));
            on(p + "getTeamHistory", r -> teamHistory(sp, r));
            on(p + "getCategories", r -> categories(match(r, sp)));
            on(p + (sport == FOOTBALL ? "getHalfFullWDL" : "getHalfFullWL"), r -> halfFull(sp, r));
            on(p + "checkMatchStatus", r -> {
                List<JsonObject> out = new ArrayList<>();
                for (String id : String.valueOf(r.s("match_ids")).split(",")) {
                    Match m = w.match(J.i(obj("id", id.trim()), "id"), sp);
                    if (m != null) out.add(obj("match_id", m.id, "status_id", m.state().status));
                }
                return out;
            });
            on(p + "getAiAnalysisMatchList", r -> aiMatches(sp).stream().map(v::simpleRow).collect(Collectors.toList()));
        }
        on("/api/match/football/getMatchTeamStats", r -> v.footballTechnical(match(r, FOOTBALL)));
        on("/api/match/basketball/getMatchStats", r -> v.basketballStatsBean(match(r, BASKETBALL)));
        on("/api/match/basketball/getPointDiff", this::pointDiff);
        on("/api/match/toggleCollect", r -> {
            User u = user(r);
            Match m = match(r, r.i("match_type", FOOTBALL));
            if (!u.collected.remove(m.id)) u.collected.add(m.id);
            return obj("is_collect", u.collected.contains(m.id) ? 1 : 0);
        });
        on("/api/ai/matchAnalysis", r -> Analysis.text(w, match(r, r.i("match_type", FOOTBALL)), r.s("analysis_type")));
        on("/api/ai/hotAnalysis", r -> aiMatches(r.i("match_type", FOOTBALL)).stream().limit(6).map(m -> {
            JsonObject o = v.simpleRow(m);
            o.addProperty("analysis_type", "Analysis");
            o.addProperty("content", Analysis.text(w, m, "Model"));
            return o;
        }).collect(Collectors.toList()));
    }

    private Object matchList(int sport, Req r) {
        String type = r.s("data_type") == null ? "all" : r.s("data_type");
        LocalDate date;
        try {
            date = r.s("date") == null ? null : LocalDate.parse(r.s("date"));
        } catch (java.time.DateTimeException e) {
            throw fail("日期格式错误");
        }
        Set<Integer> comps = Arrays.stream(String.valueOf(r.s("competition_ids") != null ? r.s("competition_ids") : r.s("competition_id")).split(","))
                .map(s -> J.i(obj("c", s.trim()), "c")).filter(x -> x != null).collect(Collectors.toSet());
        Collection<Integer> col = collected(r);
        Predicate<Match> keep;
        switch (type) {
            case "live": keep = Match::live; break;
            case "schedule": keep = m -> m.state().status == 1 && (date == null || m.date().equals(date)); break;
            case "result": keep = m -> m.finished() && (date == null || m.date().equals(date)); break;
            case "follow": keep = m -> col.contains(m.id); break;
            // The day's list also holds the matches still in play that kicked off the day before.
            default: keep = m -> m.date().equals(date == null ? w.day() : date) || date == null && m.live();
        }
        List<Match> list = w.current(sport).stream().filter(keep).filter(m -> comps.isEmpty() || comps.contains(m.comp.id)).collect(Collectors.toList());
        if (type.equals("result")) Collections.reverse(list);
        if (type.equals("all")) list.sort(Comparator.comparingInt((Match m) -> m.live() ? 0 : m.finished() ? 2 : 1));
        return page(list.stream().map(m -> v.listItem(m, col)).collect(Collectors.toList()), r.i("page"), r.i("list_rows") == null ? 500 : r.i("list_rows"));
    }

    private List<JsonObject> hotList(int sport, Req r) {
        Collection<Integer> col = collected(r);
        List<JsonObject> out = new ArrayList<>();
        for (World.Comp c : w.comps.values()) {
            if (c.sport != sport || c.hot != 1) continue;
            List<JsonObject> rows = w.current(sport).stream().filter(m -> m.comp == c && m.date().equals(w.day()))
                    .map(m -> v.hotRow(m, col)).collect(Collectors.toList());
            if (!rows.isEmpty()) out.add(obj("competition_id", c.id, "competition_logo", v.compLogo(c), "competition_name", c.name,
                    "match_num", rows.size(), "stage_name", c.stage, "matches", rows));
        }
        return out;
    }

    private JsonObject collectRow(Match m) {
        JsonObject o = v.simpleRow(m);
        State s = m.state();
        o.remove("match_type");
        o.addProperty("home_score", String.valueOf(m.total(s.hs)));
        o.addProperty("away_score", String.valueOf(m.total(s.as)));
        o.addProperty("competition_logo", v.compLogo(m.comp));
        o.addProperty("is_collect", 1);
        if (m.sport == FOOTBALL) o.addProperty("open_ball_time", s.openBall);
        return o;
    }

    private List<Match> aiMatches(int sport) {
        return w.current(sport).stream().filter(m -> v.aiFlag(m) == 1 && !m.finished() && w.dayInterval(m) <= 2).collect(Collectors.toList());
    }

    private List<JsonObject> categories(Match m) {
        boolean fb = m.sport == FOOTBALL;
        int plansOf = v.planCount.getOrDefault(m.id, 0);
        List<JsonObject> out = new ArrayList<>();
        out.add(obj("key", 1, "name", "赛况", "has_data", true));
        // Football: 2 data, 3 lineup. Basketball: 2 statistics, 3 data (the client's page keys).
        if (fb) {
            out.add(obj("key", 2, "name", "数据", "has_data", true));
            out.add(obj("key", 3, "name", "阵容", "has_data", m.comp.hot == 1));
        } else {
            out.add(obj("key", 2, "name", "统计", "has_data", true));
            out.add(obj("key", 3, "name", "数据", "has_data", true));
        }
        out.add(obj("key", 4, "name", "情报", "has_data", true));
        out.add(obj("key", 5, "name", "指数", "has_data", true));
        out.add(obj("key", 6, "name", "球知", "has_data", plansOf > 0));
        return out;
    }

    private List<JsonObject> headToHead(Match m, Req r) {
        boolean sameHa = r.i("same_home_away", 0) == 1, sameComp = r.i("same_competition", 0) == 1;
        return w.finishedOf(m.home.id).stream()
                .filter(x -> x.id != m.id && (x.home.id == m.away.id || x.away.id == m.away.id))
                .filter(x -> !sameHa || x.home.id == m.home.id)
                .filter(x -> !sameComp || x.comp == m.comp)
                .limit(r.i("limit", 10)).map(x -> v.historyRow(x, m.home.id)).collect(Collectors.toList());
    }

    /** A team's finished matches, filtered: same_home_away keeps home (home_away 1) or away (2) games only. */
    private List<Match> recent(int teamId, int homeAway, boolean sameHa, Integer comp, int limit) {
        return w.finishedOf(teamId).stream()
                .filter(x -> !sameHa || (homeAway == 2 ? x.away.id : x.home.id) == teamId)
                .filter(x -> comp == null || x.comp.id == comp).limit(limit).collect(Collectors.toList());
    }

    private List<JsonObject> teamHistory(int sport, Req r) {
        int team = r.i("team_id", -1);
        return recent(team, r.i("home_away", 1), r.i("same_home_away", 0) == 1, r.i("competition_id"), r.i("limit", 10))
                .stream().filter(m -> m.sport == sport).map(m -> v.historyRow(m, team)).collect(Collectors.toList());
    }

    private JsonObject halfFull(int sport, Req r) {
        boolean fb = sport == FOOTBALL, sameHa = r.i("same_home_away", 0) == 1;
        String[] res = fb ? new String[]{"胜", "平", "负"} : new String[]{"胜", "负"};
        Map<String, int[][]> stats = new LinkedHashMap<>();
        for (String a : res) for (String b : res) stats.put(a + b, new int[3][3]);
        JsonObject counts = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            int team = r.i(side == 1 ? "home_team_id" : "away_team_id", -1);
            int[] c = new int[3];
            for (Match m : recent(team, side, sameHa, r.i("competition_id"), r.i("limit", 10))) {
                State s = m.state();
                boolean home = m.home.id == team;
                int[] mine = home ? s.hs : s.as, other = home ? s.as : s.hs;
                int half = fb ? mine[1] - other[1] : mine[0] + mine[1] - other[0] - other[1];
                int full = m.total(mine) - m.total(other);
                int[] cell = stats.get(wdl(half, fb) + wdl(full, fb))[side];
                cell[home ? 0 : 1]++;
                cell[2]++;
                c[home ? 0 : 1]++;
                c[2]++;
            }
            counts.add(side == 1 ? "home_team" : "away_team", obj("home", c[0], "away", c[1], "total", c[2]));
        }
        List<JsonObject> rows = new ArrayList<>();
        stats.forEach((name, c) -> rows.add(obj("name", name, "home_team", obj("home", c[1][0], "away", c[1][1], "count", c[1][2]),
                "away_team", obj("home", c[2][0], "away", c[2][1], "count", c[2][2]))));
        return obj("match_counts", counts, "wdl_stats", rows);
    }

    private static String wdl(int diff, boolean draws) {
        return diff > 0 ? "胜" : diff == 0 && draws ? "平" : "负";
    }

    private JsonObject pointDiff(Req r) {
        Match m = match(r, BASKETBALL);
        boolean win = r.i("win_loss", 1) == 1, sameHa = r.i("same_home_away", 0) == 1;
        String[] names = {"1-5分", "6-10分", "11-15分", "16-20分", "21-25分", "26分以上"};
        int[][][] cells = new int[3][names.length][3];
        JsonObject counts = new JsonObject();
        for (int side = 1; side <= 2; side++) {
            int team = (side == 1 ? m.home : m.away).id;
            int[] c = new int[3];
            for (Match x : recent(team, side, sameHa, null, 10)) {
                State s = x.state();
                boolean home = x.home.id == team;
                int diff = x.total(home ? s.hs : s.as) - x.total(home ? s.as : s.hs);
                c[home ? 0 : 1]++;
                c[2]++;
                if (diff == 0 || (diff > 0) != win) continue;
                int[] cell = cells[side][Math.min(5, (Math.abs(diff) - 1) / 5)];
                cell[home ? 0 : 1]++;
                cell[2]++;
            }
            counts.add(side == 1 ? "home_team" : "away_team", obj("home", c[0], "away", c[1], "total", c[2]));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++)
            rows.add(obj("name", (win ? "赢" : "输") + names[i], "home_team", obj("home", cells[1][i][0], "away", cells[1][i][1], "count", cells[1][i][2]),
                    "away_team", obj("home", cells[2][i][0], "away", cells[2][i][1], "count", cells[2][i][2])));
        return obj("match_counts", counts, "point_diff_stats", rows);
    }

    // ------------------------------------------------------------------ accounts, money, files
    private static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    private JsonObject product(String code) {
        for (JsonElement e : w.data.getAsJsonArray("products"))
            if (code != null && code.equals(J.str(e.getAsJsonObject(), "product_code"))) return e.getAsJsonObject();
        throw fail("充值档位不存在");
    }

    /** A recharge order through the billing stand-in: unpaid unless a test said otherwise. */
    private JsonObject recharge(User u, Req r, String channel) {
        JsonObject p = product(r.s("product_code"));
        String no = acc.orderNo();
        JsonObject order = obj("order_no", no, "product_code", J.str(p, "product_code"), "channel", channel, "paid", billingPaid);
        u.pending.add(order);
        if (billingPaid) acc.record(u, new BigDecimal(J.str(p, "currency_amount")), "充值 " + J.str(p, "product_name"), w.now());
        return obj("no", no, "price", J.str(p, "price"), "name", J.str(p, "product_name"));
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject userInfo(User u) {
        return obj("account", u.account, "avatar", u.avatar, "balance", u.balance.stripTrailingZeros().toPlainString(), "mobile", u.mobile,
                "nickname", u.nickname, "im_uid", u.imUid,
                "is_expert", experts.values().stream().anyMatch(x -> u.mobile != null && u.mobile.equals(x.mobile)) ? 1 : 0);
    }

    private void registerUser() {
        on("/api/sms/sendCode", r -> {
            String mobile = r.s("mobile"), type = r.s("code_type");
            if (!isMobile(mobile)) throw fail("请输入正确的手机号");
            if (!Arrays.asList("login", "bind_mobile", "verify_mobile").contains(type)) throw fail("验证码类型错误");
            if (type.equals("bind_mobile") && acc.byMobile(mobile) != null) throw fail("该手机号已被绑定");
            acc.issueCode(mobile, type);
            return null;
        });
        on("/api/auth/touristLogin", r -> {
            if (r.s("device_id") == null) throw fail("缺少设备标识");
            return obj("token", acc.login(acc.guest(r.s("device_id"))));
        });
        on("/api/auth/mobileLogin", r -> {
            String mobile = r.s("mobile");
            if (!isMobile(mobile)) throw fail("请输入正确的手机号");
            if (!acc.checkCode(mobile, "login", r.s("sms_code"))) throw fail("验证码错误或已过期");
            User u = acc.byMobile(mobile);
            return obj("token", acc.login(u != null ? u : acc.create(mobile, null)));
        });
        on("/api/auth/oneClickLogin", r -> {
            throw fail("本机号码一键登录不可用，请使用验证码登录");
        });
        on("/api/auth/logout", r -> {
            user(r);
            acc.logout(r.token);
            return null;
        });
        on("/api/auth/destroy", r -> {
            acc.destroy(user(r));
            return null;
        });
        on("/api/user/info", r -> userInfo(user(r)));
        on("/api/user/profile", r -> {
            User u = user(r);
            String nick = r.s("nickname"), avatar = r.s("avatar");
            if (nick != null && nick.length() > 16) throw fail("昵称不能超过16个字");
            if (nick != null) u.nickname = nick;
            if (avatar != null) u.avatar = avatar;
            return null;
        });
        on("/api/user/verifyMobile", r -> {
            User u = user(r);
            if (u.mobile == null || !u.mobile.equals(r.s("mobile"))) throw fail("与当前绑定的手机号不一致");
            if (!acc.checkCode(u.mobile, "verify_mobile", r.s("sms_code"))) throw fail("验证码错误或已过期");
            return Collections.singletonMap("verify_token", acc.newVerifyToken(u));
        });
        on("/api/user/bindMobile", r -> {
            User u = user(r);
            String mobile = r.s("mobile");
            if (!isMobile(mobile)) throw fail("请输入正确的手机号");
            if (u.mobile != null && (u.verifyToken == null || !u.verifyToken.equals(r.s("verify_token")))) throw fail("请先验证原手机号");
            User other = acc.byMobile(mobile);
            if (other != null && other != u) throw fail("该手机号已被绑定");
            if (!acc.checkCode(mobile, "bind_mobile", r.s("sms_code"))) throw fail("验证码错误或已过期");
            u.mobile = mobile;
            u.verifyToken = null;
            return null;
        });
        on("/api/im/getUserSig", r -> {
            User u = user(r);
            long expire = w.now() + 86400 * 7;
            return obj("user_sig", java.util.Base64.getEncoder().encodeToString((u.imUid + ":" + expire + ":" + md5(u.imUid + expire)).getBytes()));
        });
        on("/api/online/info", r -> obj("im_uid", J.str(w.data, "service_im_uid")));
        on("/api/currency/productList", r -> w.data.getAsJsonArray("products").asList().stream().map(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("is_selected", false);
            return o;
        }).collect(Collectors.toList()));
        on("/api/currency/rechargeByWeChat", r -> {
            JsonObject o = recharge(user(r), r, "wechat");
            String nonce = md5(J.str(o, "no")).substring(0, 16), ts = String.valueOf(w.now());
            String sign = md5("appid=wxstandin&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + J.str(o, "no") + "&timestamp=" + ts).toUpperCase();
            return obj("appid", "wxstandin", "partnerid", "1900000109", "prepayid", J.str(o, "no"), "noncestr", nonce, "signtype", "MD5",
                    "package", "Sign=WXPay", "sign", sign, "timestamp", ts);
        });
        on("/api/currency/rechargeByAliPay", r -> {
            JsonObject o = recharge(user(r), r, "alipay");
            String q = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + J.str(o, "no") + "&total_amount=" + J.str(o, "price")
                    + "&subject=" + J.str(o, "name");
            return q + "&sign=" + md5(q);
        });
        on("/api/user/balanceRecords", r -> page(newest(user(r).records, "record_time"), r));
        on("/api/order/index", r -> page(newest(user(r).orders, "pay_time"), r));
        on("/api/feedback/submit", r -> {
            User u = user(r);
            String content = r.s("content");
            if (content == null || content.length() < 5) throw fail("请至少输入5个字");
            acc.feedback.add(obj("account", u.account, "type", r.i("type", 1), "content", content, "time", w.now()));
            return null;
        });
        on("/api/user/pushSettings", r -> user(r).push);
        on("/api/user/pushSettingsUpdate", r -> setFlag(user(r).push, r.s("setting_key"), r.i("setting_value")));
        on("/api/user/userPushSettings", r -> user(r).msg);
        on("/api/user/userPushSettingEdit", r -> setFlag(user(r).msg, r.s("conf_name"), r.i("conf_set")));
        on("/api/file/getStsToken", r -> {
            User u = user(r);
            String scene = r.s("scene") == null ? "file" : r.s("scene");
            String name = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 20), path = scene + "/" + u.account + "/";
            issuedFiles.put(name, path);
            return obj("AccessKeyId", "STS.standin" + u.account, "AccessKeySecret", md5(name).substring(0, 24), "SecurityToken", md5(path + name),
                    "Expiration", Instant.ofEpochSecond(w.now() + 3600).toString(), "RegionId", "cn-standin", "endpoint", base,
                    "bucket", StandInServer.BUCKET, "file_path", path, "file_name", name);
        });
        on("/api/file/download", r -> {
            user(r);
            String name = r.s("file_name"), suffix = r.s("suffix"), path = name == null ? null : issuedFiles.get(name);
            if (path == null) throw fail("文件不存在");
            String key = path + name + (suffix == null ? "" : "." + suffix);
            if (!uploads.containsKey(key)) throw fail("文件尚未上传");
            String url = base + "/" + StandInServer.BUCKET + "/" + key;
            return obj("file_url", url, "pre_sign_url", url + "?Expires=" + (w.now() + 3600));
        });
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> o.get(key).getAsString()).reversed());
        return out;
    }

    private Object setFlag(Map<String, Integer> flags, String key, Integer value) {
        if (key == null || !flags.containsKey(key)) throw fail("未知的设置项");
        if (value == null || (value != 0 && value != 1)) throw fail("设置值无效");
        flags.put(key, value);
        return null;
    }

    // ------------------------------------------------------------------ experts, plans, videos, models
    private Expert expert(Object uid) {
        Expert x = uid == null ? null : experts.get(J.i(obj("u", uid), "u"));
        if (x == null) throw fail("专家不存在");
        return x;
    }

    private int followers(Expert x) {
        return x.followers + (int) acc.users.stream().filter(u -> u.experts.contains(x.uid)).count();
    }

    private List<Plan> visiblePlans(User u) {
        return plans.values().stream().filter(p -> p.release <= w.now() && (u == null || !u.blocked.contains(p.expert)))
                .sorted(Comparator.comparingLong((Plan p) -> -p.release)).collect(Collectors.toList());
    }

    private String pickText(Plan p, Match m) {
        switch (p.pick) {
            case "home": return m.home.name + (m.sport == FOOTBALL ? " 主胜" : " 主队赢球");
            case "away": return m.away.name + (m.sport == FOOTBALL ? " 客胜" : " 客队赢球");
            case "draw": return "平局";
            case "over": return "大" + Views.fmt(m.bsLine());
            default: return "小" + Views.fmt(m.bsLine());
        }
    }

    /** 1 = hit, -1 = missed, 0 = not decided yet. */
    private int planResult(Plan p, Match m) {
        if (!m.finished()) return 0;
        State s = m.state();
        int h = m.total(s.hs), a = m.total(s.as);
        boolean hit;
        switch (p.pick) {
            case "home": hit = h > a; break;
            case "away": hit = a > h; break;
            case "draw": hit = h == a; break;
            case "over": hit = h + a > m.bsLine(); break;
            default: hit = h + a < m.bsLine();
        }
        return hit ? 1 : -1;
    }

    private JsonObject planRow(Plan p, User u) {
        Expert x = experts.get(p.expert);
        Match m = w.byId.get(p.matchId);
        String nick = m.comp.name + " " + m.home.name + "VS" + m.away.name;
        String title = (p.free == 1 ? "免费：" : "") + m.comp.name + " " + m.home.name + "vs" + m.away.name + " 独家分析";
        return obj("plan_id", p.id, "title", title, "description", x.name + "：本场重点看好方向已出，" + (p.free == 1 ? "免费公开。" : "解锁查看。"),
                "evaluate_rate", x.rate, "expert_avatar", x.avatar, "expert_name", x.name, "expert_uid", x.uid, "expert_labels", x.labels,
                "match_info", obj("home_team_name", m.home.name, "away_team_name", m.away.name, "competition_name", m.comp.name,
                        "match_description", nick + " " + m.timeStr(), "match_id", m.id, "match_time", m.timeStr()),
                "match_type", p.sport, "match_id", m.id, "match_nick", nick, "price", p.price, "release_time", acc.stamp(p.release),
                "view_num", p.views, "is_free", p.free, "status", m.state().status == 1 ? 2 : 1, "result", planResult(p, m),
                "is_buy", u != null && u.plans.contains(p.id) ? 1 : 0);
    }

    private boolean unlocked(Plan p, User u) {
        return p.free == 1 || (u != null && u.plans.contains(p.id));
    }

    private void buy(User u, Plan p, long now) {
        BigDecimal price = new BigDecimal(p.price);
        Expert x = experts.get(p.expert);
        Match m = w.byId.get(p.matchId);
        acc.record(u, price.negate(), "购买方案 #" + p.id, now);
        u.plans.add(p.id);
        u.orders.add(0, obj("order_no", acc.orderNo(), "title", "方案 #" + p.id, "amount", p.price, "plan_id", p.id, "match_type", p.sport,
                "pay_time", acc.stamp(now), "expert_info", obj("avatar", x.avatar, "name", x.name),
                "match_info", obj("title", m.comp.name + " " + m.home.name + "VS" + m.away.name, "description", m.timeStr())));
    }

    private JsonObject expertRow(Expert x, User u) {
        return obj("expert_uid", x.uid, "expert_name", x.name, "expert_avatar", x.avatar, "expert_labels", x.labels,
                "expert_introduction", x.intro, "evaluate_rate", x.rate, "follower_num", followers(x),
                "plan_num", plans.values().stream().filter(p -> p.expert == x.uid && p.release <= w.now()).count(),
                "is_interest", u != null && u.experts.contains(x.uid) ? 1 : 0, "collected", u != null && u.experts.contains(x.uid),
                "avatar", x.avatar, "nickname", x.name);
    }

    private JsonObject videoRow(Video x, User u) {
        Expert a = experts.get(x.author);
        return obj("video_id", x.id, "title", x.title, "author_uid", a.uid, "author_name", a.name, "author_avatar", a.avatar,
                "video_cover", base + "/img/video/" + x.id + ".png", "video_url", base + "/media/" + x.id + ".mp4",
                "publish_time", x.publish, "publish_time_str", acc.stamp(x.publish),
                "like_num", x.likes, "collect_num", x.collects, "rocket_num", x.rockets,
                "is_like", u != null && u.liked.contains(x.id) ? 1 : 0, "is_collect", u != null && u.videoCollects.contains(x.id) ? 1 : 0);
    }

    private Video video(Req r) {
        Video x = videos.get(r.i("video_id", -1));
        if (x == null) throw fail("视频不存在");
        return x;
    }

    private JsonObject model(JsonObject m, User u) {
        JsonObject o = m.deepCopy();
        String id = J.str(m, "model_goods_id");
        boolean own = u != null && u.models.contains(id);
        o.addProperty("over_days", own ? 30 : 0);
        o.addProperty("over_time", own ? w.now() + 30 * 86400L : 0);
        o.addProperty("open_msg", u == null ? 0 : u.modelMsg.getOrDefault(id, 0));
        o.addProperty("show_open_msg", own ? 1 : 0);
        o.addProperty("free_on", J.num(m, "free_day") > 0 && (u == null || !u.models.contains(id)) ? 1 : 0);
        o.addProperty("buy_type", own ? 1 : 0);
        o.addProperty("balance", u == null ? "0" : u.balance.toPlainString());
        return o;
    }

    private JsonObject modelById(String id) {
        for (JsonElement e : w.data.getAsJsonArray("models"))
            if (J.str(e.getAsJsonObject(), "model_goods_id").equals(id)) return e.getAsJsonObject();
        throw fail("模型不存在");
    }

    private JsonObject falcon(Match m) {
        State s = m.state();
        double[] p = Analysis.probabilities(m);
        JsonObject o = obj("eagle_id", m.id, "match_type", m.sport, "match_id", m.id, "status_id", s.status, "match_time", m.kickoff,
                "match_time_str", m.timeStr(), "competition_name", m.comp.name, "home_team_name", m.home.name, "home_team_logo", v.teamLogo(m.home),
                "away_team_name", m.away.name, "away_team_logo", v.teamLogo(m.away), "home_bifen", s.hs[0], "away_bifen", s.as[0],
                "analysis", Analysis.text(w, m, "Model"), "analysis_time", m.kickoff - 3600, "analysis_time_str", acc.stamp(m.kickoff - 3600), "analysis_total", 1,
                "starting_odds", obj("home_win", Views.odds(p[0]), "draw", Views.odds(p[1]), "away_win", Views.odds(p[2])),
                "live_odds", obj("home_win", Views.odds(p[0]), "draw", Views.odds(p[1]), "away_win", Views.odds(p[2])));
        o.add("analysis_list", J.arr(List.of(obj("title", "赛前模型", "subtitle", Views.odds(p[0]) + "/" + Views.odds(p[1]) + "/" + Views.odds(p[2]),
                "analysis", Analysis.text(w, m, "Model"), "analysis_time", m.kickoff - 3600, "match_score", s.hs[0] + "-" + s.as[0], "status_id", s.status))));
        return o;
    }

    private void registerPlan() {
        on("/api/banner/list", r -> w.data.getAsJsonArray("banners").asList().stream().map(e -> obj("file_url", v.url(J.str(e.getAsJsonObject(), "file_url")),
                "jump", J.str(e.getAsJsonObject(), "jump"))).collect(Collectors.toList()));
        on("/api/expert/hot", r -> {
            User u = acc.user(r.token);
            return page(experts.values().stream().filter(x -> u == null || !u.blocked.contains(x.uid))
                    .sorted(Comparator.comparingInt(x -> -followers(x))).map(x -> expertRow(x, u)).collect(Collectors.toList()), 1, 10);
        });
        on("/api/expert/attention", r -> {
            User u = acc.user(r.token);
            return page(experts.values().stream().filter(x -> u == null || (!u.experts.contains(x.uid) && !u.blocked.contains(x.uid)))
                    .map(x -> expertRow(x, u)).collect(Collectors.toList()), r.i("page"), 10);
        });
        on("/api/expert/ranking", r -> {
            User u = acc.user(r.token);
            // The type is the sport (1 football, 2 basketball); an expert of sport 0 writes on both.
            int sport = r.i("type", 0);
            return page(experts.values().stream().filter(x -> (x.sport == sport || x.sport == 0) && (u == null || !u.blocked.contains(x.uid)))
                    .sorted(Comparator.comparingInt(x -> -Integer.parseInt(x.rate.replace("%", ""))))
                    .map(x -> expertRow(x, u)).collect(Collectors.toList()), r);
        });
        on("/api/user/getInterestByUser", r -> {
            User u = user(r);
            return page(u.experts.stream().map(id -> {
                JsonObject o = expertRow(experts.get(id), u);
                o.addProperty("is_follow", true);
                return o;
            }).collect(Collectors.toList()), r.i("page"), r.i("list_rows") == null ? 100 : r.i("list_rows"));
        });
        on("/api/user/getBlockByUser", r -> {
            User u = user(r);
            return page(u.blocked.stream().map(id -> {
                JsonObject o = expertRow(experts.get(id), u);
                o.addProperty("is_block", true);
                return o;
            }).collect(Collectors.toList()), r);
        });
        on("/api/expert/index", r -> {
            User u = acc.user(r.token);
            Expert x = expert(r.s("expert_uid"));
            JsonObject o = expertRow(x, u);
            o.addProperty("is_block", u != null && u.blocked.contains(x.uid) ? 1 : 2); // the app reads 1 blocked, 2 not
            o.addProperty("is_evaluate", u != null && u.evaluations.containsKey(x.uid) ? 1 : 0); // the app reads 1 rated
            o.addProperty("expert_im_uid", x.imUid);
            return o;
        });
        on("/api/expert/interest", r -> {
            User u = user(r);
            JsonElement ids = r.body.get("expert_uid");
            List<Integer> list = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> list.add(expert(e.getAsString()).uid));
            else list.add(expert(r.s("expert_uid")).uid);
            for (int id : list) if (!u.experts.remove(id)) u.experts.add(id);
            return new Said(list.stream().anyMatch(u.experts::contains) ? "关注成功" : "取消关注成功", null);
        });
        on("/api/expert/block", r -> {
            User u = user(r);
            Expert x = expert(r.s("expert_uid"));
            if (!u.blocked.remove(x.uid)) {
                u.blocked.add(x.uid);
                u.experts.remove(x.uid);
            }
            return new Said(u.blocked.contains(x.uid) ? "屏蔽成功" : "取消屏蔽成功", null);
        });
        on("/api/expert/evaluate", r -> {
            User u = user(r);
            Expert x = expert(r.s("expert_uid"));
            Integer t = r.i("evaluate_type");
            if (t == null || t < 1 || t > 3) throw fail("请选择评价");
            if (u.evaluations.containsKey(x.uid)) throw fail("您已评价过该专家");
            u.evaluations.put(x.uid, t);
            return null;
        });
        on("/api/plan/index", r -> {
            User u = acc.user(r.token);
            int sport = r.i("match_type", 0);
            Integer matchId = r.i("match_id");
            String cat = r.s("category"), day = r.s("release_date");
            long now = w.now();
            List<Plan> list = visiblePlans(u).stream()
                    .filter(p -> sport == 0 || p.sport == sport)
                    .filter(p -> matchId == null || p.matchId == matchId)
                    .filter(p -> day == null || acc.stamp(p.release).startsWith(day))
                    .filter(p -> !"1".equals(cat) || (u != null && u.experts.contains(p.expert)))
                    .filter(p -> !"4".equals(cat) || Math.abs(w.byId.get(p.matchId).kickoff - now) < 3 * 3600)
                    .filter(p -> !"5".equals(cat) || p.free == 1).collect(Collectors.toList());
            if ("2".equals(cat)) list.sort(Comparator.comparingInt(p -> -Integer.parseInt(experts.get(p.expert).rate.replace("%", ""))));
            if ("3".equals(cat)) list.sort(Comparator.comparingInt(p -> -p.views));
            return page(list.stream().map(p -> planRow(p, u)).collect(Collectors.toList()), r);
        });
        on("/api/plan/detail", r -> {
            User u = acc.user(r.token);
            Plan p = plans.get(r.i("plan_id", -1));
            if (p == null || p.release > w.now()) throw fail("方案不存在");
            Match m = w.byId.get(p.matchId);
            State s = m.state();
            JsonObject o = planRow(p, u);
            Expert x = experts.get(p.expert);
            o.addProperty("follower_num", followers(x));
            o.addProperty("is_interest", u != null && u.experts.contains(x.uid) ? 1 : 0);
            o.addProperty("introduction", x.intro);
            o.add("match_info", obj("home_team_id", m.home.id, "away_team_id", m.away.id, "home_team_name", m.home.name, "away_team_name", m.away.name,
                    "home_team_logo", v.teamLogo(m.home), "away_team_logo", v.teamLogo(m.away), "competition_id", m.comp.id,
                    "competition_name", m.comp.name, "match_id", m.id, "match_time", m.timeStr(), "home_score", String.valueOf(m.total(s.hs)),
                    "away_score", String.valueOf(m.total(s.as)), "match_status_id", s.status, "match_status", World.statusText(m, s)));
            if (unlocked(p, u)) o.addProperty("content", "推荐：" + pickText(p, m) + "\n" + Analysis.text(w, m, p.pick.equals("over") || p.pick.equals("under") ? "Score" : "Model"));
            return o;
        });
        on("/api/order/pay", r -> {
            User u = user(r);
            Plan p = plans.get(r.i("plan_id", -1));
            if (p == null) throw fail("方案不存在");
            if (p.free == 1) throw fail("免费方案无需购买");
            if (u.plans.contains(p.id)) throw fail("您已购买过该方案");
            if (w.byId.get(p.matchId).state().status != 1) throw fail("比赛已开始，方案停止销售");
            if (u.balance.compareTo(new BigDecimal(p.price)) < 0) throw fail("余额不足，请先充值");
            buy(u, p, w.now());
            return null;
        });
        on("/api/expert/getPlanByExpertUid", r -> {
            User u = acc.user(r.token);
            Expert x = expert(r.s("expert_uid"));
            int sport = r.i("match_type", 0);
            return page(visiblePlans(null).stream().filter(p -> p.expert == x.uid && (sport == 0 || p.sport == sport)).map(p -> {
                JsonObject o = planRow(p, u);
                Match m = w.byId.get(p.matchId);
                // The chat's plan card (MessagePlanBean) reads these flat.
                JsonObject flat = obj("competition_name", m.comp.name, "home_team_name", m.home.name, "away_team_name", m.away.name,
                        "look_num", p.views, "match_time_str", m.timeStr(), "publish_time_str", acc.stamp(p.release));
                for (String k : flat.keySet()) if (!o.has(k)) o.add(k, flat.get(k));
                return o;
            }).collect(Collectors.toList()), r);
        });
        on("/api/video/index", r -> {
            User u = acc.user(r.token);
            return page(videos.values().stream().filter(x -> u == null || !u.blocked.contains(x.author)).map(x -> videoRow(x, u)).collect(Collectors.toList()), r);
        });
        on("/api/video/getExpertVideoList", r -> {
            User u = acc.user(r.token);
            Expert x = expert(r.s("expert_uid"));
            return page(videos.values().stream().filter(y -> y.author == x.uid).map(y -> videoRow(y, u)).collect(Collectors.toList()), r);
        });
        on("/api/video/getLikesByUser", r -> {
            User u = user(r);
            return page(u.liked.stream().map(id -> videoRow(videos.get(id), u)).collect(Collectors.toList()), r);
        });
        on("/api/video/getCollectsByUser", r -> {
            User u = user(r);
            return page(u.videoCollects.stream().map(id -> videoRow(videos.get(id), u)).collect(Collectors.toList()), r);
        });
        on("/api/video/toggleLike", r -> {
            User u = user(r);
            Video x = video(r);
            if (u.liked.remove(x.id)) x.likes--;
            else { u.liked.add(x.id); x.likes++; }
            return obj("is_like", u.liked.contains(x.id) ? 1 : 0, "like_num", x.likes);
        });
        on("/api/video/toggleCollect", r -> {
            User u = user(r);
            Video x = video(r);
            if (u.videoCollects.remove(x.id)) x.collects--;
            else { u.videoCollects.add(x.id); x.collects++; }
            return obj("is_collect", u.videoCollects.contains(x.id) ? 1 : 0, "collect_num", x.collects);
        });
        on("/api/video/addRocket", r -> {
            user(r);
            Video x = video(r);
            x.rockets++;
            return obj("rocket_num", x.rockets);
        });
        on("/api/user/checkFollowedExpert", r -> {
            User u = user(r);
            String im = r.s("im_user_id");
            Expert x = experts.values().stream().filter(e -> e.imUid.equals(im)).findFirst().orElse(null);
            if (x == null) return null;
            return obj("expert_id", x.uid, "followed", u.experts.contains(x.uid) ? 1 : 0, "open_push_plan", u.pushPlan.contains(x.uid) ? 1 : 0);
        });
        on("/api/user/openPushPlan", r -> {
            User u = user(r);
            Expert x = expert(r.s("expert_id"));
            if (r.i("open_push_plan", 0) == 1) u.pushPlan.add(x.uid);
            else u.pushPlan.remove(x.uid);
            return obj("expert_id", x.uid, "followed", u.experts.contains(x.uid) ? 1 : 0, "open_push_plan", u.pushPlan.contains(x.uid) ? 1 : 0);
        });
        on("/api/expert/getExpertInfoByImID", r -> {
            String im = r.s("im_user_id");
            Expert x = experts.values().stream().filter(e -> e.imUid.equals(im)).findFirst().orElseThrow(() -> fail("专家不存在"));
            return obj("expert_id", String.valueOf(x.uid), "nick", x.name);
        });
        on("/api/v1/mod/modList", r -> {
            User u = acc.user(r.token);
            return obj("balance", u == null ? "0" : u.balance.toPlainString(), "list",
                    J.arr(w.data.getAsJsonArray("models").asList().stream().map(e -> model(e.getAsJsonObject(), u)).collect(Collectors.toList())));
        });
        on("/api/mod/modInit", r -> model(modelById(r.s("model_goods_id")), acc.user(r.token)));
        on("/api/mod/modFree", r -> {
            User u = user(r);
            JsonObject m = modelById(r.s("model_goods_id"));
            if (J.num(m, "free_day") == 0) throw fail("该模型暂无免费试用");
            if (!u.models.add(J.str(m, "model_goods_id"))) throw fail("您已开通该模型");
            return null;
        });
        on("/api/mod/modBuy", r -> {
            User u = user(r);
            JsonObject m = modelById(r.s("model_goods_id"));
            BigDecimal price = new BigDecimal(J.num(m, "price"));
            if (u.balance.compareTo(price) < 0) throw fail("余额不足，请先充值");
            acc.record(u, price.negate(), "开通 " + J.str(m, "model_name"), w.now());
            u.models.add(J.str(m, "model_goods_id"));
            return null;
        });
        on("/api/mod/modTzEdit", r -> {
            User u = user(r);
            JsonObject m = modelById(r.s("model_goods_id"));
            u.modelMsg.put(J.str(m, "model_goods_id"), r.i("open_msg", 0) == 1 ? 1 : 0);
            return null;
        });
        on("/api/ai_eagle/analysisList", r -> {
            Match m = w.match(r.i("eagle_id"), FOOTBALL);
            if (m == null) throw fail("分析不存在");
            return falcon(m);
        });
        on("/api/ai_eagle/todayMatches", r -> page(w.current(FOOTBALL).stream().filter(m -> m.date().equals(w.day()) && v.aiFlag(m) == 1)
                .map(this::falcon).collect(Collectors.toList()), r.i("page"), r.i("page_size")));
        on("/api/ai_eagle/historyMatches", r -> {
            List<Match> done = w.current(FOOTBALL).stream().filter(m -> m.finished() && v.aiFlag(m) == 1).collect(Collectors.toList());
            Collections.reverse(done);
            return page(done.stream().map(this::falcon).collect(Collectors.toList()), r.i("page"), r.i("page_size"));
        });
    }

}
