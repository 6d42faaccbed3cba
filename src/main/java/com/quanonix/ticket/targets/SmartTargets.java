/*
 * Gathers static factories that each return a newly built navigation target, so callers reach
 * every target type through one class. Two factories build types from the common targets package:
 * a BackResult from its own static factory, and a NotDeterminedActivityTarget. Every other factory
 * calls the no-argument constructor of a per-activity target class in the ui.activity package.
 * SmartTargets has no fields and only a private constructor, so calls share no state and may come
 * in any order.
 */
package com.quanonix.ticket.targets;

import com.quanonix.ticket.common.targets.BackResult;
import com.quanonix.ticket.common.targets.NotDeterminedActivityTarget;

/**
 * One factory per navigation target: SmartTargets.toXxxATarget().params(...).go(context) opens
 * Xxx. Every call returns a new target, so a chain never leaks extras into another.
 */
public final class SmartTargets {

    /**
     * With the only constructor private and the class final, nothing outside can create or extend
     * SmartTargets; all use goes through the static methods.
     */
    private SmartTargets() {
    }

    /**
     * The result a screen hands back to the one that started it for a result (RESULT_OK unless
     * changed).
     */
    public static BackResult createBackResult() {
        // This delegates to BackResult's own static factory instead of calling a constructor, so
        // whatever newBackResult sets up stays inside BackResult.
        return BackResult.newBackResult();
    }

    /**
     * A target whose activity is given later with activityClass().
     */
    public static NotDeterminedActivityTarget toNotDeterminedActivityTarget() {
        // Unlike every factory after it, this one returns a type from the common targets package
        // rather than the ui.activity package.
        return new NotDeterminedActivityTarget();
    }

