// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Decides how a command changes the queue that is replayed to views attaching later.
 */
public interface StateStrategy {

    <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command);

    <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command);
}
