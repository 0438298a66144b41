// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps only the latest command of each tag, at the end of the queue.
 */
public class AddToEndSingleStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
        for (Iterator<ViewCommand<View>> iterator = queue.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getTag().equals(command.getTag())) {
                iterator.remove();
            }
        }
        queue.add(command);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
    }
}
