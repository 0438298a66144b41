// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.presenter;

/**
 * LOCAL: the presenter belongs to one view (and its delegate's children) and lives until that
 * view is finished for good.
 */
public enum PresenterType {
    LOCAL
}