    /**
     * From here to the end, the factories run in alphabetical order of target class name. Each
     * returns its concrete target type, so any methods declared on that type can be chained
     * without a cast. A new target belongs at its sorted place.
     */
    public static com.quanonix.ticket.app.ui.activity.AboutActivityATarget toAboutActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.AboutActivityATarget();
    }

    /**
     * Like every factory below, this one spells out the fully qualified class name, so the file
     * imports only the two common types and no simple names can clash.
     */
    public static com.quanonix.ticket.app.ui.activity.ActivityDetailActivityATarget toActivityDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ActivityDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ActivityLevelOrdersATarget toActivityLevelOrdersATarget() {
        return new com.quanonix.ticket.app.ui.activity.ActivityLevelOrdersATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ArticleDetailActivityATarget toArticleDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ArticleDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ArticleListActivityATarget toArticleListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ArticleListActivityATarget();
    }

    /**
     * BuyLevelActivityATarget sorts before BuyLevelPaySuccessActivityATarget because A precedes P.
     * These are two unrelated types, each with its own factory.
     */
    public static com.quanonix.ticket.app.ui.activity.BuyLevelActivityATarget toBuyLevelActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.BuyLevelActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivityATarget toBuyLevelPaySuccessActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivityATarget();
    }

    /**
     * The three Card factories sort ahead of CinemaDetail because a precedes i. CardLevel sorts
     * ahead of CardLogin because e precedes o.
     */
    public static com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivityATarget toCardLevelOrderDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivityATarget toCardLoginSelectCinemaActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.CardLoginSelectCityActivityATarget toCardLoginSelectCityActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CardLoginSelectCityActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivityATarget toCardSupportCinemaListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.CinemaDetailActivityATarget toCinemaDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CinemaDetailActivityATarget();
    }

    /**
     * ConfirmGoodOrder, ConfirmOrder and, further down, MemberCardConfirmOrder are three distinct
     * target types, and each factory is tied to exactly one of them.
     */
    public static com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivityATarget toConfirmGoodOrderActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ConfirmOrderActivityATarget toConfirmOrderActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ConfirmOrderActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.CouponListActivityATarget toCouponListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.CouponListActivityATarget();
    }

    /**
     * Four Film factories follow. FilmCommentActivityATarget comes first among them because
     * Activity begins with A, ahead of List and Reply, and FilmDetail ends the group.
     */
    public static com.quanonix.ticket.app.ui.activity.FilmCommentActivityATarget toFilmCommentActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.FilmCommentActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.FilmCommentListActivityATarget toFilmCommentListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.FilmCommentListActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivityATarget toFilmCommentReplyActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.FilmDetailActivityATarget toFilmDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.FilmDetailActivityATarget();
    }

    /**
     * LoginQuick and LoginUserName are separate target types. A caller gets one or the other only
     * by which factory it calls, since neither takes an argument.
     */
    public static com.quanonix.ticket.app.ui.activity.LoginQuickActivityATarget toLoginQuickActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.LoginQuickActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.LoginUserNameActivityATarget toLoginUserNameActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.LoginUserNameActivityATarget();
    }

    /**
     * Nine MemberCard factories follow, from Apply to SecurityInfo. Each call yields an
     * independent object, so building one card target leaves any built earlier untouched.
     */
    public static com.quanonix.ticket.app.ui.activity.MemberCardApplyActivityATarget toMemberCardApplyActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardApplyActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardBindActivityATarget toMemberCardBindActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardBindActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivityATarget toMemberCardConfirmOrderActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardDetailActivityATarget toMemberCardDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardIntroActivityATarget toMemberCardIntroActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardIntroActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardListActivityATarget toMemberCardListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardListActivityATarget();
    }

    /**
     * Each factory name is "to" plus the class's simple name exactly as spelled there,
     * MemberCardRecharegeActivityATarget included, so either name can be derived from the other.
     */
    public static com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivityATarget toMemberCardRecharegeActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardRecordActivityATarget toMemberCardRecordActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardRecordActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoActivityATarget toMemberCardSecurityInfoActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoActivityATarget();
    }

    /**
     * Plain character order places MinePoints before ModifyPassword and ModifyURL before
     * MyMessage, which is why these groups interleave as they do.
     */
    public static com.quanonix.ticket.app.ui.activity.MineCardLevelActivityATarget toMineCardLevelActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MineCardLevelActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MineCouponsActivityATarget toMineCouponsActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MineCouponsActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MineMessagesActivityATarget toMineMessagesActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MineMessagesActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MinePointsActivityATarget toMinePointsActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MinePointsActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ModifyPasswordActivityATarget toModifyPasswordActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ModifyPasswordActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ModifyPhoneActivityATarget toModifyPhoneActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ModifyPhoneActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ModifyURLActivityATarget toModifyURLActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ModifyURLActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.MyMessageActivityATarget toMyMessageActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.MyMessageActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NearbyActivityATarget toNearbyActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NearbyActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NearbyDetailActivityATarget toNearbyDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NearbyDetailActivityATarget();
    }

    /**
     * The New-prefixed factories form a block of their own, apart from the ArticleDetail,
     * ArticleList and WebView ones, because ordering goes by full class name.
     * NewArticleDetailActivityATarget and ArticleDetailActivityATarget are distinct return types.
     */
    public static com.quanonix.ticket.app.ui.activity.NewArticleDetailActivityATarget toNewArticleDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewArticleDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NewArticleListActivityATarget toNewArticleListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewArticleListActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NewGoodListActivityATarget toNewGoodListActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewGoodListActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NewMainActivityATarget toNewMainActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewMainActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivityATarget toNewSelectCinemaActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.NewWebViewActivityATarget toNewWebViewActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.NewWebViewActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.PaySuccessActivityATarget toPaySuccessActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PaySuccessActivityATarget();
    }

    /**
     * The ordering is case-sensitive: lowercase s sorts after every uppercase letter, so
     * PointHistory and PointOrderDetail come before the three Points classes.
     */
    public static com.quanonix.ticket.app.ui.activity.PointHistoryActivityATarget toPointHistoryActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PointHistoryActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.PointOrderDetailActivityATarget toPointOrderDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PointOrderDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivityATarget toPointsGoodDetailActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.PointsHomeActivityATarget toPointsHomeActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PointsHomeActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivityATarget toPointsOrderStatusActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivityATarget toProblemCommitSuccessActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ProblemFeedbackActivityATarget toProblemFeedbackActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ProblemFeedbackActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.ResetPasswordActivityATarget toResetPasswordActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ResetPasswordActivityATarget();
    }

    /**
     * No instance is reused: for example, calling toSeatActivityATarget twice gives two objects
     * for which == is false.
     */
    public static com.quanonix.ticket.app.ui.activity.SeatActivityATarget toSeatActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SeatActivityATarget();
    }

    /**
     * Seven Select factories start here. SelectCinemaShowActivtiyATarget keeps its class's
     * spelling in the method name and sorts before SelectCity because n precedes t.
     */
    public static com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiyATarget toSelectCinemaShowActivtiyATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiyATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectCityActivityATarget toSelectCityActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectCityActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivityATarget toSelectCountryZoneActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectFilmShowActivityATarget toSelectFilmShowActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectFilmShowActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivityATarget toSelectInterestOrIndustryActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectItemActivityATarget toSelectItemActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectItemActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.SelectPrivilegeActivityATarget toSelectPrivilegeActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.SelectPrivilegeActivityATarget();
    }

    /**
     * The class name already begins with To, and the fixed to prefix is still added, which gives
     * toToCommentFilmsActivityATarget.
     */
    public static com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivityATarget toToCommentFilmsActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.UserRegisterActivityATarget toUserRegisterActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.UserRegisterActivityATarget();
    }

    public static com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivityATarget toVerifyUnionPayAccountActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivityATarget();
    }

    /**
     * WebViewActivityATarget and NewWebViewActivityATarget are separate classes with separate
     * factories; which one is used is decided entirely by the caller.
     */
    public static com.quanonix.ticket.app.ui.activity.WebViewActivityATarget toWebViewActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.WebViewActivityATarget();
    }

    /**
     * This is the last factory. Like all the others, it takes no arguments, so any settings for
     * the target are made by the caller on the returned object.
     */
    public static com.quanonix.ticket.app.ui.activity.WeexActivityATarget toWeexActivityATarget() {
        return new com.quanonix.ticket.app.ui.activity.WeexActivityATarget();
    }
}
