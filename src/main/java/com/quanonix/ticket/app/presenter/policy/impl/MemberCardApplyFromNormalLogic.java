/*
 * Apply policy for the normal entry: location, cinema and grade choices are all enabled, while the
 * select-entry policy enables grade only.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IMemberCardApplyLogic;

public class MemberCardApplyFromNormalLogic implements IMemberCardApplyLogic {
    @Override
    public boolean enableLocation() {
        return true;
    }

    @Override
    public boolean enableCinema() {
        return true;
    }

    @Override
    public boolean enableGrade() {
        return true;
    }
}
