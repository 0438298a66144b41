// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Never keeps a command: only the views attached at the call get it.
 */
public class SkipStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> queue, ViewCommand<View> command) {
    }
}
