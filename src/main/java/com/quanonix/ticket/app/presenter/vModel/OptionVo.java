package com.quanonix.ticket.app.presenter.vModel;

/**
 * A cinema filter option (a district or a hall type) and how many cinemas it matches.
 */
public class OptionVo {

    private String option;
    private int number;

    public OptionVo(String option, Integer number) {
        this.option = option;
        this.number = number == null ? 0 : number;
    }

    public String getOption() {
        return option;
    }

    public int getNumber() {
        return number;
    }
}
