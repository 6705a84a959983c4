// Stand-in for the backend's match answers: the JSON shapes of lists, details, stats, text live, history and socket frames.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.World.Ev;
import standin.World.Match;
import standin.World.State;

import static standin.J.obj;
import static standin.World.FOOTBALL;

/**
 * Stand-in server (stands for the backend's match answers): turns a match and its state at the
 * server's clock into the JSON shapes the app's beans read (lists, details, stats, text live,
 * history rows, hot lists, socket contents).
 */
final class Views {
    final World w;
    final String base;
    /** Plans per match id, counted from the data file. */
    final Map<Integer, Integer> planCount;

    Views(World w, String base, Map<Integer, Integer> planCount) {
        this.w = w;
        this.base = base;
        this.planCount = planCount;
    }

    String url(String path) {
        return path == null || path.startsWith("http") ? path : base + path;
    }

    String teamLogo(World.Team t) {
        return base + "/img/team/" + t.id + ".png";
    }

    String compLogo(World.Comp c) {
        return base + "/img/comp/" + c.id + ".png";
    }

    private JsonObject team(World.Team t, boolean full) {
        return full ? obj("team_id", t.id, "name", t.name, "logo", teamLogo(t), "position", t.pos) : obj("team_id", t.id, "name", t.name);
    }

    private JsonObject comp(Match m, boolean full) {
        String key = m.sport == FOOTBALL ? "competition_id" : "id";
        return full ? obj(key, m.comp.id, "name", m.comp.name, "logo", compLogo(m.comp), "color", m.sport == FOOTBALL ? m.comp.color : null)
                : obj(key, m.comp.id, "name", m.comp.name);
    }

    int aiFlag(Match m) {
        return m.comp.hot == 1 && !m.archive ? 1 : 0;
    }

    /** One row of /getMatchList (FootballMatchListBean / BasketballMatchListBean). */
    JsonObject listItem(Match m, Collection<Integer> collected) {
        State s = m.state();
        JsonObject o = obj("match_id", m.id, "match_time", m.kickoff, "status_id", s.status,
                "home_scores", s.hs, "away_scores", s.as, "competition", comp(m, true),
                "home_team", team(m.home, true), "away_team", team(m.away, true),
                "is_collect", collected.contains(m.id) ? 1 : 0, "coverage_mlive", m.comp.hot,
                "plan_num", planCount.getOrDefault(m.id, 0), "ai_analysis", aiFlag(m), "is_bd", m.id % 3 == 0 ? 1 : 0);
        if (m.sport == FOOTBALL) {
            o.addProperty("open_ball_time", s.openBall);
            o.addProperty("has_ot", 0);
            o.addProperty("coverage_lineup", m.comp.hot);
            o.addProperty("is_football_betting", m.id % 2);
        } else {
            o.addProperty("current_section_seconds", s.secLeft);
            o.addProperty("period_count", 4);
            o.addProperty("is_basketball_betting", m.id % 2);
        }
        return o;
    }

    /** Football `stats` map keyed by stat type: corners 2, yellow 3, red 4, penalties 8, shots 21/22, attacks 23/24, possession 25. */
    JsonObject footballStats(Match m, State s) {
        double frac = s.status == 1 ? 0 : Math.min(s.minute, 90) / 90.0;
        int pens[] = new int[3];
        s.done.stream().filter(e -> e.type == 8).forEach(e -> pens[e.side]++);
        int[][] v = {
                {2, s.hs[4], s.as[4]}, {3, s.hs[3], s.as[3]}, {4, s.hs[2], s.as[2]}, {8, pens[1], pens[2]},
                {21, Math.max(s.hs[0], (int) Math.round(m.totals[0] * frac)), Math.max(s.as[0], (int) Math.round(m.totals[1] * frac))},
                {22, (int) Math.round(m.totals[2] * frac), (int) Math.round(m.totals[3] * frac)},
                {23, (int) Math.round(m.totals[4] * frac), (int) Math.round(m.totals[5] * frac)},
                {24, (int) Math.round(m.totals[6] * frac), (int) Math.round(m.totals[7] * frac)},
                {25, s.status == 1 ? 50 : m.totals[8], s.status == 1 ? 50 : 100 - m.totals[8]}};
        JsonObject o = new JsonObject();
        for (int[] x : v) o.add(String.valueOf(x[0]), obj("home", x[1], "away", x[2], "type", String.valueOf(x[0])));
        return o;
    }

