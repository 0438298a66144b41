/*
 * Checks the notification job that opening the main screen schedules and what each run of its
 * service does. The service keeps a queue of notifications as a JSON array in the "notifications"
 * preference. Each run shows one notification and takes it off the queue. When the queue is or
 * becomes empty, the run loads it again from the server and schedules a new job. Jobs are taken
 * from GooglePlayDriver's record of scheduled jobs and run by calling onStartJob on a service
 * built by Robolectric.
 */
package com.jallenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.google.gson.JsonParser;
import com.jallenia.notification.NotificationService;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification job that the main screen schedules.
 */
public class NotificationTest extends AppTestCase {

    private static int queueSize() {
        String queue = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("notifications", "[]");
        // A missing entry counts as the empty array "[]", so its size is 0.
        return new JsonParser().parse(queue).getAsJsonArray().size();
    }

    private static List<Notification> shownNotifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Runs the job's service as the scheduler does; true while its work goes on.
     */
    private static boolean runJob(Job job) {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // Under the JobService contract, onStartJob returns true when work goes on after the call
        // returns and false when the work has finished.
        return service.onStartJob(job);
    }

    private static boolean runScheduledJob() {
        return runJob(GooglePlayDriver.getScheduledJobs().get(0));
    }

    @Test
    public void mainScreenSchedulesOneRecurringJobInTheLatencyWindow() {
        MainTest.openMain();
        Job first = GooglePlayDriver.getScheduledJobs().get(0);
        MainTest.openMain();

        List<Job> jobs = GooglePlayDriver.getScheduledJobs();
        // Opening the main screen twice leaves one job whose tag differs from the first job's, so
        // the second schedule replaces the first rather than adding to it.
        assertEquals(1, jobs.size());
        assertNotEquals(first.getTag(), jobs.get(0).getTag());
        assertEquals(NotificationService.class, jobs.get(0).getService());
        assertTrue(jobs.get(0).isRecurring());
        // The window runs from 86400 - 7200 = 79200 to 86400 seconds after scheduling, that is
        // between 22 and 24 hours.
        assertEquals(86400 - 7200, jobs.get(0).getTrigger().getWindowStart());
        assertEquals(86400, jobs.get(0).getTrigger().getWindowEnd());
        // The served queue of two notifications is stored.
        assertEquals(2, queueSize());
    }

    @Test
    public void eachRunShowsOneNotificationAndAnEmptyQueueIsRefreshed() throws Exception {
        MainTest.openMain();
        Job scheduled = GooglePlayDriver.getScheduledJobs().get(0);

        // With notifications still queued, the run finishes at once and returns false.
        assertFalse(runScheduledJob());
        assertEquals(1, shownNotifications().size());
        Notification shown = shownNotifications().get(0);
        assertEquals("JalleNia", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New picks are waiting for you", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/picks", tap.getDataString());
        // Showing one notification took it off the queue, so two became one.
        assertEquals(1, queueSize());

        // A latency of 2 applies to the next schedule. The new job's window end below becomes 2 ×
        // 86400 = 172800 seconds.
        serveData(data -> data.getAsJsonObject("notifications").addProperty("latency", 2));
        Thread.sleep(2);
        // The queue ran out: the run goes on while the queue is loaded again from the server and
        // the job scheduled anew.
        assertTrue(runScheduledJob());
        // The run that empties the queue still shows the last queued notification.
        assertEquals(2, shownNotifications().size());
        // The reload and rescheduling finish after onStartJob returns. The new job is recognised
        // by a tag different from the old one.
        waitFor("the new job", () -> !GooglePlayDriver.getScheduledJobs().isEmpty()
                && !scheduled.getTag().equals(GooglePlayDriver.getScheduledJobs().get(0).getTag()));
        assertEquals(2, queueSize());
        List<Job> jobs = GooglePlayDriver.getScheduledJobs();
        assertEquals(1, jobs.size());
        assertEquals(2 * 86400, jobs.get(0).getTrigger().getWindowEnd());
    }

    @Test
    public void runBeforeAnyQueueIsStoredLoadsIt() {
        // A job built by hand, so the service runs with no queue stored yet.
        Job job = new FirebaseJobDispatcher(new GooglePlayDriver(RuntimeEnvironment.getApplication())).newJobBuilder()
                .setService(NotificationService.class).setTag("notifications").setTrigger(Trigger.executionWindow(0, 60)).build();
        List<Job> before = GooglePlayDriver.getScheduledJobs();

        // With no queue stored, the run goes on to load one and returns true.
        assertTrue(runJob(job));

        waitFor("the new job", () -> !GooglePlayDriver.getScheduledJobs().isEmpty()
                && !before.contains(GooglePlayDriver.getScheduledJobs().get(0)));
        assertEquals(2, queueSize());
        // The loaded queue of two is stored, but nothing is shown in that run.
        assertTrue(shownNotifications().isEmpty());
    }
}
