// Stand-in for the backend's sports data: competitions, teams and matches, and how each match unfolds on the server's clock.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Stand-in server (stands for the backend's sports data): competitions, teams and fixtures from
 * standin/data.json, dated relative to the server's today; each match's goals, cards, corners,
 * substitutions (football) or scoring plays (basketball) are drawn once from its own seed and the
 * team ratings, and what has happened so far follows the server's clock.
 */
final class World {
    static final int FOOTBALL = 1, BASKETBALL = 2;
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    /** Basketball periods: start minute after tip-off and length in minutes (4 quarters + overtime). */
    private static final int[] B_START = {0, 12, 32, 44, 56}, B_LEN = {10, 10, 10, 10, 5};
    private static final int[] B_PLAY_STATUS = {2, 4, 6, 8, 9}, B_BREAK_STATUS = {2, 3, 5, 7, 9};

    static final class Comp {
        int id, sport, hot;
        String name, color, stage;
        List<Integer> teams = new ArrayList<>();
    }

    static final class Team {
        int id, sport, comp, rating;
        String name, pos;
        List<String> players = new ArrayList<>();
    }

    /** One happening: football incident (minute) or basketball play/foul/timeout (period, second). */
    static final class Ev {
        int period, at, type, side, pts;
        String player, other;

        Ev(int period, int at, int type, int side) {
            this.period = period;
            this.at = at;
            this.type = type;
            this.side = side;
        }
    }

    /** What a match looks like at one moment. */
    static final class State {
        int status, minute, secLeft, period;
        long openBall;
        int[] hs = new int[7], as = new int[7];
        List<Ev> done = new ArrayList<>();
    }

    final class Match {
        final int id, sport;
        final Comp comp;
        final Team home, away;
        final long kickoff;
        final boolean archive;
        final List<Ev> events = new ArrayList<>();
        final double[] rate = new double[6];
        final int[] totals = new int[9];

        Match(int id, int sport, Comp comp, Team home, Team away, long kickoff, boolean archive) {
            this.id = id;
            this.sport = sport;
            this.comp = comp;
            this.home = home;
            this.away = away;
            this.kickoff = kickoff;
            this.archive = archive;
            Random r = new Random(id * 7919L);
            if (sport == FOOTBALL) planFootball(r);
            else planBasketball(r);
        }

        private Team team(int side) {
            return side == 1 ? home : away;
        }

        private void planFootball(Random r) {
            int diff = home.rating - away.rating;
            for (int side = 1; side <= 2; side++) {
                int goals = poisson(r, Math.max(0.3, 1.25 + (side == 1 ? 0.25 + diff * 0.15 : -diff * 0.15)));
                for (int g = 0; g < goals; g++) {
                    Ev e = ev(r, 1 + r.nextInt(90), r.nextInt(8) == 0 ? 8 : 1, side);
                    e.other = r.nextBoolean() ? pick(r, side) : null;
                }
                for (int c = r.nextInt(4); c >= 0; c--) ev(r, 5 + r.nextInt(85), 3, side);
                if (r.nextInt(7) == 0) ev(r, 30 + r.nextInt(60), 4, side);
                for (int c = 2 + r.nextInt(8); c > 0; c--) ev(r, 1 + r.nextInt(90), 2, side);
                for (int s = 0; s < 3; s++) {
                    Ev e = ev(r, 55 + r.nextInt(35), 9, side);
                    e.other = team(side).players.get(11 + s);
                }
                totals[side - 1] = 3 + r.nextInt(6);      // shots on target
                totals[side + 1] = 3 + r.nextInt(8);      // shots off target
                totals[side + 3] = 70 + r.nextInt(60);    // attacks
                totals[side + 5] = 30 + r.nextInt(40);    // dangerous attacks
            }
            totals[8] = 50 + diff * 2 + r.nextInt(11) - 5; // home possession
            sortEvents();
        }

