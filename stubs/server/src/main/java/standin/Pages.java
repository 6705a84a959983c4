// Stand-in for the backend's web pages: privacy, agreements, SDK list, and a match's lineup/intelligence/odds/trend.
package standin;

import com.google.gson.JsonArray;

import java.util.Map;
import java.util.Random;

import standin.World.Match;
import standin.World.State;

import static standin.World.FOOTBALL;

/**
 * Stand-in server (stands for the backend's web pages the app opens in a WebView): privacy,
 * user agreement, purchase agreement and SDK list from the data file; a match's lineup,
 * intelligence, odds and trend pages (/h5/lineup?match_id=..&match_type=.., also /h5/match/lineup/<id>)
 * composed from the match's own data.
 */
final class Pages {
    private Pages() {
    }

    static String html(World w, String[] parts, Map<String, String> q) {
        JsonArray fixed = parts.length == 1 && w.data.getAsJsonObject("pages").has(parts[0])
                ? w.data.getAsJsonObject("pages").getAsJsonArray(parts[0]) : null;
        if (fixed != null) return doc(fixed.get(0).getAsString(), "<p>" + esc(fixed.get(1).getAsString()) + "</p>");
        if (parts[0].equals("match")) parts = java.util.Arrays.copyOfRange(parts, 1, parts.length);
        if (parts.length == 0) return null;
        String id = first(q, "match_id", "matchId", "id", parts.length > 1 ? parts[1] : null);
        Match m;
        try {
            m = id == null ? null : w.byId.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            m = null;
        }
        if (m == null || m.archive) return doc("暂无数据", "<p>比赛不存在</p>");
        String title = m.home.name + " vs " + m.away.name;
        State s = m.state();
        StringBuilder b = new StringBuilder("<p>" + esc(m.comp.name + " " + m.timeStr() + " " + World.statusText(m, s)) + "</p>");
        switch (parts[0]) {
            case "lineup":
                if (m.sport != FOOTBALL) return doc(title, "<p>暂无阵容</p>");
                for (World.Team t : new World.Team[]{m.home, m.away}) {
                    String[] shapes = {"4-4-2", "4-3-3", "3-5-2", "4-2-3-1"};
                    b.append("<h3>").append(esc(t.name)).append(" 首发 ").append(shapes[new Random(t.id).nextInt(4)]).append("</h3><ol>");
                    for (int i = 0; i < 11; i++) b.append("<li>").append(esc(t.players.get(i))).append("</li>");
                    b.append("</ol><p>替补：").append(esc(String.join("、", t.players.subList(11, t.players.size())))).append("</p>");
                }
                return doc(title + " 阵容", b.toString());
            case "intelligence":
                for (String type : new String[]{"Intel", "Analysis"})
                    b.append("<p>").append(esc(Analysis.text(w, m, type)).replace("\n", "<br>")).append("</p>");
                return doc(title + " 情报", b.toString());
            case "odds":
                double[] p = Analysis.probabilities(m);
                b.append("<table border=1><tr><th>胜平负</th><td>").append(Views.odds(p[0])).append("</td><td>")
                        .append(m.sport == FOOTBALL ? Views.odds(p[1]) : "-").append("</td><td>").append(Views.odds(p[2])).append("</td></tr>")
                        .append("<tr><th>让球</th><td colspan=3>主队 ").append(Views.fmt(m.asiaLine())).append("</td></tr>")
                        .append("<tr><th>大小</th><td colspan=3>").append(Views.fmt(m.bsLine())).append("</td></tr></table>");
                return doc(title + " 指数", b.toString());
            case "trend":
                int slots = m.sport == FOOTBALL ? 6 : 5;
                int[][] per = new int[3][slots];
                for (World.Ev e : s.done) {
                    if (m.sport == FOOTBALL && (e.type == 1 || e.type == 8)) per[e.side][Math.min(5, (e.at - 1) / 15)]++;
                    if (m.sport != FOOTBALL && e.type == 1) per[e.side][e.period] += e.pts;
                }
                b.append("<table border=1><tr><th></th>");
                for (int i = 0; i < slots; i++) b.append("<th>").append(m.sport == FOOTBALL ? (i * 15) + "-" + (i * 15 + 15) + "'" : i < 4 ? "第" + (i + 1) + "节" : "加时").append("</th>");
                b.append("</tr>");
                for (int side = 1; side <= 2; side++) {
                    b.append("<tr><th>").append(esc((side == 1 ? m.home : m.away).name)).append("</th>");
                    for (int i = 0; i < slots; i++) b.append("<td>").append(per[side][i]).append("</td>");
                    b.append("</tr>");
                }
                return doc(title + " 走势", b.append("</table>").toString());
            default:
                return null;
        }
    }

    private static String first(Map<String, String> q, String a, String b, String c, String fallback) {
        return q.containsKey(a) ? q.get(a) : q.containsKey(b) ? q.get(b) : q.containsKey(c) ? q.get(c) : fallback;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }
}
