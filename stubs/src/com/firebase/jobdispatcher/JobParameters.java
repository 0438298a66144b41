// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
package com.firebase.jobdispatcher;

/**
 * What a running job knows of itself.
 */
public interface JobParameters {

    String getTag();

    Class<? extends JobService> getService();
}
