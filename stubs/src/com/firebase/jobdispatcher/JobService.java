// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that the scheduler starts for a job.
 */
public abstract class JobService extends Service {

    /**
     * Returns true while work goes on after it returns; the job then ends with jobFinished.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Returns true when the job should be run again.
     */
    public abstract boolean onStopJob(JobParameters job);

    /**
     * Ends a job's run. A recurring job stays scheduled either way, so nothing is kept here.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
