package com.quanonix.ticket.app.ui.viewfiller;

/**
 * One condition of the cinema list screen (district, hall type). The condition
 * CINEMA_SCREEN_ALL lets every item through.
 */
public interface Filter<T> {

    /**
     * The "all" option, also shown as its label.
     */
    String CINEMA_SCREEN_ALL = "全部";

    void setCondition(String condition);

    /**
     * True when the item meets the condition.
     */
    boolean compare(T t);
}
