// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The queue of commands a view state replays, changed by each command's strategy.
 */
public class ViewCommands<View extends MvpView> {

    private static final Map<Class<? extends StateStrategy>, StateStrategy> STRATEGIES = new HashMap<>();

    private final List<ViewCommand<View>> state = new ArrayList<>();

    public void beforeApply(ViewCommand<View> command) {
        getStrategy(command).beforeApply(state, command);
    }

    public void afterApply(ViewCommand<View> command) {
        getStrategy(command).afterApply(state, command);
    }

    /**
     * Applies the queued commands, oldest first, to a view that has just attached.
     */
    public void reapply(View view) {
        for (ViewCommand<View> command : new ArrayList<>(state)) {
            command.apply(view);
            afterApply(command);
        }
    }

    private static StateStrategy getStrategy(ViewCommand<?> command) {
        synchronized (STRATEGIES) {
            StateStrategy strategy = STRATEGIES.get(command.getStrategyType());
            if (strategy == null) {
                try {
                    strategy = command.getStrategyType().newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalArgumentException("Cannot create " + command.getStrategyType(), e);
                }
                STRATEGIES.put(command.getStrategyType(), strategy);
            }
            return strategy;
        }
    }
}
