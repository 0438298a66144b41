/*
 * Dagger scope annotation retained at runtime: one instance per scoped component.
 */
package com.jallenia.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
