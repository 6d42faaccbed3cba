package com.quanonix.ticket.app.presenter.vModel;

/**
 * Data an H5 page hands to the app: what to share (url, title, imageUrl) or where to go
 * (cinemaLinkId, filmId, activityId).
 */
public class DataFromH5Vo {

    private String url;
    private String title;
    private String imageUrl;
    private String cinemaLinkId;
    private String filmId;
    private String activityId;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public String getFilmId() {
        return filmId;
    }

    public String getActivityId() {
        return activityId;
    }

    @Override
    public String toString() {
        return "DataFromH5Vo{url=" + url + ", title=" + title + ", imageUrl=" + imageUrl
                + ", cinemaLinkId=" + cinemaLinkId + ", filmId=" + filmId + ", activityId=" + activityId + "}";
    }
}
