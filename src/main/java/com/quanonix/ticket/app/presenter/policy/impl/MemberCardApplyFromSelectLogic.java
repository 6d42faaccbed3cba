/*
 * Apply policy for the select entry: location and cinema choices are disabled and only grade stays
 * enabled.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;

public class MemberCardApplyFromSelectLogic implements IMemberCardApplyLogic {
    @Override
    public boolean enableLocation() {
        return false;
    }

    @Override
    public boolean enableCinema() {
        return false;
    }

    @Override
    public boolean enableGrade() {
        return true;
    }
}
