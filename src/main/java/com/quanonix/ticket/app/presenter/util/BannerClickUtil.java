/*
 * Routes a tapped banner ad to a screen by its type and link. URL ads, and ads of other types with
 * an http link, open a web view. ACTIVITYVIEW ads open an activity page in a web view. Remaining
 * ads with a link, or ARTICLE ads with a target id, open article detail. onBannerClick picks the
 * branch, and each helper builds its request and navigates through SmartTargets.
 */
package com.quanonix.ticket.app.presenter.util;

import android.content.Context;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.util.H5UrlUtil;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.targets.SmartTargets;

public class BannerClickUtil {

    public static void onBannerClick(AdVo ad, Context context) {
        String type = ad.getType();
        if ("URL".equals(type)) {
            goWeb(ad, context);
        } else if ("ACTIVITYVIEW".equals(type)) {
            String id = ad.getTargetId();
            // An ACTIVITYVIEW ad opens only when its target id has at least two commas, so the
            // first and last comma differ: "a,b,c" passes, while "a,b" or "abc" makes the tap do
            // nothing.
            if (!TextUtils.isEmpty(id) && id.indexOf(',') != id.lastIndexOf(',')) {
                goActivity(ad, context);
            }
        } else if (ad.getLink() != null && ad.getLink().startsWith("http")) {
            goWeb(ad, context);
        } else if (ad.getLink() != null || (ad.getTargetId() != null && "ARTICLE".equals(type))) {
            goArticle(ad, context);
        }
    }

    static void goWeb(AdVo ad, Context context) {
        // The check is repeated because URL-type ads arrive unchecked; a URL ad without an http
        // link does nothing.
        if (ad.getLink() != null && ad.getLink().startsWith("http")) {
            SmartTargets.toNewWebViewActivityATarget()
                    .params(WebViewRequestIBuilder.newBuilder().linkUrl(ad.getLink()))
                    .go(context);
        }
    }

    static void goActivity(AdVo ad, Context context) {
        String url = H5UrlUtil.getActivityUrl(ad.getTargetId());
        SmartTargets.toNewWebViewActivityATarget()
                .params(WebViewRequestIBuilder.newBuilder()
                        .linkUrl(url)
                        .targetId(ad.getTargetId())
                        .title(TicketApplication.getStr(R.string.fav_activity)))
                .go(context);
    }

    static void goArticle(AdVo ad, Context context) {
        String articleId;
        // The target id wins, and the link is the article id only when the target id is null or
        // empty.
        if (!TextUtils.isEmpty(ad.getTargetId())) {
            articleId = ad.getTargetId();
        } else {
            articleId = ad.getLink();
        }
        // The detail screen gets a minimal ArticleVo holding only the id, plus the ad image as
        // thumbnail.
        ArticleMo amo = new ArticleMo();
        amo.articleId = articleId;
        ArticleVo avo = new ArticleVo(amo);

        SmartTargets.toNotDeterminedActivityTarget().activityClass(TicketConstant.config.getArticleDetailClass())
                .params(ArticleDetailRequestIBuilder.newBuilder()
                        .articleId(articleId)
                        .thumbUrl(ad.getImg())
                        .articleVo(avo))
                .go(context);

    }
}
