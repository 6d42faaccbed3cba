package com.quanonix.mvvm;

/**
 * Marks the view side of a contract: the state a layout binds to.
 */
public interface ViewModel {
}
