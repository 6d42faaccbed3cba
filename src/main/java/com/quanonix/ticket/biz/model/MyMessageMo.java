/*
 * Serializable message entry made of six String fields, including id, title, content and
 * publishDate.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MyMessageMo implements Serializable {

    public String content;
    public String id;
    public String imgUrl;
    public String publishDate;
    public String title;
    public String type;
}
