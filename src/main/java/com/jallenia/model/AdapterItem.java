/*
 * Empty marker type letting different items share one AdapterItem-typed collection.
 */
package com.jallenia.model;

public interface AdapterItem {
}
