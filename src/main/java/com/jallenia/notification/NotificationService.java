/*
 * Runs as the job scheduled by NotificationManager and posts at most one queued notification per
 * run. Each run reads the queue from shared preferences, shows its first item, and saves the rest.
 * When the queue is empty, or becomes empty, it fetches app data from the server. The fetch leads
 * to NotificationManager.configure, which refills the queue and reschedules the job. The job is
 * finished through jobFinished only on that asynchronous path.
 */
package com.jallenia.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.jallenia.R;
import com.jallenia.app.App;
import com.jallenia.data.rest.AppApiService;
import com.jallenia.model.Notification;
import com.jallenia.utils.SharedPrefFacade;
import com.jallenia.utils.ThreadHolder;
import com.jallenia.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationService extends JobService {

    private static final String TAG = Utils.generateTag(NotificationService.class);

    /**
     * Channel id given to every notification this service builds.
     */
    private static final String NOTIFICATIONS_CHANNEL_ID = "notifications";

    @Inject
    ThreadHolder threadHolder;
    @Inject
    AppApiService appApiService;
    @Inject
    SharedPrefFacade sharedPrefFacade;

    @Inject
    NotificationManager notificationManager;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // The dispatcher creates the service, so fields are injected on the first start. One null
        // field stands for all four, because the component injects them together.
        if (sharedPrefFacade == null) {
            ((App) getApplication())
                    .getAppComponent()
                    .inject(this);
        }

        printLogs();

        List<Notification> notifications = sharedPrefFacade.getNotifications();

        if (notifications.isEmpty()) {
            fetchNotificationsFromServer(getApplicationContext(), jobParameters);

        } else {
            // The head of the queue goes out first, so items appear in the order the server sent
            // them.
            Notification remoteNotification = notifications.get(0);

            showNotification(getApplicationContext(), System.currentTimeMillis(), remoteNotification.getUrl(), remoteNotification.getText());

            // Saving the shortened list makes the next run show the following item.
            notifications.remove(remoteNotification);
            sharedPrefFacade.saveNotifications(notifications);

            // Once the last item has been shown, the refresh starts now, so the next run finds a
            // fresh queue.
            if (notifications.size() == 0) {
                fetchNotificationsFromServer(getApplicationContext(), jobParameters);
            }
        }

        // An empty queue means a refresh is still running: true keeps the job going until its
        // jobFinished call; false tells the dispatcher the work is complete.
        return notifications.isEmpty();
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Timber.d("=======> NotificationService onStopJob");
        // Returning true asks the dispatcher to reschedule a job that was stopped before it
        // finished.
        return true;
    }

    private void showNotification(Context context, long notificationId, String url, String text) {

        // Nothing is posted if either field is empty, yet onStartJob still removes that item from
        // the queue.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(text)) {
            return;
        }
        Intent actionIntent = new Intent(Intent.ACTION_VIEW);
        actionIntent.setData(Uri.parse(url));
        // The data URI takes part in intent equality, so different URLs get separate pending
        // intents. The same URL reuses and updates one intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_name));
        bigTextStyle.bigText(text);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATIONS_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(android.app.Notification.DEFAULT_ALL)
                .setPriority(android.app.Notification.PRIORITY_MAX);

        // The cast keeps only the low 32 bits of the millisecond time, so posts made at different
        // moments normally get different ids and stack rather than replace each other.
        NotificationManagerCompat.from(context).notify((int) notificationId, builder.build());
    }

    private void fetchNotificationsFromServer(Context context, JobParameters jobParameters) {
        Timber.d("=======> %s fetchNotificationsFromServer Need refresh", TAG);

        // Read on the calling thread, before the chain switches to the rest scheduler.
        String serverHashKey = getString(R.string.server_hash_key);

        // Runs on the rest scheduler: advertising id, then app data, then
        // NotificationManager.configure to store the new queue and reschedule. jobFinished asks
        // for a reschedule only on error.
        Utils.
                getAdvertisingId(context, sharedPrefFacade)
                .subscribeOn(threadHolder.getRest())
                .switchMap((advertisingId -> appApiService.getAppData(serverHashKey, advertisingId)))
                .doOnNext(response -> notificationManager.configure(response.getNotifications()))
                .observeOn(threadHolder.getMain())
                .subscribe(
                        response -> jobFinished(jobParameters, false),
                        error -> jobFinished(jobParameters, true)
                );
    }

    private void printLogs() {}
}