        private void planBasketball(Random r) {
            for (int side = 1; side <= 2; side++) {
                rate[side - 1] = 0.30 + r.nextInt(12) / 100.0;   // 3pt
                rate[side + 1] = 0.44 + r.nextInt(14) / 100.0;   // 2pt
                rate[side + 3] = 0.68 + r.nextInt(18) / 100.0;   // free throws
            }
            int[] sum = new int[3];
            for (int q = 0; q < 5; q++) {
                if (q == 4 && sum[1] != sum[2]) break;
                for (int side = 1; side <= 2; side++) {
                    int rating = team(side).rating;
                    int target = (q == 4 ? 9 : 22 + rating / 2 + (side == 1 ? 1 : 0)) + r.nextInt(q == 4 ? 6 : 9);
                    int pts = 0, len = B_LEN[q] * 60;
                    while (pts < target) {
                        int roll = r.nextInt(100), p = roll < 30 ? 3 : roll < 85 ? 2 : 1;
                        Ev e = new Ev(q, r.nextInt(len), 1, side);
                        e.pts = p;
                        e.player = pick(r, side);
                        events.add(e);
                        pts += p;
                    }
                    sum[side] += pts;
                    if (q >= 3 && side == 2 && sum[1] == sum[2] && (q == 4 || r.nextBoolean())) {
                        Ev e = new Ev(q, len - 1 - r.nextInt(20), 1, 1 + r.nextInt(2));
                        e.pts = 1;
                        e.player = pick(r, e.side);
                        events.add(e);
                        sum[e.side]++;
                    }
                    for (int f = 3 + r.nextInt(4); f > 0; f--) events.add(new Ev(q, r.nextInt(len), 2, side));
                    if (r.nextInt(3) == 0) events.add(new Ev(q, r.nextInt(len), 3, side));
                }
            }
            sortEvents();
        }

        private Ev ev(Random r, int minute, int type, int side) {
            Ev e = new Ev(0, minute, type, side);
            e.player = pick(r, side);
            events.add(e);
            return e;
        }

        private String pick(Random r, int side) {
            List<String> p = team(side).players;
            return p.get(r.nextInt(sport == FOOTBALL ? 11 : p.size()));
        }

        void sortEvents() {
            events.sort(Comparator.comparingInt((Ev e) -> e.period).thenComparingInt(e -> e.at));
        }

        /** Adds a happening at this moment of the match (tests' pushes); false when it is not in play. */
        boolean addNow(int type, int side, int pts) {
            State s = state();
            if (s.status == 1 || finished()) return false;
            Ev e = sport == FOOTBALL ? new Ev(0, s.minute, type, side)
                    : new Ev(s.period, Math.max(0, B_LEN[s.period] * 60 - s.secLeft - 1), type, side);
            e.pts = pts;
            e.player = team(side).players.get(events.size() % (sport == FOOTBALL ? 11 : 10));
            events.add(e);
            sortEvents();
            return true;
        }

        boolean hasOvertime() {
            return events.stream().anyMatch(e -> e.period == 4);
        }

        State state() {
            return state(now());
        }