    /** Football incidents (goals, cards, substitutions) with the running score. */
    List<JsonObject> incidents(Match m, List<Ev> done) {
        List<JsonObject> out = new ArrayList<>();
        int h = 0, a = 0;
        for (Ev e : done) {
            boolean goal = e.type == 1 || e.type == 8;
            if (goal && e.side == 1) h++;
            if (goal && e.side == 2) a++;
            if (e.type == 2) continue;
            out.add(obj("type", e.type, "time", e.at, "second", e.at * 60, "position", e.side,
                    "player_name", e.type == 9 ? null : e.player, "assist1_name", goal ? e.other : null,
                    "in_player_name", e.type == 9 ? e.other : null, "out_player_name", e.type == 9 ? e.player : null,
                    "home_score", h, "away_score", a, "reason_type", e.type == 3 || e.type == 4 ? 1 : 0,
                    "reason", e.type == 3 || e.type == 4 ? "犯规" : null));
        }
        return out;
    }

    /** Football text live, oldest first. */
    List<JsonObject> footballTlive(Match m, State s) {
        List<JsonObject> out = new ArrayList<>();
        if (s.status == 1) return out;
        out.add(tl(m, 0, 0, 0, "比赛开始，" + m.home.name + " 对阵 " + m.away.name));
        int h = 0, a = 0;
        boolean half = false;
        for (Ev e : s.done) {
            if (!half && e.at > 45) { out.add(tl(m, 45, 0, 0, "上半场结束，比分 " + h + "-" + a)); half = true; }
            String team = (e.side == 1 ? m.home : m.away).name;
            if (e.type == 1 || e.type == 8) {
                if (e.side == 1) h++; else a++;
                out.add(tl(m, e.at, e.side, e.type, team + (e.type == 8 ? " 点球命中！" : " 进球！") + e.player + " 破门，比分 " + h + "-" + a));
            } else if (e.type == 2) out.add(tl(m, e.at, e.side, 2, team + " 获得角球"));
            else if (e.type == 3) out.add(tl(m, e.at, e.side, 3, e.player + "（" + team + "）吃到黄牌"));
            else if (e.type == 4) out.add(tl(m, e.at, e.side, 4, e.player + "（" + team + "）被红牌罚下"));
            else if (e.type == 9) out.add(tl(m, e.at, e.side, 9, team + " 换人：" + e.other + " 换下 " + e.player));
        }
        if (!half && s.status >= 3) out.add(tl(m, 45, 0, 0, "上半场结束，比分 " + h + "-" + a));
        if (s.status == 8) out.add(tl(m, 90, 0, 0, "全场比赛结束，最终比分 " + h + "-" + a));
        return out;
    }

    private JsonObject tl(Match m, int minute, int side, int type, String text) {
        return obj("time", minute + "'", "data", minute + "' - " + text, "position", side, "main", side, "type", type);
    }

    /** Basketball stats x1..x10 as strings: 3PM, 2PM, FTM, timeouts left, fouls, FT%, -, FG%, 3P%, 2P%. */
    JsonObject basketballStats(Match m, State s) {
        JsonObject o = new JsonObject();
        int[][] c = new int[3][5];
        for (Ev e : s.done) {
            if (e.type == 1) c[e.side][e.pts]++;
            else c[e.side][e.type == 2 ? 0 : 4]++;
        }
        for (int k : new int[]{1, 2, 3, 4, 5, 6, 8, 9, 10}) {
            String[] v = new String[3];
            for (int side = 1; side <= 2; side++) {
                int[] x = c[side];
                int a3 = att(x[3], m.rate[side - 1]), a2 = att(x[2], m.rate[side + 1]), a1 = att(x[1], m.rate[side + 3]);
                int val;
                switch (k) {
                    case 1: val = x[3]; break;
                    case 2: val = x[2]; break;
                    case 3: val = x[1]; break;
                    case 4: val = 7 - x[4]; break;
                    case 5: val = x[0]; break;
                    case 6: val = pct(x[1], a1); break;
                    case 8: val = pct(x[3] + x[2], a3 + a2); break;
                    case 9: val = pct(x[3], a3); break;
                    default: val = pct(x[2], a2);
                }
                v[side] = s.status == 1 ? "-" : String.valueOf(val);
            }
            o.add(String.valueOf(k), obj("home", v[1], "away", v[2]));
        }
        return o;
    }

    static int att(int made, double rate) {
        return made == 0 ? 0 : (int) Math.round(made / rate);
    }

    static int pct(int made, int att) {
        return att == 0 ? 0 : made * 100 / att;
    }

