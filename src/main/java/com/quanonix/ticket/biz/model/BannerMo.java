/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BannerMo implements Serializable {

}
