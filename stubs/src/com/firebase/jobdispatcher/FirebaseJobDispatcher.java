// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
package com.firebase.jobdispatcher;

/**
 * Builds jobs and hands them to the driver.
 */
public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    public void cancelAll() {
        driver.cancelAll();
    }
}
