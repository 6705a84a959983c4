// Stand-in for the backend's AI analysis: text composed from a match's own data.
package standin;

import java.util.ArrayList;
import java.util.List;

import standin.World.Match;
import standin.World.State;

import static standin.World.FOOTBALL;

/**
 * Stand-in server (stands for the backend's AI analysis): composes the analysis text of a match
 * from its own data: ratings, the teams' recent form, head-to-head, the live score and a simple
 * Poisson (football) or logistic (basketball) model.
 */
final class Analysis {
    private Analysis() {
    }

    static double[] lambdas(Match m) {
        int diff = m.home.rating - m.away.rating;
        return new double[]{Math.max(0.3, 1.5 + diff * 0.15), Math.max(0.3, 1.25 - diff * 0.15)};
    }

    /** Home win / draw / away win. */
    static double[] probabilities(Match m) {
        if (m.sport != FOOTBALL) {
            double p = 1 / (1 + Math.exp(-((m.home.rating - m.away.rating) * 0.35 + 0.3)));
            return new double[]{p, 0, 1 - p};
        }
        double[] l = lambdas(m), out = new double[3];
        for (int h = 0; h <= 8; h++)
            for (int a = 0; a <= 8; a++) out[h > a ? 0 : h == a ? 1 : 2] += pois(l[0], h) * pois(l[1], a);
        return out;
    }

    static double pois(double l, int k) {
        double p = Math.exp(-l);
        for (int i = 1; i <= k; i++) p *= l / i;
        return p;
    }

    /** "胜平负" string of a team's last n finished matches, newest first, plus goals for/against. */
    static int[] form(World w, int teamId, int n, StringBuilder letters) {
        int[] gfa = new int[3]; // goals for, against, matches
        for (Match m : w.finishedOf(teamId)) {
            if (gfa[2] == n) break;
            State s = m.state();
            int mine = m.total(m.home.id == teamId ? s.hs : s.as), other = m.total(m.home.id == teamId ? s.as : s.hs);
            gfa[0] += mine;
            gfa[1] += other;
            letters.append(mine > other ? "胜" : mine == other ? "平" : "负");
            gfa[2]++;
        }
        return gfa;
    }

    static int[] headToHead(World w, Match m) {
        int[] r = new int[4];
        for (Match x : w.finishedOf(m.home.id)) {
            if (x.id == m.id || (x.home.id != m.away.id && x.away.id != m.away.id)) continue;
            State s = x.state();
            int mine = x.total(x.home.id == m.home.id ? s.hs : s.as), other = x.total(x.home.id == m.home.id ? s.as : s.hs);
            r[mine > other ? 0 : mine == other ? 1 : 2]++;
            r[3]++;
        }
        return r;
    }

    static String pct(double p) {
        return Math.round(p * 100) + "%";
    }

    static String text(World w, Match m, String type) {
        State s = m.state();
        double[] p = probabilities(m);
        boolean fb = m.sport == FOOTBALL;
        String h = m.home.name, a = m.away.name;
        StringBuilder fh = new StringBuilder(), fa = new StringBuilder();
        int[] gh = form(w, m.home.id, 5, fh), ga = form(w, m.away.id, 5, fa);
        int[] hh = headToHead(w, m);
        String now = s.status == 1 ? "比赛将于 " + m.timeStr() + " 开始。"
                : (m.finished() ? "比赛已结束，" : "比赛进行中（" + World.statusText(m, s) + "），") + "当前比分 " + m.total(s.hs) + "-" + m.total(s.as) + "。";
        String fav = p[0] >= p[2] ? h : a;
        double favP = Math.max(p[0], p[2]);
        String unit = fb ? "球" : "分";
        switch (type == null ? "Analysis" : type) {
            case "Intel":
                return "【情报】" + m.comp.name + " " + h + "（排名第" + m.home.pos + "）对阵 " + a + "（排名第" + m.away.pos + "）。\n"
                        + h + " 近" + gh[2] + "场：" + orNone(fh) + "，场均进" + avg(gh[0], gh[2]) + unit + "、失" + avg(gh[1], gh[2]) + unit + "。\n"
                        + a + " 近" + ga[2] + "场：" + orNone(fa) + "，场均进" + avg(ga[0], ga[2]) + unit + "、失" + avg(ga[1], ga[2]) + unit + "。\n" + now;
            case "Model":
                return "【模型】基于两队实力评分（" + h + " " + m.home.rating + " / " + a + " " + m.away.rating + "）的" + (fb ? "泊松" : "逻辑回归") + "模型：\n"
                        + h + "胜 " + pct(p[0]) + (fb ? "，平局 " + pct(p[1]) : "") + "，" + a + "胜 " + pct(p[2]) + "。\n"
                        + "让球参考：主队 " + Views.fmt(m.asiaLine()) + "，大小参考 " + Views.fmt(m.bsLine()) + "。";
            case "Score":
                if (!fb) {
                    double margin = (m.home.rating - m.away.rating) * 1.5 + 3;
                    return "【比分预测】预计总分约 " + Math.round(m.bsLine()) + " 分，" + (margin >= 0 ? h : a) + " 预计领先约 " + Math.round(Math.abs(margin)) + " 分。\n" + now;
                }
                double[] l = lambdas(m);
                List<int[]> best = new ArrayList<>();
                for (int x = 0; x <= 5; x++) for (int y = 0; y <= 5; y++) best.add(new int[]{x, y});
                best.sort((u, v) -> Double.compare(pois(l[0], v[0]) * pois(l[1], v[1]), pois(l[0], u[0]) * pois(l[1], u[1])));
                StringBuilder sb = new StringBuilder("【比分预测】最可能的比分：");
                for (int i = 0; i < 3; i++)
                    sb.append(i == 0 ? "" : "、").append(best.get(i)[0]).append("-").append(best.get(i)[1])
                            .append("（").append(pct(pois(l[0], best.get(i)[0]) * pois(l[1], best.get(i)[1]))).append("）");
                return sb.append("。\n").append(now).toString();
            case "Upset":
                int upset = (int) Math.round((1 - favP) * 100 + (fav.equals(h) ? count(fa, "胜") - count(fh, "胜") : count(fh, "胜") - count(fa, "胜")) * 5);
                upset = Math.max(5, Math.min(95, upset));
                return "【冷门指数】" + upset + "/100。热门方为 " + fav + "（胜率 " + pct(favP) + "）。"
                        + (upset >= 50 ? "弱势方近期状态不俗，存在爆冷可能。" : "热门方优势明显，爆冷概率较低。") + "\n" + now;
            default:
                return "【综合分析】" + m.comp.name + " " + m.comp.stage + "：" + h + " vs " + a + "。" + now + "\n"
                        + "近期状态：" + h + " " + orNone(fh) + "；" + a + " " + orNone(fa) + "。\n"
                        + "历史交锋 " + hh[3] + " 次：" + h + " " + hh[0] + " 胜" + (fb ? " " + hh[1] + " 平" : "") + " " + hh[2] + " 负。\n"
                        + "结论：" + fav + " 占优（胜率 " + pct(favP) + "）" + (fb && p[1] > 0.27 ? "，但平局可能性不低。" : "。");
        }
    }

    private static String orNone(StringBuilder sb) {
        return sb.length() == 0 ? "暂无" : sb.toString();
    }

    private static String avg(int total, int n) {
        return n == 0 ? "0" : String.format("%.1f", total / (double) n);
    }

    private static int count(StringBuilder sb, String c) {
        return sb.toString().split(c, -1).length - 1;
    }
}