    /** Basketball text live lines "n^clock^side^0^score^text", grouped per period (chronological). */
    List<List<String>> basketballTlive(Match m, State s) {
        List<List<String>> out = new ArrayList<>();
        int h = 0, a = 0, n = 0;
        for (Ev e : s.done) {
            while (out.size() <= e.period) {
                out.add(new ArrayList<>());
                out.get(out.size() - 1).add(++n + "^" + clock(e.period, 0) + "^0^0^" + h + "-" + a + "^" + (out.size() == 5 ? "加时赛开始" : "第" + out.size() + "节开始"));
            }
            String team = (e.side == 1 ? m.home : m.away).name, text;
            if (e.type == 1) {
                if (e.side == 1) h += e.pts; else a += e.pts;
                text = e.player + (e.pts == 3 ? " 三分球命中" : e.pts == 2 ? " 两分球命中" : " 罚球命中");
            } else text = team + (e.type == 2 ? " 犯规" : " 请求暂停");
            out.get(e.period).add(++n + "^" + clock(e.period, e.at) + "^" + e.side + "^0^" + h + "-" + a + "^" + text);
        }
        return out;
    }

    private static String clock(int period, int at) {
        int left = (period == 4 ? 300 : 600) - at;
        return String.format("%02d:%02d", left / 60, left % 60);
    }

    /** /getMatchDetails for either sport. */
    JsonObject details(Match m, Collection<Integer> collected) {
        State s = m.state();
        JsonObject o = obj("match_id", m.id, "status_id", s.status, "match_time", m.kickoff, "stage_name", m.comp.stage,
                "is_collect", collected.contains(m.id) ? 1 : 0, "coverage_mlive", m.comp.hot,
                "trend_id", s.status == 1 ? 0 : m.id, "competition", obj("id", m.comp.id, "competition_id", m.comp.id, "name", m.comp.name, "logo", compLogo(m.comp)),
                "home_team", team(m.home, true), "away_team", team(m.away, true), "home_scores", s.hs, "away_scores", s.as);
        if (m.sport == FOOTBALL) {
            Random r = new Random(m.id);
            o.addProperty("open_ball_time", s.openBall);
            o.addProperty("has_ot", 0);
            o.addProperty("team_stats_id", s.status == 1 ? 0 : m.id);
            o.add("environment", obj("temperature", (8 + r.nextInt(20)) + "℃", "weather", new String[]{"晴", "多云", "阴", "小雨"}[r.nextInt(4)]));
            o.add("stats", footballStats(m, s));
            o.add("incidents", J.arr(incidents(m, s.done)));
            o.add("tlive", J.arr(footballTlive(m, s)));
        } else {
            o.addProperty("current_section_seconds", s.secLeft);
            o.add("stats", basketballStats(m, s));
            o.add("tlive", J.el(basketballTlive(m, s)));
        }
        return o;
    }

    /** /football/getMatchTeamStats: grouped technical statistics. */
    JsonObject footballTechnical(Match m) {
        State s = m.state();
        JsonObject st = footballStats(m, s);
        String[][] groups = {{"1", "进攻", "21:射正", "22:射偏", "23:进攻", "24:危险进攻"}, {"2", "控制", "25:控球率", "2:角球"}, {"3", "纪律", "3:黄牌", "4:红牌", "8:点球"}};
        JsonArray stats = new JsonArray();
        for (String[] g : groups) {
            JsonArray rows = new JsonArray();
            for (int i = 2; i < g.length; i++) {
                String[] kv = g[i].split(":");
                JsonObject x = st.getAsJsonObject(kv[0]);
                rows.add(obj("stat_type", kv[1], "home", x.get("home"), "away", x.get("away"), "percentage", kv[0].equals("25")));
            }
            stats.add(obj("type", g[0], "type_name", g[1], "stats_data", rows));
        }
        return obj("match_id", m.id, "match_time", m.kickoff, "competition_id", m.comp.id, "competition_name", m.comp.name,
                "home_team_id", m.home.id, "away_team_id", m.away.id, "home_name", m.home.name, "away_name", m.away.name,
                "home_logo", teamLogo(m.home), "away_logo", teamLogo(m.away), "stats", stats);
    }

