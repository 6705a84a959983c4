/*
 * Binds a horizontal strip of selectable dates into tv_date. The first row always reads 今天,
 * whatever its date; later rows show month/day over a weekday label taken from item.date. A
 * selected row is shown in main_blue, and an unselected row in green for the first row and
 * translucent white for the others.
 */
package com.brilanex.sports.ui.match.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brilanex.sports.R
import com.brilanex.sports.https.bean.SevenDateBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SevenDateAdapter: BaseQuickAdapter<SevenDateBean, BaseViewHolder>(R.layout.adapter_seven_date_item) {
    override fun convert(holder: BaseViewHolder, item: SevenDateBean) {
        val textView = holder.getView<TextView>(R.id.tv_date)
        textView.isSelected = item.isSelected
        // Only the first row depends on layoutPosition; its date field is never read.
        if (holder.layoutPosition ==0){
            holder.setText(R.id.tv_date,"今天")
            if (item.isSelected){
                holder.setTextColor(R.id.tv_date,ContextCompat.getColor(context,R.color.main_blue))
            }else{
                holder.setTextColor(R.id.tv_date,ContextCompat.getColor(context,R.color.green_73fb8f))
            }
        }else{
            val sdate: String = item.date
            // Expects item.date to start with yyyy-MM-dd; characters 5 to 9 give MM-dd, which
            // becomes MM/dd. A string shorter than 10 characters makes substring throw.
            val monthDay = sdate.substring(5, 10)
            val date= monthDay.replace("-","/")
            // Appends a midnight time so the bare date parses as a full date-time.
            val week = TimeUtils.getChineseWeek("${item.date} 00:00:00")
            val weeks = formatWeeks(week)
            holder.setText(R.id.tv_date,"$date\n$weeks")
            if (item.isSelected){
                holder.setTextColor(R.id.tv_date,ContextCompat.getColor(context,R.color.main_blue))
            }else{
                holder.setTextColor(R.id.tv_date,ContextCompat.getColor(context,R.color.alpha_white_70))
            }
        }
    }

    /**
     * Returns the label unchanged when it is one of the seven listed weekday strings and an empty
     * string for anything else, so an unexpected value leaves the second line blank.
     */
    private fun formatWeeks(week:String):String{
        return when(week){
            "周一"->{
                "周一"
            }
            "周二"->{
                "周二"
            }
            "周三"->{
                "周三"
            }
            "周四"->{
                "周四"
            }
            "周五"->{
                "周五"
            }
            "周六"->{
                "周六"
            }
            "周日"->{
                "周日"
            }
            else->{
                ""
            }
        }
    }
}
