/*
 * Wraps one date's schedules as ScheduleVo items and prepares them for a timeline display. The
 * constructor builds the list, passing beforeSoldTime to each item and stamping it with this date.
 * filterScheduleVo drops shows without a time or whose time has passed, then walks the rest in
 * order, setting each item's connector lines and icon from the item before it. Show times are
 * parsed as epoch milliseconds and formatted to hours and minutes.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DateSchedulesVo extends BaseVo<DateSchedulesMo> implements Serializable {

    public Boolean selected = false;

    private List<ScheduleVo> scheduleVoList;

    public DateSchedulesVo(DateSchedulesMo dateSchedulesMo, long beforeSoldTime) {
        super(dateSchedulesMo);
        classifyDateSchedeule(beforeSoldTime);
    }

    public void classifyDateSchedeule(long beforeSoldTime){
        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.schedules)){

            scheduleVoList = new ArrayList<ScheduleVo>();
            for (int i = 0;i<mo.schedules.size();i++){

                if (!AndroidUtil.getInstance().isEmpty(mo.schedules.get(i))){
                    ScheduleVo scheduleVo = new ScheduleVo(mo.schedules.get(i), beforeSoldTime);
                    scheduleVo.date = getDate();
                    scheduleVoList.add(scheduleVo);
                }
            }
        }

    }


    /**
     * Works on the list passed in, not this object's own list; null input gives an empty list. The
     * second pass must run after filtering, because each item copies lines from the previous item
     * that survived.
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo>  scheduleVoList){
        List<ScheduleVo> tempScheduleList = new ArrayList<>();
        if(scheduleVoList != null){
            for(ScheduleVo scheduleVo:scheduleVoList){
                if(!AndroidUtil.getInstance().isEmpty(scheduleVo.getShowTime()) && !DateUtil.isTimeExpired(scheduleVo.getShowTime())){
                    tempScheduleList.add(scheduleVo);
                }
            }

            //显示分割线 设置图标
            for(int i=0;i<tempScheduleList.size();i++){
                setShowRes(tempScheduleList,i);
            }


        }
        return tempScheduleList;
    }

    /**
     * Reads the show time as a number HHmm: below 600 is section 3, 600 to 1199 is 0, 1200 to 1799
     * is 1, and 1800 or later is 2. For example, 19:30 gives 1930, which is section 2.
     */
    private int getSection(ScheduleVo show){
        SimpleDateFormat df = DateUtil.getDateFormat("HHmm");
        int time = Integer.parseInt(df.format(Long.valueOf(show.getShowTime())));
        int section;
        if (time < 600){
            section = 3;
        }else if(time<1200){
            section = 0;
        }else if(time<1800){
            section = 1;
        }else{
            section = 2;
        }
        return section;
    }

    /**
     * The first item shows an icon and no leading line. Each later item takes its leading line
     * from the previous item's trailing line; it shows an icon only when its section changes, and
     * otherwise reuses the previous trailing line. Only the last item hides its trailing line. For
     * example, with shows at 10:00, 11:00 and 14:00, the second repeats the section 0 line without
     * an icon and the third gets a new icon.
     */
    private void setShowRes(List<ScheduleVo> tempScheduleList, int position) {
        int section = getSection(tempScheduleList.get(position));
        ScheduleVo thisScheduleVo = tempScheduleList.get(position);
        if (position == 0){
            thisScheduleVo.setShowStartDrawable(false);
            thisScheduleVo.setShowIconfontDate(true);
            setIconfont(thisScheduleVo,section);
        }else{
            ScheduleVo lastScheduleVo = tempScheduleList.get(position-1);
            int lastSect = getSection(lastScheduleVo);
            thisScheduleVo.setShowStartDrawable(true);
            thisScheduleVo.setLineStartDrawable(lastScheduleVo.getLineEndDrawable());
            thisScheduleVo.setShowIconfontDate(lastSect != section);

            if(lastSect != section){
                setIconfont(thisScheduleVo,section);
            }else{
                thisScheduleVo.setLineEndDrawable(lastScheduleVo.getLineEndDrawable());
            }
        }

        if (position+1 == tempScheduleList.size()){
            thisScheduleVo.setShowEndDrawable(false);
        }else{
            thisScheduleVo.setShowEndDrawable(true);
        }
    }

    /**
     * Sets the icon text, colour and trailing line for a section; any other number changes
     * nothing.
     */
    private void setIconfont(ScheduleVo thisScheduleVo, int section) {

        switch (section){

            case 0:
                thisScheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_zaoshang));
                thisScheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_morning));
                thisScheduleVo.setLineEndDrawable(R.drawable.line_morning);
                break;

            case 1:
                thisScheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_zhongwu));
                thisScheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_noon));
                thisScheduleVo.setLineEndDrawable(R.drawable.line_noon);
                break;

            case 2:
                thisScheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_wanshang));
                thisScheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_night));
                thisScheduleVo.setLineEndDrawable(R.drawable.line_night);
                break;

            case 3:
                thisScheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_next_day));
                thisScheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_next_day));
                thisScheduleVo.setLineEndDrawable(R.drawable.line_next_day);
                break;

            default:
                break;

        }

    }






    public String getDateTag(){
        return mo.dateTag;
    }

    public String getDate(){
        return mo.date;
    }

    public List<ScheduleVo> getScheduleVoList(){
        return scheduleVoList;
    }

}
