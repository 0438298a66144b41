// Stand-in for Moxy (com.arellomobile.mvp), which no registry serves: a small working replacement
// written from this app's callers.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a presenter whose view state is the checked-in {@code <Presenter>$$ViewStateProvider}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
