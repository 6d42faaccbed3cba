/*
 * Serializable film record with its texts, media URLs, activities, privilege tags, comments and
 * the viewer's own comment, plus purchase and want-to-see state.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmSimpleMo implements Serializable {

    public List<ActivitySimpleMo> activities;
    public String activityTag;
    public String actors;
    public int commentTotalCount;
    public List<FilmCommentMo> comments;
    public String country;
    public String directors;
    public String duration;
    public String extPoster;
    public String filmCensorRating;
    public String filmEnName;
    public String filmId;
    public String filmName;
    public String filmTrailer;
    public String filmType;
    public String filmVersion;
    public String lightComment;
    public List<String> mainactorPhotos;
    public String maxVersion;
    public FilmCommentMo myComment;
    public String plot;
    public String poster;
    public List<PrivilegeTagSimpleMo> privilegeTags;
    public boolean purchased;
    public String rating;
    public String showCommentBtn;
    /**
     * showDate is a primitive long that reads 0 when unset, unlike the text showTime;
     * wantToSeeCount is also a long while commentTotalCount is an int.
     */
    public long showDate;
    public String showStatus;
    public String showTime;
    public List<String> stills;
    public boolean wantToSee;
    public long wantToSeeCount;
}
