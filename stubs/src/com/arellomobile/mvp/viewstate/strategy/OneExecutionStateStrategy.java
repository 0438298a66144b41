// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Keeps a command only until a view has received it once.
 */
public class OneExecutionStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        queue.add(command);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        queue.remove(command);
    }
}
