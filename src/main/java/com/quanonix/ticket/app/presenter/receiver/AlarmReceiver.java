/*
 * Turns a film reminder alarm into a notification. The broadcast carries a storage key in
 * "film_string", the FilmSimpleVo stored under it is loaded through StorageUtil, and a
 * notification is posted whose tap opens the main screen with the film detail on top. The reminder
 * is then removed through RemindUtil.
 */
package com.quanonix.ticket.app.presenter.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.common.util.StorageUtil;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver{

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String filmString = intent.getStringExtra("film_string");
        FilmSimpleVo filmSimpleVo = StorageUtil.get(context, filmString, FilmSimpleVo.class);
        // When nothing is found, no notification is posted and the reminder is left in place.
        if (filmSimpleVo != null) {
            String title = context.getResources().getString(R.string.remind_title, filmSimpleVo.getFilmName());
            String content = context.getResources().getString(R.string.remind_content, filmSimpleVo.getFilmName());

            Intent mainIntent = new Intent(context, NewMainActivity.class);
            // NEW_TASK goes on the first intent because a receiver starts activities from outside
            // any activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent fimDetailIntent = new Intent(context, FilmDetailActivity.class);
            fimDetailIntent.putExtra("film",filmSimpleVo);


            // Order matters: the last intent is shown and the main screen sits beneath it, so Back
            // from the detail lands on the main screen.
            Intent[] intents = {mainIntent,fimDetailIntent};

            // Random id from 0 to 99; two reminders that draw the same id also replace each
            // other's visible notification.
            int notifyId = new Random().nextInt(100);

            // The notification id is the request code, so each showing notification has its own PendingIntent.
            // Only a repeated id replaces the extras of an earlier one.
            PendingIntent pi = PendingIntent.getActivities(TicketApplication.getInstance(), notifyId, intents, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
            notification.setSmallIcon(R.mipmap.app_icon).setContentTitle(title)
                    .setContentText(content).setContentIntent(pi).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);

            notificationManager.notify(notifyId, notification.build());

            // Removed only after the notification is posted, and only when the film was found.
            RemindUtil.removeRemind(filmSimpleVo);
        }
    }

}
