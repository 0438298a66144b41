// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// small working replacement written from this app's callers.
package com.firebase.jobdispatcher;

/**
 * Conditions a job waits for.
 */
public final class Constraint {

    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
