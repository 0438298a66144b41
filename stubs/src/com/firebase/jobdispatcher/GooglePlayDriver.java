// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
// GooglePlayDriver stands for Play services' scheduler, which is not here: it keeps the scheduled
// jobs, one list for the whole device, so that the host can read a job and run its service.
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GooglePlayDriver {

    private static final List<Job> SCHEDULED = new ArrayList<>();

    public GooglePlayDriver(Context context) {
    }

    void schedule(Job job) {
        synchronized (SCHEDULED) {
            for (Iterator<Job> iterator = SCHEDULED.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getTag().equals(job.getTag())) {
                    iterator.remove();
                }
            }
            SCHEDULED.add(job);
        }
    }

    void cancelAll() {
        synchronized (SCHEDULED) {
            SCHEDULED.clear();
        }
    }

    /**
     * The jobs scheduled now, oldest first.
     */
    public static List<Job> getScheduledJobs() {
        synchronized (SCHEDULED) {
            return Collections.unmodifiableList(new ArrayList<>(SCHEDULED));
        }
    }
}
