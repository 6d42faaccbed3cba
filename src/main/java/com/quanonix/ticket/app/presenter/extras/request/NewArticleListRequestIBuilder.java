/*
 * Maps NewArticleListRequest.articleType to and from the "articleType" intent extra. All setters
 * and fills write into one request object. buildIntent copies it into a new Intent and buildBundle
 * returns that Intent's extras. A Bundle source is copied into a blank Intent so
 * fillFromSource(Intent) parses both kinds of input. The static getSmart overloads start from a
 * fresh builder and return its new request.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class NewArticleListRequestIBuilder implements IntentKeyMapper {

    private NewArticleListRequest smart = new NewArticleListRequest();

    public static NewArticleListRequestIBuilder newBuilder() {
        return new NewArticleListRequestIBuilder();
    }

    public static NewArticleListRequestIBuilder newBuilder(
            NewArticleListRequest smart) {
        return new NewArticleListRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        // Never null here, since buildIntent always puts the articleType extra, even when its
        // value is null.
        return buildIntent().getExtras();
    }

    public NewArticleListRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static NewArticleListRequest getSmart(Bundle source) {
        return new NewArticleListRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public NewArticleListRequestIBuilder replaceSmart(
            NewArticleListRequest smart) {
        this.smart = smart;
        return this;
    }

    public static NewArticleListRequest getSmart(Intent source) {
        return new NewArticleListRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("articleType", smart.articleType);
        return in;
    }

    public NewArticleListRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // A missing key gives null, so a fill can wipe out an articleType that was set
            // earlier.
            smart.articleType = source.getStringExtra("articleType");
        }
        return this;
    }

    public NewArticleListRequest getSmart() {
        return smart;
    }

    public NewArticleListRequestIBuilder articleType(String value) {
        smart.articleType = value;
        return this;
    }
}
