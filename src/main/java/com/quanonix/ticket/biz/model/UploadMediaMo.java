/*
 * Serializable holder of a single mediaName string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UploadMediaMo implements Serializable {

    public String mediaName;
}
