/*
 * Keeps the queue of pending notifications in shared preferences and schedules one recurring
 * background job that posts them through NotificationService. A server notifications block is
 * turned into Notification objects, and the whole stored queue is replaced with them. A job is
 * then built whose run window is derived from the block's latency in days. Any earlier jobs are
 * cancelled before the new one is scheduled, and the scheduling time is saved. NotificationService
 * calls configure again after each refresh, so every refresh replaces both the queue and the job.
 */
package com.jallenia.notification;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.jallenia.data.rest.response.AppDataResponse;
import com.jallenia.model.Notification;
import com.jallenia.utils.SharedPrefFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationManager {

    /**
     * Only a prefix: startNotificationsJob appends the current millisecond time, so each scheduled
     * job gets a different tag.
     */
    private static final String JOB_TAG = "notifications";

    private FirebaseJobDispatcher dispatcher;

    private SharedPrefFacade sharedPrefFacade;

    @Inject
    public NotificationManager(Context appContext, SharedPrefFacade sharedPrefFacade) {
        this.dispatcher = getDispatcher(appContext);
        this.sharedPrefFacade = sharedPrefFacade;
    }

    /**
     * Replaces the stored queue with the given items. A null item list stores an empty queue; a
     * missing notifications block also schedules nothing.
     */
    public void configure(AppDataResponse.Notifications notifications) {
        List<Notification> localNotifications = fetchNotifications(notifications);

        // Passing null instead of the empty list is what tells the private overload not to
        // schedule. A block that is present but has null items still reschedules with its latency
        // and leaves an empty queue.
        configure(notifications != null ? notifications.getLatency() : 0, notifications != null ? localNotifications : null);
    }

    private void configure(int latency, List<Notification> notifications) {
        // The queue is written before any scheduling, so a job that runs straight after always
        // reads the new items.
        sharedPrefFacade.saveNotifications(notifications != null ? notifications : new ArrayList<>());

        if (notifications != null) {
            startNotificationsJob(latency);
        }
    }

    /**
     * Keeps the server's order, which matters because NotificationService always shows index 0
     * first.
     */
    private List<Notification> fetchNotifications(AppDataResponse.Notifications notifications) {
        List<Notification> localNotifications = new ArrayList<>();

        if (notifications != null && notifications.getItems() != null) {
            List<AppDataResponse.NotificationItem> items = notifications.getItems();
            for (int index = 0; index < items.size(); index++) {
                localNotifications.add(new Notification(items.get(index)));
            }
        }

        return localNotifications;
    }

    private void startNotificationsJob(int latency) {
        // Latency is in days and is converted to seconds. For example, latency 1 gives a period of
        // 86400 and, with the two-hour interval of 7200, a run window of 79200 to 86400 seconds.
        int period = (int) TimeUnit.DAYS.toSeconds(latency);
        int intervalInSeconds = (int) TimeUnit.HOURS.toSeconds(2);

        Job job = dispatcher.newJobBuilder()
                .setService(NotificationService.class)                      // the service that will be used
                .setTag(JOB_TAG + "_" + System.currentTimeMillis())         // uniquely identifies the job
                .setRecurring(true)                                         // one-off or periodic job
                .setLifetime(Lifetime.FOREVER)                              // persist past a device reboot
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)             // retry with linear backoff
                .setTrigger(periodicTrigger(period, intervalInSeconds))     // run between period-interval and period seconds
                .setReplaceCurrent(true)                                    // overwrite an existing job with the same tag
                .setConstraints(Constraint.ON_ANY_NETWORK)                  // only run on any network
                .build();

        // Each tag is unique, so setReplaceCurrent never matches an older job. Cancelling
        // everything first is what leaves a single recurring job in place.
        dispatcher.cancelAll();
        dispatcher.mustSchedule(job);

        // Records when the job was scheduled, in epoch seconds.
        sharedPrefFacade.saveTime(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    private JobTrigger periodicTrigger(int period, int intervalInSeconds) {
        // The window closes at period and opens interval seconds earlier, giving the dispatcher a
        // two-hour span in which to run.
        return Trigger.executionWindow(period - intervalInSeconds, period);
    }

    private FirebaseJobDispatcher getDispatcher(Context context) {
        GooglePlayDriver driver = new GooglePlayDriver(context);
        return new FirebaseJobDispatcher(driver);
    }
}