        State state(long now) {
            State s = new State();
            long t = now - kickoff;
            if (sport == FOOTBALL) {
                long min = t / 60;
                s.openBall = kickoff;
                if (t < 0) s.status = 1;
                else if (min < 45) { s.status = 2; s.minute = (int) min + 1; }
                else if (min < 60) { s.status = 3; s.minute = 45; }
                else if (min < 105) { s.status = 4; s.minute = 46 + (int) (min - 60); }
                else { s.status = 8; s.minute = 90; }
                if (s.status >= 3) s.openBall = kickoff + 3600;
                for (Ev e : events) {
                    if (s.status == 1 || (s.status != 8 && e.at > s.minute)) continue;
                    s.done.add(e);
                    int[] a = e.side == 1 ? s.hs : s.as;
                    if (e.type == 1 || e.type == 8) { a[0]++; if (e.at <= 45) a[1]++; }
                    else if (e.type == 4) a[2]++;
                    else if (e.type == 3) a[3]++;
                    else if (e.type == 2) a[4]++;
                }
                return s;
            }
            int last = hasOvertime() ? 4 : 3;
            s.status = t < 0 ? 1 : 10;
            int played = t < 0 ? -1 : 0;
            for (int q = 0; q <= last && t >= 0; q++) {
                long qs = B_START[q] * 60L, qe = qs + B_LEN[q] * 60L;
                if (t < qs) { s.status = B_BREAK_STATUS[q]; s.period = q - 1; played = B_LEN[q - 1] * 60; s.secLeft = 0; break; }
                if (t < qe) { s.status = B_PLAY_STATUS[q]; s.period = q; played = (int) (t - qs); s.secLeft = (int) (qe - t); break; }
                s.period = q;
                played = B_LEN[q] * 60;
            }
            for (Ev e : events) {
                if (t < 0 || e.period > s.period || (e.period == s.period && e.at >= played)) continue;
                s.done.add(e);
                if (e.type == 1) (e.side == 1 ? s.hs : s.as)[e.period] += e.pts;
            }
            return s;
        }

        LocalDate date() {
            return Instant.ofEpochSecond(kickoff).atZone(zone).toLocalDate();
        }

        String timeStr() {
            return DAY_TIME.format(Instant.ofEpochSecond(kickoff).atZone(zone));
        }

        int total(int[] scores) {
            return sport == FOOTBALL ? scores[0] : scores[0] + scores[1] + scores[2] + scores[3] + scores[4];
        }

        boolean finished() {
            int st = state().status;
            return sport == FOOTBALL ? st == 8 : st == 10;
        }

        boolean live() {
            int st = state().status;
            return st != 1 && !finished();
        }

        /** Handicap line for the home side, from the two ratings. */
        double asiaLine() {
            int diff = home.rating - away.rating;
            return sport == FOOTBALL ? -Math.round((diff * 0.25 + 0.25) * 4) / 4.0 : -(Math.abs(diff) * 1.5 + 3.5) * Math.signum(diff + 0.5);
        }

        double bsLine() {
            return sport == FOOTBALL ? (home.rating + away.rating > 12 ? 2.75 : 2.5) : 200.5 + home.rating + away.rating;
        }
    }

    final JsonObject data;
    final Map<Integer, Comp> comps = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new HashMap<>();
    final List<Match> matches = new ArrayList<>();
    final Map<Integer, Match> byId = new HashMap<>();
    final ZoneId zone = ZoneId.systemDefault();
    final LocalDate today;
    /** Seconds added to the real clock (tests move the server's clock forward). */
    volatile long offset;

