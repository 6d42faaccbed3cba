package com.quanonix.mvvm;

/**
 * The logic side of a contract, which drives its view model.
 */
public interface ViewLogic {
    /**
     * Starts the logic, for example loads the first data of the screen.
     */
    void start();
}
