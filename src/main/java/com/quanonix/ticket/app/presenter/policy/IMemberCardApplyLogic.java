package com.quanonix.ticket.app.presenter.policy;

/**
 * Which parts of the member card apply screen the user may change: coming from the normal entry
 * everything is open; coming from a selected cinema and grade these are fixed.
 */
public interface IMemberCardApplyLogic {
    boolean enableLocation();

    boolean enableCinema();

    boolean enableGrade();
}
