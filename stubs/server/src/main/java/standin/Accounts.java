// Stand-in for the backend's account service: SMS codes, logins, tokens, profiles and each user's state and money.
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server (stands for the backend's account service): SMS codes, guest and phone logins,
 * tokens, profiles, and each user's follow/collect/like/block/evaluate state, balance, orders and
 * balance records. Everything lives in memory for the life of the server.
 */
final class Accounts {
    static final long CODE_LIFE_SECONDS = 300;
    static final String[] PUSH_KEYS = {"football_main_switch", "football_lineup", "football_match_start", "football_end", "football_goal",
            "football_red", "football_yellow", "football_corner", "basketball_main_switch", "basketball_match_start", "basketball_end",
            "expert_main_switch", "expert_pub_plan", "expert_private_msg"};
    static final String[] MSG_KEYS = {"model_kill_warning", "model_mf_recs", "model_aas", "model_pmi", "model_ai_tracking",
            "model_main_switch", "expert_main_switch", "expert_pub_plan", "expert_private_msg"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final class User {
        final int account;
        String mobile, nickname, avatar, deviceId, imUid, verifyToken;
        BigDecimal balance = BigDecimal.ZERO;
        final Set<Integer> collected = new LinkedHashSet<>(), experts = new LinkedHashSet<>(), blocked = new LinkedHashSet<>(),
                liked = new LinkedHashSet<>(), videoCollects = new LinkedHashSet<>(), plans = new LinkedHashSet<>(), pushPlan = new LinkedHashSet<>();
        final Map<Integer, Integer> evaluations = new HashMap<>();
        final Map<String, Integer> push = new LinkedHashMap<>(), msg = new LinkedHashMap<>(), modelMsg = new HashMap<>();
        final Set<String> models = new LinkedHashSet<>();
        final List<JsonObject> orders = new ArrayList<>(), records = new ArrayList<>(), pending = new ArrayList<>();

        User(int account) {
            this.account = account;
            this.imUid = "user_" + account;
            for (String k : PUSH_KEYS) push.put(k, 1);
            for (String k : MSG_KEYS) msg.put(k, 1);
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final World world;
    private int nextAccount = 10001, nextRecord = 1;

    Accounts(World world) {
        this.world = world;
    }

    synchronized String issueCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + type, new String[]{code, String.valueOf(world.now() + CODE_LIFE_SECONDS)});
        lastCode.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    synchronized String lastCode(String mobile) {
        return lastCode.get(mobile);
    }

    /** Checks and uses up a code; false when wrong, expired or never sent. */
    synchronized boolean checkCode(String mobile, String type, String code) {
        String[] c = codes.get(mobile + "|" + type);
        if (c == null || code == null || !c[0].equals(code) || Long.parseLong(c[1]) < world.now()) return false;
        codes.remove(mobile + "|" + type);
        return true;
    }

    synchronized User byMobile(String mobile) {
        return users.stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
    }

    synchronized User create(String mobile, String deviceId) {
        User u = new User(nextAccount++);
        u.mobile = mobile;
        u.deviceId = deviceId;
        u.nickname = mobile != null ? "用户" + mobile.substring(mobile.length() - 4) : "游客" + u.account;
        users.add(u);
        return u;
    }

    synchronized User guest(String deviceId) {
        User u = users.stream().filter(x -> deviceId.equals(x.deviceId) && x.mobile == null).findFirst().orElse(null);
        return u != null ? u : create(null, deviceId);
    }

    synchronized String login(User u) {
        String token = Long.toString(random.nextLong() & Long.MAX_VALUE, 36) + Long.toHexString(random.nextLong());
        byToken.put(token, u);
        return token;
    }

    synchronized User user(String token) {
        return token == null ? null : byToken.get(token.trim());
    }

    synchronized void logout(String token) {
        byToken.remove(token);
    }

    synchronized void destroy(User u) {
        users.remove(u);
        byToken.values().removeIf(x -> x == u);
    }

    synchronized String newVerifyToken(User u) {
        u.verifyToken = Long.toHexString(random.nextLong());
        return u.verifyToken;
    }

    /** Adds a balance record (newest first) and moves the balance. */
    synchronized void record(User u, BigDecimal change, String remark, long time) {
        u.balance = u.balance.add(change);
        u.records.add(0, J.obj("record_id", nextRecord++, "change", (change.signum() > 0 ? "+" : "") + change.stripTrailingZeros().toPlainString(),
                "record_time", time, "record_time_str", stamp(time), "remark", remark));
    }

    String stamp(long time) {
        return STAMP.format(Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()));
    }

    String orderNo() {
        return "SO" + world.now() + String.format("%04d", random.nextInt(10000));
    }
}
