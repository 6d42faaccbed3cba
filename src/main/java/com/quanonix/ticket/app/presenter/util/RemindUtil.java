/*
 * Manages the local want-to-see reminders and the push on/off setting. saveWantToSee stores a film
 * as a "name|showDate|requestCode" entry in a list ordered by show date and kept in
 * AppPrefsSPBuilder, saves the film object under that entry through StorageHelper, and schedules
 * an AlarmManager broadcast to AlarmReceiver. removeAllRemind later rebuilds the same
 * PendingIntents from the stored request codes to cancel them. Nothing is saved or scheduled
 * unless the wantToRemind flag is on; pushSwitchSetting and switchWantToSee turn it on, and
 * removeAllRemind turns it off.
 */
package com.quanonix.ticket.app.presenter.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.receiver.AlarmReceiver;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;

public class RemindUtil {

    public static final String KEY_PUSH_SETTING = "PushSetting";

    /**
     * 想看，在本地保存想看影片的提醒设置
     *
     * @param activity
     * @param filmVo
     */
    public static void saveWantToSee(Activity activity, FilmSimpleVo filmVo) {

        if (AppPrefsSPBuilder.wantToRemind()) {
            ArrayList<String> outlineRemindFilm = AppPrefsSPBuilder.outlineRemindFilm();
            boolean has = false;
            // Duplicates are detected by prefix match on name and date only, because the stored
            // entry also carries the request code.
            String filmString = filmVo.getFilmName() + "|" + filmVo.getShowDate();
            // The film's hashCode serves as both the PendingIntent request code and the third
            // entry field, so a matching PendingIntent can later be rebuilt from the stored string
            // alone.
            int requestCode = filmVo.hashCode();
            if (!AndroidUtil.getInstance().isEmpty(outlineRemindFilm)) {
                for (String outLine : outlineRemindFilm) {
                    if (outLine.equals(filmString) || outLine.startsWith(filmString + "|")) {
                        has = true;
                        break;
                    }
                }
            } else {
                outlineRemindFilm = new ArrayList<>();
            }
            if (!has) {
                filmString = filmString + "|" + requestCode;
                resetFilmArray(outlineRemindFilm, filmString, filmVo);
                setAlarm(activity, filmString, filmVo.getShowDate(), requestCode);
            }

        }
    }

    /**
     * 按上映时间把影片插入想看列表并重新保存
     *
     * @param outlineRemindFilm
     * @param filmString
     * @param filmVo
     */
    private static void resetFilmArray(ArrayList<String> outlineRemindFilm, String filmString, FilmSimpleVo filmVo) {
        // Finds the first entry whose show time is later than the new film's and inserts before
        // it. An ascending list therefore stays ascending, and entries with equal times keep the
        // order they were added in. For example, with stored times 100 and 300 and a new time of
        // 200, the scan stops at index 1; if no entry is later, i ends at size and the entry is
        // appended.
        int i = 0;
        try {
            for (; i < outlineRemindFilm.size(); i++) {
                String outLine = outlineRemindFilm.get(i);
                // Field 1 must be the show time in milliseconds. A malformed entry is skipped when
                // choosing the position.
                long indexTimes;
                try {
                    String indexTime = outLine.split("\\|")[1];
                    indexTimes = Long.parseLong(indexTime);
                } catch (Exception e) {
                    continue;
                }
                long filmTimes = filmVo.getShowDate();
                if (indexTimes > filmTimes) {
                    break;
                }
            }
            outlineRemindFilm.add(i, filmString);
            AppPrefsSPBuilder.outlineRemindFilm(outlineRemindFilm);
            StorageHelper.save(TicketApplication.getInstance(), filmString, filmVo);
        } catch (Exception e) {

        }

    }

