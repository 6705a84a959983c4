// Stand-in for the backend's live-score websocket: init, ping/pong, groups, and pushes when live matches change.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import standin.World.Match;
import standin.World.State;

import static standin.J.obj;
import static standin.World.FOOTBALL;

/**
 * Stand-in server (stands for the backend's live-score websocket): init with a client id,
 * ping/pong, join_group/leave_group, and pushes to the joined groups whenever a match in play
 * changes on the server's clock (goals, cards, corners, status, minutes, basketball points).
 */
final class LiveSocket extends WebSocketServer {
    /** What was last pushed for one match. */
    private static final class Snap {
        int status, minute, secLeft, incidents, tlive;
        int[] hs, as;
    }

    private final World w;
    private final Views v;
    private final Map<WebSocket, Set<String>> groups = new ConcurrentHashMap<>();
    private final Map<Integer, Snap> snaps = new HashMap<>();
    private final AtomicInteger clients = new AtomicInteger();
    final CountDownLatch started = new CountDownLatch(1);

    LiveSocket(InetSocketAddress address, World w, Views v) {
        super(address);
        this.w = w;
        this.v = v;
        setReuseAddr(true);
        setConnectionLostTimeout(0); // its own ping/pong below; no timing on a clock a test host may fake
        synchronized (w) {
            for (Match m : w.matches) if (watched(m)) snaps.put(m.id, snap(m, m.state()));
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        groups.put(conn, ConcurrentHashMap.newKeySet());
        conn.send(obj("type", "init", "content", obj("client_id", "standin-" + clients.incrementAndGet())).toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        groups.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String text = message.trim();
        if (text.equals("ping")) { conn.send("pong"); return; }
        if (!text.startsWith("{")) return;
        JsonObject o;
        try {
            o = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = J.s(o, "type"), group = J.s(o, "group_name");
        Set<String> mine = groups.get(conn);
        if (mine == null || type == null) return;
        if (type.equals("join_group") && group != null) mine.add(group);
        else if (type.equals("leave_group") && group != null) mine.remove(group);
        else if (type.equals("ping")) conn.send(obj("type", "pong").toString());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("stand-in websocket: " + ex);
    }

    /** Groups that some client has joined (tests wait on this before pushing). */
    Set<String> joinedGroups() {
        Set<String> all = ConcurrentHashMap.newKeySet();
        groups.values().forEach(all::addAll);
        return all;
    }

    private void publish(String group, JsonObject msg) {
        String text = msg.toString();
        groups.forEach((conn, g) -> {
            if (g.contains(group) && conn.isOpen()) conn.send(text);
        });
    }

    private boolean watched(Match m) {
        long now = w.now();
        return !m.archive && m.kickoff <= now + 60 && m.kickoff > now - 4 * 3600;
    }

    private Snap snap(Match m, State s) {
        Snap p = new Snap();
        p.status = s.status;
        p.minute = s.minute;
        p.secLeft = s.secLeft;
        p.hs = s.hs.clone();
        p.as = s.as.clone();
        p.incidents = m.sport == FOOTBALL ? v.incidents(m, s.done).size() : 0;
        p.tlive = m.sport == FOOTBALL ? v.footballTlive(m, s).size() : lines(m, s).size();
        return p;
    }

    private List<String> lines(Match m, State s) {
        List<String> all = new ArrayList<>();
        v.basketballTlive(m, s).forEach(all::addAll);
        return all;
    }

    /** Compares every match near the clock with what was last pushed and pushes the changes; pings clients. */
    void tick() {
        synchronized (w) {
            for (Match m : w.matches) {
                if (!watched(m)) continue;
                State s = m.state();
                Snap old = snaps.get(m.id);
                if (old == null) old = snap(m, m.state(m.kickoff - 1));
                if (m.sport == FOOTBALL) football(m, s, old);
                else basketball(m, s, old);
                snaps.put(m.id, snap(m, s));
            }
        }
        groups.keySet().forEach(c -> {
            if (c.isOpen()) c.send(obj("type", "ping").toString());
        });
    }

    private static <T> List<T> after(List<T> all, int n) {
        return new ArrayList<>(all.subList(Math.min(n, all.size()), all.size()));
    }

    private void football(Match m, State s, Snap old) {
        String change = null;
        if (s.hs[0] != old.hs[0]) change = s.hs[0] > old.hs[0] ? "home_goal_scored" : "home_goal_cancelled";
        else if (s.as[0] != old.as[0]) change = s.as[0] > old.as[0] ? "away_goal_scored" : "away_goal_cancelled";
        else if (s.hs[2] != old.hs[2]) change = s.hs[2] > old.hs[2] ? "home_red_card_added" : "home_red_card_removed";
        else if (s.as[2] != old.as[2]) change = s.as[2] > old.as[2] ? "away_red_card_added" : "away_red_card_removed";
        else if (s.status != old.status) change = "status_change";
        else if (!Arrays.equals(s.hs, old.hs) || !Arrays.equals(s.as, old.as)) change = "stats_change";
        long now = w.now();
        if (change != null || s.minute != old.minute) {
            String g = "football_match_details_" + m.id;
            JsonObject c = v.socketContent(m, s, change == null ? "time_change" : change,
                    after(v.incidents(m, s.done), old.incidents), after(v.footballTlive(m, s), old.tlive));
            publish(g, obj("type", g, "msg_time", now, "content", J.arr(List.of(c))));
        }
        if (change != null)
            publish("football_match_list", obj("type", "football_match_list", "msg_time", now, "content", J.arr(List.of(v.socketContent(m, s, change, null, null)))));
    }

    private void basketball(Match m, State s, Snap old) {
        String change = s.status != old.status ? "change_status"
                : !Arrays.equals(s.hs, old.hs) || !Arrays.equals(s.as, old.as) ? "change_score" : null;
        if (change == null && s.secLeft == old.secLeft) return;
        long now = w.now();
        String type = change == null ? "change_time" : change;
        String g = "basketball_match_details_" + m.id;
        publish(g, obj("type", g, "msg_time", now, "content", J.arr(List.of(v.socketContent(m, s, type, null, after(lines(m, s), old.tlive))))));
        publish("basketball_match_list", obj("type", "basketball_match_list", "msg_time", now, "content", J.arr(List.of(v.socketContent(m, s, type, null, null)))));
        if (change != null) {
            String sg = "basketball_match_stats_" + m.id;
            publish(sg, obj("type", sg, "msg_time", now, "content", obj("stats", v.basketballPlayerStats(m))));
        }
    }
}