    /** /basketball/getMatchStats `stats`: players, top players and team stats. */
    JsonObject basketballPlayerStats(Match m) {
        State s = m.state();
        double frac = s.status == 1 ? 0 : Math.min(1.0, (s.period * 600 + 600 - s.secLeft) / 2400.0);
        JsonObject out = new JsonObject();
        JsonArray top = new JsonArray();
        Map<String, JsonObject[]> best = new LinkedHashMap<>();
        int[][] team = new int[3][6];
        for (int side = 1; side <= 2; side++) {
            World.Team t = side == 1 ? m.home : m.away;
            JsonArray rows = new JsonArray();
            for (int p = 0; p < t.players.size(); p++) {
                String name = t.players.get(p);
                int[] made = new int[4];
                for (Ev e : s.done) if (e.type == 1 && name.equals(e.player) && e.side == side) made[e.pts]++;
                Random r = new Random(m.id * 100L + side * 20 + p);
                int pts = made[1] + made[2] * 2 + made[3] * 3;
                int reb = (int) Math.round(r.nextInt(p < 5 ? 11 : 6) * frac), ast = (int) Math.round(r.nextInt(p < 5 ? 9 : 4) * frac);
                int stl = (int) Math.round(r.nextInt(3) * frac), blk = (int) Math.round(r.nextInt(3) * frac), tov = (int) Math.round(r.nextInt(4) * frac);
                int a3 = att(made[3], m.rate[side - 1]), a2 = att(made[2], m.rate[side + 1]), a1 = att(made[1], m.rate[side + 3]);
                int[] acc = {reb, ast, stl, blk, tov, 0};
                for (int i = 0; i < 5; i++) team[side][i] += acc[i];
                rows.add(obj("name", name, "number", String.valueOf(4 + p * 3 % 30), "time", String.valueOf(Math.round((p < 5 ? 32 : 16) * frac)),
                        "score", String.valueOf(pts), "backboard", String.valueOf(reb), "assist", String.valueOf(ast), "steal", String.valueOf(stl),
                        "block", String.valueOf(blk), "mistake", String.valueOf(tov), "foul", String.valueOf(Math.round(r.nextInt(5) * frac)),
                        "plus_minus", String.valueOf(Math.round((r.nextInt(21) - 10) * frac)), "shoot", String.valueOf(a3 + a2),
                        "shoot_success", String.valueOf(made[3] + made[2]), "three_shoot", String.valueOf(a3), "three_shoot_success", String.valueOf(made[3]),
                        "free_throw", String.valueOf(a1), "free_throw_success", String.valueOf(made[1]), "is_present", frac > 0 ? "1" : "0",
                        "is_bench", p < 5 ? "0" : "1", "front_backboard", String.valueOf(reb / 3), "back_backboard", String.valueOf(reb - reb / 3)));
                int[] vals = {pts, reb, ast};
                String[] types = {"得分", "篮板", "助攻"};
                for (int i = 0; i < 3; i++) {
                    JsonObject[] b = best.computeIfAbsent(types[i], k -> new JsonObject[3]);
                    if (b[side] == null || b[side].get("value").getAsInt() < vals[i])
                        b[side] = obj("value", vals[i], "name", name, "logo", teamLogo(t), "number", String.valueOf(4 + p * 3 % 30));
                }
            }
            out.add(side == 1 ? "home_player_stats" : "away_player_stats", rows);
        }
        best.forEach((type, b) -> top.add(obj("type", type, "home_player", b[1], "away_player", b[2])));
        out.add("top_player_stats", top);
        JsonObject x = basketballStats(m, s);
        JsonArray teamStats = new JsonArray();
        String[][] pctRows = {{"8", "投篮命中率"}, {"9", "三分命中率"}, {"6", "罚球命中率"}, {"5", "犯规"}, {"4", "剩余暂停"}};
        for (String[] p : pctRows)
            teamStats.add(obj("stat_type", p[1], "home", x.getAsJsonObject(p[0]).get("home"), "away", x.getAsJsonObject(p[0]).get("away"), "percentage", !p[0].equals("5") && !p[0].equals("4")));
        String[] names = {"篮板", "助攻", "抢断", "盖帽", "失误"};
        for (int i = 0; i < names.length; i++)
            teamStats.add(obj("stat_type", names[i], "home", String.valueOf(team[1][i]), "away", String.valueOf(team[2][i]), "percentage", false));
        out.add("team_stats", teamStats);
        return out;
    }

    JsonObject basketballStatsBean(Match m) {
        return obj("match_id", m.id, "match_time", m.kickoff, "competition_id", m.comp.id, "competition_name", m.comp.name,
                "home_team_id", m.home.id, "away_team_id", m.away.id, "home_name", m.home.name, "home_logo", teamLogo(m.home),
                "away_name", m.away.name, "away_logo", teamLogo(m.away), "stats", basketballPlayerStats(m));
    }

