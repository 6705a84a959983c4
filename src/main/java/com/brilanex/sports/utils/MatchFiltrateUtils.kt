/*
 * Builds competition filter lists from match lists and stores them as JSON through SpManger.
 * Matches are grouped by competition name, and each name becomes a Competition holding its first
 * letter from PinyinUtils and its match count. The Competitions are then grouped by letter into
 * sections sorted alphabetically, with "#" last, and serialized with Gson. The storage key is
 * chosen by the overload or its type argument. Null or empty input writes nothing, so any earlier
 * stored list stays in place.
 */
package com.brilanex.sports.utils

import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.https.bean.BasketballCompetitionListBean
import com.brilanex.sports.https.bean.FootballCompetitionListBean
import com.brilanex.sports.https.bean.FootballMatchListBean
import com.brilanex.sports.https.bean.FootballPopularMatchListCustomBean
import com.google.gson.Gson

object MatchFiltrateUtils {


    /**
     * Stores the filter list built from popular matches as the hot filtrate data.
     */
    fun setFootballCompetitionFiltrateData(matchList: List<FootballPopularMatchListCustomBean>?) {
        if (!matchList.isNullOrEmpty()) {
            // groupBy keeps the order in which names first appear; three matches in one
            // competition give a Competition with count 3.
            val map = matchList.groupBy {
                it.competitionName
            }
            val competitionList = ArrayList<FootballCompetitionListBean.Competition>()
            map.forEach {
                competitionList.add(
                    FootballCompetitionListBean.Competition(
                        0,
                        PinyinUtils.getFirstLetter(it.key ?: ""),
                        it.key.toString(),
                        it.value.size,
                        false
                    )
                )
            }
            val list1 = footballGroupByFirstLetter(competitionList.toMutableList())
            val json = Gson().toJson(list1.toMutableList())
            SpManger.setFootballHotFiltrateData(json)
        }
    }

    /**
     * type selects the store: "all", "schedule", "live" or "results". Any other value still builds
     * the JSON but stores nothing.
     */
    fun setFootballCompetitionFiltrateData(type: String, matchList: List<FootballMatchListBean>?) {
        if (!matchList.isNullOrEmpty()) {
            val map = matchList.groupBy {
                // Matches whose competition is null are grouped together under a null key.
                it.competition?.name
            }
            val competitionList = ArrayList<FootballCompetitionListBean.Competition>()
            map.forEach {
                competitionList.add(
                    FootballCompetitionListBean.Competition(
                        0,
                        PinyinUtils.getFirstLetter(it.key ?: ""),
                        it.key.toString(),
                        it.value.size,
                        false
                    )
                )
            }
            val list1 = footballGroupByFirstLetter(competitionList.toMutableList())
            val json = Gson().toJson(list1.toMutableList())
            when (type) {
                "all" -> {
                    SpManger.setFootballAllFiltrateData(json)
                }

                "schedule" -> {
                    SpManger.setFootballScheduleFiltrateData(json)
                }

                "live" -> {
                    SpManger.setFootballInPlayFiltrateData(json)
                }

                "results" -> {
                    SpManger.setFootballResultFiltrateData(json)
                }

            }
        }
    }

    /**
     * Wraps each letter group in one section. "#" sorts as "Zz", which places it after "Z", so
     * letters B, #, A come out as A, B, #.
     */
    fun footballGroupByFirstLetter(list: List<FootballCompetitionListBean.Competition>): List<FootballCompetitionListBean> {
        val groupedList =
            list.groupBy { it.letter }.map { (letter, items) ->
                FootballCompetitionListBean(
                    letter.toString(),
                    items.toMutableList()
                )
            }

        return groupedList.sortedBy { if (it.letter == "#") "Zz" else it.letter }
    }

    /**
     * Works the same way as footballGroupByFirstLetter, for basketball competitions, including
     * placing "#" last.
     */
    fun basketballGroupByFirstLetter(list: List<BasketballCompetitionListBean.Competition>): List<BasketballCompetitionListBean> {
        val groupedList =
            list.groupBy { it.letter }.map { (letter, items) ->
                BasketballCompetitionListBean(
                    letter.toString(),
                    items.toMutableList()
                )
            }
        return groupedList.sortedBy { if (it.letter == "#") "Zz" else it.letter }
    }
}
