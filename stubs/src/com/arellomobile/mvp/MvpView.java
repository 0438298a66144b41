// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp;

/**
 * Marker for the views that presenters drive.
 */
public interface MvpView {
}