    /** A head-to-head / recent-form row; handicap results are seen from team `side`. */
    JsonObject historyRow(Match m, int teamId) {
        State s = m.state();
        int diff = m.total(s.hs) - m.total(s.as), sum = m.total(s.hs) + m.total(s.as);
        double line = m.asiaLine(), bs = m.bsLine();
        double asia = (diff + line) * (teamId == m.away.id ? -1 : 1);
        return obj("match_id", m.id, "match_time", m.kickoff, "status_id", s.status, "competition", comp(m, false),
                "home_team", team(m.home, false), "away_team", team(m.away, false), "home_scores", s.hs, "away_scores", s.as,
                "asia", fmt(line), "asia_status", sign(asia), "bs", fmt(bs), "bs_status", sign(sum - bs));
    }

    static String sign(double v) {
        return v > 0 ? "1" : v < 0 ? "-1" : "0";
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    JsonObject scheduleRow(Match m) {
        State s = m.state();
        return obj("match_id", m.id, "match_time", m.kickoff, "status_id", s.status, "competition", comp(m, false),
                "home_team", team(m.home, false), "away_team", team(m.away, false), "home_scores", s.hs, "away_scores", s.as,
                "day_interval", w.dayInterval(m));
    }

    /** Flat row used by the home page pickers, AI lists and falcon lists. */
    JsonObject simpleRow(Match m) {
        State s = m.state();
        return obj("match_id", m.id, "match_type", m.sport, "match_time", m.kickoff, "match_time_str", m.timeStr(),
                "competition_name", m.comp.name, "home_name", m.home.name, "home_logo", teamLogo(m.home),
                "away_name", m.away.name, "away_logo", teamLogo(m.away), "home_score", m.total(s.hs), "away_score", m.total(s.as),
                "status_id", s.status);
    }

    /** A hot-list row: simpleRow plus odds, ids, flags and the clock. */
    JsonObject hotRow(Match m, Collection<Integer> collected) {
        State s = m.state();
        double[] p = Analysis.probabilities(m);
        JsonObject o = simpleRow(m);
        o.remove("match_type");
        o.remove("competition_name");
        o.addProperty("home_team_id", m.home.id);
        o.addProperty("away_team_id", m.away.id);
        o.addProperty("is_collect", collected.contains(m.id) ? 1 : 0);
        o.addProperty("is_bd", m.id % 3 == 0 ? 1 : 0);
        o.add("bs", obj("big", "1.90", "odds", fmt(m.bsLine()), "small", "1.90"));
        if (m.sport == FOOTBALL) {
            o.addProperty("open_ball_time", s.openBall);
            o.addProperty("minutes_played", s.status == 1 ? "0" : String.valueOf(s.minute));
            o.addProperty("is_football_betting", m.id % 2);
            o.add("eu", obj("home_win", pct(p[0]), "draw", pct(p[1]), "away_win", pct(p[2])));
        } else {
            o.addProperty("current_section_seconds", s.secLeft);
            o.addProperty("is_basketball_betting", m.id % 2);
            o.addProperty("period_count", 4);
            o.add("timer", J.ints(s.secLeft / 60, s.secLeft % 60));
            o.add("eu", obj("home_win", pct(p[0]), "away_win", pct(p[2])));
        }
        return o;
    }

    /** A hot list's 欧 value: the chance in whole percent, which the list shows with "%" added. */
    static String pct(double p) {
        return String.valueOf(Math.round(p * 100));
    }

    static String odds(double p) {
        return String.format("%.2f", Math.max(1.01, 0.93 / Math.max(p, 0.01)));
    }

    /** The list/detail socket content of one match; `change` is the data_change_type. */
    JsonObject socketContent(Match m, State s, String change, List<?> incidents, List<?> tlive) {
        JsonObject o = obj("match_id", m.id, "status_id", s.status, "home_scores", s.hs, "away_scores", s.as, "data_change_type", change);
        if (m.sport == FOOTBALL) {
            o.addProperty("open_ball_time", s.openBall);
            o.addProperty("minutes_played", String.valueOf(s.minute));
            o.addProperty("match_time", m.kickoff);
            o.addProperty("home_name", m.home.name);
            o.addProperty("away_name", m.away.name);
            o.addProperty("home_logo", teamLogo(m.home));
            o.addProperty("away_logo", teamLogo(m.away));
            o.addProperty("home_team_id", m.home.id);
            o.addProperty("away_team_id", m.away.id);
            o.add("stats", footballStats(m, s));
        } else {
            o.addProperty("current_section_seconds", s.secLeft);
            o.add("stats", basketballStats(m, s));
        }
        if (incidents != null) o.add("incidents", J.arr(incidents));
        if (tlive != null) o.add("tlive", J.arr(tlive));
        return o;
    }
}