    /**
     * 设置定时提醒本地广播，在上映前两天触发
     *
     * @param activity  Activity
     * @param filmString String
     * @param showTimes long
     */
    private static void setAlarm(Activity activity, String filmString, long showTimes, int requestCode) {
        AlarmManager am = (AlarmManager) TicketApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.putExtra("film_string", filmString);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // PendingIntent identity is the request code plus the intent's component, not its extras,
        // so FLAG_UPDATE_CURRENT replaces the extras of a matching one rather than adding a
        // second.
        PendingIntent pi = PendingIntent.getBroadcast(TicketApplication.getInstance(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long twoDays = 2 * 24 * 60 * 60 * 1000L;
        // The trigger time is the show time minus 172,800,000 ms. RTC uses wall-clock time and
        // does not wake a sleeping device, and a time already past fires at once.
        long times = showTimes - twoDays;
        am.set(AlarmManager.RTC, times, pi);
    }


    /**
     * 关闭想看提醒并取消定时提醒
     *
     * @param activity
     */
    public static void removeAllRemind(Activity activity) {
        // Turns the flag off first, so later saveWantToSee calls schedule nothing until it is
        // turned back on.
        AppPrefsSPBuilder.wantToRemind(false);
        ArrayList<String> outlineRemindFilm = AppPrefsSPBuilder.outlineRemindFilm();
        if (outlineRemindFilm != null) {
            AlarmManager am = (AlarmManager) TicketApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
            for (String outLine : outlineRemindFilm) {
                Intent intent = new Intent(activity, AlarmReceiver.class);
                intent.putExtra("film_string", outLine);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                // Field 2 is the request code written by saveWantToSee. An entry without it is
                // skipped.
                int requestCode;
                try {
                    requestCode = Integer.parseInt(outLine.split("\\|")[2]);
                } catch (Exception e) {
                    continue;
                }
                // A bare intent is enough here, because cancel matches on the request code and
                // component and ignores extras.
                PendingIntent pi = PendingIntent.getBroadcast(TicketApplication.getInstance(), requestCode, new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                am.cancel(pi);
            }
        }
        // The list is written back as read: only the alarms are cancelled, and the entries stay
        // stored.
        AppPrefsSPBuilder.outlineRemindFilm(outlineRemindFilm);
    }

    /**
     * 移除已保存的提醒
     *
     * @param filmVo
     */
    public static void removeRemind(FilmSimpleVo filmVo) {

        // Removes only the first entry matching the film's name and date. The alarm and the object
        // saved under that entry are not touched here.
        ArrayList<String> outlineRemindFilm = AppPrefsSPBuilder.outlineRemindFilm();
        String filmString = filmVo.getFilmName() + "|" + filmVo.getShowDate();
        if (outlineRemindFilm != null) {
            String removeOutLine = null;
            for (String outLine : outlineRemindFilm) {
                if (outLine.equals(filmString) || outLine.startsWith(filmString + "|")) {
                    removeOutLine = outLine;
                    break;
                }
            }
            if (removeOutLine != null) {
                outlineRemindFilm.remove(removeOutLine);
            }
        }
        AppPrefsSPBuilder.outlineRemindFilm(outlineRemindFilm);

    }

    /**
     * Persists the choice under KEY_PUSH_SETTING, then applies it at once.
     */
    public static void savePushSetting(Activity activity, boolean openPush) {
        StorageHelper.getInstance(TicketBaseApplication.getInstance()).putBoolean(KEY_PUSH_SETTING, openPush);
        pushSwitchSetting(activity, openPush);
    }

    public static boolean getPushSetting() {
        // Defaults to true, so push counts as on until the user turns it off.
        return StorageHelper.getInstance(TicketBaseApplication.getInstance()).getBoolean(KEY_PUSH_SETTING, true);
    }

    /**
     * 功能: 推送开启与关闭需要做的内容
     *
     * @param activity
     * @param openPush
     */
    public static void pushSwitchSetting(Activity activity, boolean openPush) {
        if (openPush) {
            PushManager.getInstance().enable();
            //将定时提示的本地变量设置成true
            AppPrefsSPBuilder.wantToRemind(true);
        } else {
            PushManager.getInstance().disable();
            //取消本地的想看提醒
            RemindUtil.removeAllRemind(activity);
        }
    }

    /**
     * 功能: 保存是否开启想看提醒
     *
     * @param remind
     */
    public static void wantToRemind(boolean remind) {
        AppPrefsSPBuilder.wantToRemind(remind);
    }

    /**
     * 功能: 判断是否要显示想看弹框
     */
    public static boolean notShowWantToRemind() {
        // Returns true, meaning the prompt is skipped, when the user chose never to see it or when
        // reminders are already on. The prompt is shown only when both are false.
        if (TicketApplication.neverShowWantToRemind) {
            return true;
        }

        if (!TicketApplication.neverShowWantToRemind && AppPrefsSPBuilder.wantToRemind()) {
            return true;
        }

        return false;
    }

    /**
     * 功能: 决定开启不再提示，开启是否需要存储在本地
     *
     * @param open
     * @param saveLocal
     */
    public static void switchWantToSee(boolean open, boolean saveLocal) {
        if (open) {
            wantToRemind(true);
        } else {
            // Declining sets the in-memory static flag. It is also saved to preferences only when
            // saveLocal is true; otherwise the choice lasts only as long as the process.
            TicketApplication.neverShowWantToRemind = true;
            if (saveLocal) {
                AppPrefsSPBuilder.neverShowWantToRemind(true);
            }
        }
    }
}
