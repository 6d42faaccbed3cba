/*
 * Serializable invoice choices kept in private String fields behind plain getters and setters that
 * store and return each value unchanged.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Invoice wishes of an order. Passed between screens as an Intent extra and sent with the
 * order request as JSON.
 */
public class InvoiceInfo implements Serializable {

    /**
     * All seven fields are null until set, and no setter checks, trims or rejects a value, so null
     * and empty input are stored as given.
     */
    private String handleMethod;
    private String accountType;
    private String mobileCode;
    private String moica;
    private String uniformNumber;
    private String title;
    private String loveCode;

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getMoica() {
        return moica;
    }

    public void setMoica(String moica) {
        this.moica = moica;
    }

    public String getUniformNumber() {
        return uniformNumber;
    }

    public void setUniformNumber(String uniformNumber) {
        this.uniformNumber = uniformNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLoveCode() {
        return loveCode;
    }

    public void setLoveCode(String loveCode) {
        this.loveCode = loveCode;
    }
}