    World() {
        data = JsonParser.parseReader(new InputStreamReader(
                World.class.getResourceAsStream("/standin/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long start = Instant.now().getEpochSecond();
        today = LocalDate.now(zone);
        JsonArray sur = data.getAsJsonObject("names").getAsJsonArray("surnames"), giv = data.getAsJsonObject("names").getAsJsonArray("given");
        int nextId = 100000;
        for (int sport = FOOTBALL; sport <= BASKETBALL; sport++) {
            JsonObject d = data.getAsJsonObject(sport == FOOTBALL ? "football" : "basketball");
            for (JsonElement ce : d.getAsJsonArray("competitions")) {
                JsonObject c = ce.getAsJsonObject();
                Comp comp = new Comp();
                comp.id = J.num(c, "id");
                comp.sport = sport;
                comp.hot = J.num(c, "hot");
                comp.name = J.str(c, "name");
                comp.color = J.str(c, "color");
                comp.stage = J.str(c, "stage");
                c.getAsJsonArray("teams").forEach(t -> comp.teams.add(t.getAsInt()));
                comps.put(comp.id, comp);
            }
            for (JsonElement te : d.getAsJsonArray("teams")) {
                JsonObject t = te.getAsJsonObject();
                Team team = new Team();
                team.id = J.num(t, "id");
                team.sport = sport;
                team.comp = J.num(t, "comp");
                team.rating = J.num(t, "r");
                team.name = J.str(t, "name");
                team.pos = J.str(t, "pos");
                for (int p = 0; p < (sport == FOOTBALL ? 14 : 10); p++) {
                    int k = team.id * 31 + p * 17;
                    team.players.add(sur.get(k % sur.size()).getAsString() + giv.get((k / 7 + p) % giv.size()).getAsString());
                }
                teams.put(team.id, team);
            }
            nextId = sport * 100000;
            for (JsonElement fe : d.getAsJsonArray("fixtures")) {
                JsonArray f = fe.getAsJsonArray();
                int day = f.get(0).getAsInt();
                String at = f.get(1).getAsString();
                long kick = at.contains(":")
                        ? today.plusDays(day).atTime(LocalTime.parse(at)).atZone(zone).toEpochSecond()
                        : start + Long.parseLong(at) * 60;
                add(new Match(++nextId, sport, comps.get(f.get(2).getAsInt()), teams.get(f.get(3).getAsInt()), teams.get(f.get(4).getAsInt()), kick, false));
            }
            // Last season's double round robin of every competition: the history behind head-to-head and form.
            int archiveId = sport * 100000 + 50000;
            for (Comp c : comps.values()) {
                if (c.sport != sport) continue;
                Random r = new Random(c.id);
                for (int h : c.teams)
                    for (int a : c.teams) {
                        if (h == a) continue;
                        long kick = today.minusDays(20 + r.nextInt(340)).atTime(19, 30).atZone(zone).toEpochSecond();
                        add(new Match(++archiveId, sport, c, teams.get(h), teams.get(a), kick, true));
                    }
            }
        }
        matches.sort(Comparator.comparingLong((Match m) -> m.kickoff).thenComparingInt(m -> m.id));
    }

    private void add(Match m) {
        matches.add(m);
        byId.put(m.id, m);
    }

    /** The server's clock: real time (Instant, which Robolectric does not fake) plus what tests added. */
    long now() {
        return Instant.now().getEpochSecond() + offset;
    }

    /** The server's today (it moves on with the clock; fixtures stay dated from the day the server started). */
    LocalDate day() {
        return Instant.ofEpochSecond(now()).atZone(zone).toLocalDate();
    }

    Match match(Integer id, int sport) {
        Match m = id == null ? null : byId.get(id);
        return m != null && m.sport == sport ? m : null;
    }

    List<Match> current(int sport) {
        return matches.stream().filter(m -> m.sport == sport && !m.archive).collect(Collectors.toList());
    }

    /** A team's matches that are over, newest first. */
    List<Match> finishedOf(int teamId) {
        List<Match> out = new ArrayList<>();
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match m = matches.get(i);
            if ((m.home.id == teamId || m.away.id == teamId) && m.finished()) out.add(m);
        }
        return out;
    }

    int dayInterval(Match m) {
        return (int) ChronoUnit.DAYS.between(day(), m.date());
    }

    static int poisson(Random r, double lambda) {
        double l = Math.exp(-lambda), p = 1;
        int k = 0;
        do { k++; p *= r.nextDouble(); } while (p > l);
        return Math.min(k - 1, 6);
    }

    static String statusText(Match m, State s) {
        if (s.status == 1) return "未开赛";
        if (m.sport == FOOTBALL) {
            switch (s.status) {
                case 2: case 4: return s.minute + "'";
                case 3: return "中场";
                default: return "完场";
            }
        }
        if (s.status == 10) return "完场";
        if (s.status % 2 == 1 && s.status < 9) return "第" + (s.status / 2) + "节结束";
        return (s.status == 9 ? "加时" : "第" + (s.status / 2) + "节") + " " + s.secLeft / 60 + ":" + String.format("%02d", s.secLeft % 60);
    }
}
