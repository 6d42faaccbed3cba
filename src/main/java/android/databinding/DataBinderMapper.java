/*
 * Maps layout resources to their binding classes, and maps numeric binding-property ids to their
 * names. getLayoutId turns a view tag such as layout/tab_item_0 into a layout id, using the tag's
 * hash to pick one candidate and an exact string test to confirm it. getDataBinder turns a layout
 * id, a root view and a binding component into a binding object by calling that layout's own
 * static bind. The two lookups chain: 0 from an unknown tag matches no case in getDataBinder, so a
 * miss at either step ends as a null binding. convertBrIdToString indexes a static string table
 * that is loaded on first use, and the table is the only state the class keeps.
 */
package android.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.ActivityAboutBinding;
import com.quanonix.ticket.databinding.ActivityActivityDetailBinding;
import com.quanonix.ticket.databinding.ActivityAppGuideLottieBinding;
import com.quanonix.ticket.databinding.ActivityArticleListBinding;
import com.quanonix.ticket.databinding.ActivityBarcodeBinding;
import com.quanonix.ticket.databinding.ActivityBindingPhoneBinding;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;
import com.quanonix.ticket.databinding.ActivityCardSupportCinemaListBinding;
import com.quanonix.ticket.databinding.ActivityCinemaDetailBinding;
import com.quanonix.ticket.databinding.ActivityCinemaMapBinding;
import com.quanonix.ticket.databinding.ActivityCommentListBinding;
import com.quanonix.ticket.databinding.ActivityCommentReplyBinding;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;
import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.databinding.ActivityCouponLayoutBinding;
import com.quanonix.ticket.databinding.ActivityCouponListBinding;
import com.quanonix.ticket.databinding.ActivityFilmCommentBinding;
import com.quanonix.ticket.databinding.ActivityFilmDetailBinding;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;
import com.quanonix.ticket.databinding.ActivityInvoiceEditBinding;
import com.quanonix.ticket.databinding.ActivityLevelOrdersBinding;
import com.quanonix.ticket.databinding.ActivityLoginDefaultBinding;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;
import com.quanonix.ticket.databinding.ActivityLoginUserNameBinding;
import com.quanonix.ticket.databinding.ActivityLoginUserPhoneBinding;
import com.quanonix.ticket.databinding.ActivityMainMvvmBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardApplyBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardBindBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardConfirmOrderBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardDetailBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardListBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardRecharegeBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardRechargeSuccessBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardRecordBinding;
import com.quanonix.ticket.databinding.ActivityMemberCardSecurityInfoBinding;
import com.quanonix.ticket.databinding.ActivityMessageCommonBinding;
import com.quanonix.ticket.databinding.ActivityMineCardLevelBinding;
import com.quanonix.ticket.databinding.ActivityMineCouponsBinding;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;
import com.quanonix.ticket.databinding.ActivityMineMessagesBinding;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;
import com.quanonix.ticket.databinding.ActivityModifyPasswordBinding;
import com.quanonix.ticket.databinding.ActivityModifyPhoneBinding;
import com.quanonix.ticket.databinding.ActivityModifyUrlBinding;
import com.quanonix.ticket.databinding.ActivityModifyUsernameBinding;
import com.quanonix.ticket.databinding.ActivityMyOrderDetailBinding;
import com.quanonix.ticket.databinding.ActivityMyOrdersBinding;
import com.quanonix.ticket.databinding.ActivityNearbyBinding;
import com.quanonix.ticket.databinding.ActivityNearbyDetailBinding;
import com.quanonix.ticket.databinding.ActivityNewArticleDetailBinding;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;
import com.quanonix.ticket.databinding.ActivityPersonalInfoBinding;
import com.quanonix.ticket.databinding.ActivityPointGoodDetailBinding;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;
import com.quanonix.ticket.databinding.ActivityPointOrderDetailBinding;
import com.quanonix.ticket.databinding.ActivityPointOrderStatusBinding;
import com.quanonix.ticket.databinding.ActivityProblemCommitSuccessBinding;
import com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding;
import com.quanonix.ticket.databinding.ActivityRefundTicketBinding;
import com.quanonix.ticket.databinding.ActivityResetPasswordBinding;
import com.quanonix.ticket.databinding.ActivitySearchCinemaBinding;
import com.quanonix.ticket.databinding.ActivitySeatBinding;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectCinemaShowActivtiyBinding;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;
import com.quanonix.ticket.databinding.ActivitySelectCommonMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;
import com.quanonix.ticket.databinding.ActivitySelectItemBinding;
import com.quanonix.ticket.databinding.ActivitySelectOptionBinding;
import com.quanonix.ticket.databinding.ActivitySelectOptionMvvmBinding;
import com.quanonix.ticket.databinding.ActivitySelectPrivilegeBinding;
import com.quanonix.ticket.databinding.ActivitySettingBinding;
import com.quanonix.ticket.databinding.ActivityToCommentFilmsBinding;
import com.quanonix.ticket.databinding.ActivityUserRegisterBinding;
import com.quanonix.ticket.databinding.ActivityWebviewBinding;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.ticket.databinding.ActivityWeexBinding;
import com.quanonix.ticket.databinding.AdapterCouponBinding;
import com.quanonix.ticket.databinding.AdapterOnlineCouponLayoutBinding;
import com.quanonix.ticket.databinding.ArticleCommentItemBinding;
import com.quanonix.ticket.databinding.ArticleDetailHeaderBinding;
import com.quanonix.ticket.databinding.ArticleTabHeaderBinding;
import com.quanonix.ticket.databinding.ArticleTabListItemBinding;
import com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding;
import com.quanonix.ticket.databinding.DiscoveryArticleDetailBinding;
import com.quanonix.ticket.databinding.DiscoveryCardIntro2lineItemBinding;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinding;
import com.quanonix.ticket.databinding.FilmItemBinding;
import com.quanonix.ticket.databinding.FragmentActivityBinding;
import com.quanonix.ticket.databinding.FragmentArticleTabBinding;
import com.quanonix.ticket.databinding.FragmentCinemaBinding;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;
import com.quanonix.ticket.databinding.FragmentDiscoveryNewBinding;
import com.quanonix.ticket.databinding.FragmentFilmAppbarTestBinding;
import com.quanonix.ticket.databinding.FragmentFilmBinding;
import com.quanonix.ticket.databinding.FragmentMallBinding;
import com.quanonix.ticket.databinding.FragmentUserBinding;
import com.quanonix.ticket.databinding.GalleryItemFilmShowBinding;
import com.quanonix.ticket.databinding.GeneralSimple2lineItemBinding;
import com.quanonix.ticket.databinding.GeneralSimpleItemMvvmBinding;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.GoodsItemBinding;
import com.quanonix.ticket.databinding.GridItemSelectInterestIndustryBinding;
import com.quanonix.ticket.databinding.GridItemSelectLevelBinding;
import com.quanonix.ticket.databinding.GridSelectInterestsBinding;
import com.quanonix.ticket.databinding.HeaderNearbyPoiBinding;
import com.quanonix.ticket.databinding.IncludeApplyOrBindLayoutBinding;
import com.quanonix.ticket.databinding.IncludeEmptyDiscoveryItemBinding;
import com.quanonix.ticket.databinding.IncludeHeaderActivityBinding;
import com.quanonix.ticket.databinding.IncludeHeaderBackBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonBinding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.databinding.IncludeHeaderDiscoveryBinding;
import com.quanonix.ticket.databinding.IncludeHeaderFilmBinding;
import com.quanonix.ticket.databinding.IncludeHeaderFilmCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderFilmDetailBinding;
import com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding;
import com.quanonix.ticket.databinding.IncludeHeaderTwoTextButtonBinding;
import com.quanonix.ticket.databinding.IncludeMvvmCinemaInfoBinding;
import com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderTwoTextBinding;
import com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomBindCardLayoutBinding;
import com.quanonix.ticket.databinding.IncludeMvvmScheduleBottomLoginLayoutBinding;
import com.quanonix.ticket.databinding.IncludeTimeCountLayoutMvvmBinding;
import com.quanonix.ticket.databinding.ItemPointGiftBinding;
import com.quanonix.ticket.databinding.ItemPointHistoryBinding;
import com.quanonix.ticket.databinding.ItemShowDateBinding;
import com.quanonix.ticket.databinding.ItemToCommentFilmBinding;
import com.quanonix.ticket.databinding.ListItemPoiBinding;
import com.quanonix.ticket.databinding.ListItemSelectLevelValidTimeBinding;
import com.quanonix.ticket.databinding.ListitemArticlesBinding;
import com.quanonix.ticket.databinding.ListitemCardLevelPrivilegeBinding;
import com.quanonix.ticket.databinding.ListitemCommentBinding;
import com.quanonix.ticket.databinding.ListitemCommentMvvmBinding;
import com.quanonix.ticket.databinding.ListitemConfirmOrderDetailBinding;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;
import com.quanonix.ticket.databinding.ListitemFilmScheduleMvvmBinding;
import com.quanonix.ticket.databinding.ListitemFilmStampViewMvvmBinding;
import com.quanonix.ticket.databinding.ListitemGoodBinding;
import com.quanonix.ticket.databinding.ListitemGoodDetailBinding;
import com.quanonix.ticket.databinding.ListitemMemberCardBinding;
import com.quanonix.ticket.databinding.ListitemMemberCardCreateBinding;
import com.quanonix.ticket.databinding.ListitemMemberCardRecordBinding;
import com.quanonix.ticket.databinding.ListitemMessageBinding;
import com.quanonix.ticket.databinding.ListitemMineCardLevelBinding;
import com.quanonix.ticket.databinding.ListitemMvvmPaytoolBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsExBinding;
import com.quanonix.ticket.databinding.ListitemMyCouponsNewBinding;
import com.quanonix.ticket.databinding.ListitemMyMessageBinding;
import com.quanonix.ticket.databinding.ListitemMyPointsBinding;
import com.quanonix.ticket.databinding.ListitemNormalBinding;
import com.quanonix.ticket.databinding.ListitemScreenCinema1Binding;
import com.quanonix.ticket.databinding.ListitemScreenCinema2Binding;
import com.quanonix.ticket.databinding.ListitemSubGoodBinding;
import com.quanonix.ticket.databinding.ListitemTicketPosBinding;
import com.quanonix.ticket.databinding.MemberCardIntroTitleItemBinding;
import com.quanonix.ticket.databinding.NewCinemaListItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsSelectionItemBinding;
import com.quanonix.ticket.databinding.PackageGoodsItemBinding;
import com.quanonix.ticket.databinding.PopPayDetailDialogBinding;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.databinding.PopupScreenCinemaListBinding;
import com.quanonix.ticket.databinding.PrivilegeGoodsItemBinding;
import com.quanonix.ticket.databinding.RecycleArticleItemBinding;
import com.quanonix.ticket.databinding.RecycleDiscoveryCardItemBinding;
import com.quanonix.ticket.databinding.RecycleDiscoveryGoodsItemBinding;
import com.quanonix.ticket.databinding.RecycleDiscoveryNewsItemBinding;
import com.quanonix.ticket.databinding.RecycleFavourableActivityItemBinding;
import com.quanonix.ticket.databinding.RecycleItemActivityBinding;
import com.quanonix.ticket.databinding.RecycleItemActivityVerticleBinding;
import com.quanonix.ticket.databinding.RecycleItemActorsPosterBinding;
import com.quanonix.ticket.databinding.RecycleItemCouponBinding;
import com.quanonix.ticket.databinding.RecycleItemDiscoveryHeaderBinding;
import com.quanonix.ticket.databinding.RecycleItemFavourableBinding;
import com.quanonix.ticket.databinding.RecycleItemMallHeaderBinding;
import com.quanonix.ticket.databinding.RecycleItemMembercardPointBinding;
import com.quanonix.ticket.databinding.RecycleItemOnlineCouponBinding;
import com.quanonix.ticket.databinding.RecycleItemShowDataBinding;
import com.quanonix.ticket.databinding.RecycleItemShowMoreBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding;
import com.quanonix.ticket.databinding.TabItemBinding;
import com.quanonix.ticket.databinding.VerifyUnionPayAccountBinding;
import com.quanonix.ticket.databinding.ViewLoginHeaderDefaultMvvmBinding;

/**
 * Holds no instance fields, so every instance behaves the same and its methods can be called in
 * any order. Three of its methods are package-private and can only be reached from within the same
 * package. The public constructor and the single-view binder lookup can be reached from anywhere.
 */
class DataBinderMapper {
  /**
   * Compile-time constant 14. Because the field is static final with a literal initializer, Java
   * copies its value into every class that reads it. Changing it therefore also requires
   * recompiling those readers.
   */
  final static int TARGET_MIN_SDK = 14;

  /**
   * Takes no arguments and does nothing. With no fields to set up, a fresh instance can serve any
   * lookup straight away.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a root view inflated from layoutId by dispatching on the id and
   * calling that layout's static bind. The arguments swap places in each call, so the view goes
   * first and the component second. An id that is not listed reaches the null return at the end,
   * and that includes 0, which getLayoutId gives for an unknown tag. Each bind returns its own
   * binding subclass, widened here to ViewDataBinding. Callers must cast the result to the class
   * that matches the id they passed.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so this switch compiles only while the R.layout
    // fields are constant ints. Two cases can never share an id, because duplicate labels are
    // rejected at compile time. Every case returns immediately, so there is no fall-through
    // between cases.
    switch(layoutId) {
      // Adding a layout takes three matching edits: an import of its binding class, a case here,
      // and a tag case in getLayoutId keyed by the tag's hash. If the tag case is left out,
      // getLayoutId returns 0 for that layout's tag, and this switch then maps 0 to null.
      case  R.layout.activity_about:
        // Example: a view with layout id R.layout.activity_about and a component c comes back as
        // ActivityAboutBinding.bind(view, c). Only the id chooses the binding class, and the view
        // itself is never inspected. A view passed with another layout's id goes to that other
        // layout's bind instead.
        return ActivityAboutBinding.bind(view, component);
      // The name activity_activity_detail is used exactly as the resource is named. Its binding
      // class is the layout name in camel case plus Binding, the pattern these cases follow. That
      // pattern helps in pairing a new layout with the right import.
      case  R.layout.activity_activity_detail:
        return ActivityActivityDetailBinding.bind(view, component);
      case  R.layout.activity_app_guide_lottie:
        return ActivityAppGuideLottieBinding.bind(view, component);
      case  R.layout.activity_article_list:
        return ActivityArticleListBinding.bind(view, component);
      case  R.layout.activity_barcode:
        return ActivityBarcodeBinding.bind(view, component);
      case  R.layout.activity_binding_phone:
        return ActivityBindingPhoneBinding.bind(view, component);
      case  R.layout.activity_buy_level:
        return ActivityBuyLevelBinding.bind(view, component);
      case  R.layout.activity_buy_level_pay_success:
        return ActivityBuyLevelPaySuccessBinding.bind(view, component);
      case  R.layout.activity_card_level_order_detail:
        return ActivityCardLevelOrderDetailBinding.bind(view, component);
      case  R.layout.activity_card_support_cinema_list:
        return ActivityCardSupportCinemaListBinding.bind(view, component);
      case  R.layout.activity_cinema_detail:
        return ActivityCinemaDetailBinding.bind(view, component);
      case  R.layout.activity_cinema_map:
        return ActivityCinemaMapBinding.bind(view, component);
      case  R.layout.activity_comment_list:
        return ActivityCommentListBinding.bind(view, component);
      case  R.layout.activity_comment_reply:
        return ActivityCommentReplyBinding.bind(view, component);
      case  R.layout.activity_confirm_good_order:
        return ActivityConfirmGoodOrderBinding.bind(view, component);
      // activity_confirm_order and activity_confirm_good_order above are separate ids with
      // separate binding classes. Similar names share nothing here, so each layout needs its own
      // case and its own import.
      case  R.layout.activity_confirm_order:
        return ActivityConfirmOrderBinding.bind(view, component);
      case  R.layout.activity_coupon_layout:
        return ActivityCouponLayoutBinding.bind(view, component);
      case  R.layout.activity_coupon_list:
        return ActivityCouponListBinding.bind(view, component);
      case  R.layout.activity_film_comment:
        return ActivityFilmCommentBinding.bind(view, component);
      case  R.layout.activity_film_detail:
        return ActivityFilmDetailBinding.bind(view, component);
      case  R.layout.activity_goods_list_mvvm:
        return ActivityGoodsListMvvmBinding.bind(view, component);
      case  R.layout.activity_invoice_edit:
        return ActivityInvoiceEditBinding.bind(view, component);
      case  R.layout.activity_level_orders:
        return ActivityLevelOrdersBinding.bind(view, component);
      case  R.layout.activity_login_default:
        return ActivityLoginDefaultBinding.bind(view, component);
      case  R.layout.activity_login_quick:
        return ActivityLoginQuickBinding.bind(view, component);
      case  R.layout.activity_login_user_name:
        return ActivityLoginUserNameBinding.bind(view, component);
      case  R.layout.activity_login_user_phone:
        return ActivityLoginUserPhoneBinding.bind(view, component);
      // Layouts whose names end in _mvvm get no special treatment: they go through the same
      // one-line dispatch as every other layout in this switch.
      case  R.layout.activity_main_mvvm:
        return ActivityMainMvvmBinding.bind(view, component);
      case  R.layout.activity_member_card_apply:
        return ActivityMemberCardApplyBinding.bind(view, component);
      case  R.layout.activity_member_card_bind:
        return ActivityMemberCardBindBinding.bind(view, component);
      case  R.layout.activity_member_card_confirm_order:
        return ActivityMemberCardConfirmOrderBinding.bind(view, component);
      case  R.layout.activity_member_card_detail:
        return ActivityMemberCardDetailBinding.bind(view, component);
      case  R.layout.activity_member_card_list:
        return ActivityMemberCardListBinding.bind(view, component);
      // The field keeps the spelling recharege, just as the resource is named. If the resource
      // were renamed, this R.layout field would no longer exist, and both this case and its import
      // would stop compiling until they were updated.
      case  R.layout.activity_member_card_recharege:
        return ActivityMemberCardRecharegeBinding.bind(view, component);
      case  R.layout.activity_member_card_recharge_success:
        return ActivityMemberCardRechargeSuccessBinding.bind(view, component);
      case  R.layout.activity_member_card_record:
        return ActivityMemberCardRecordBinding.bind(view, component);
      case  R.layout.activity_member_card_security_info:
        return ActivityMemberCardSecurityInfoBinding.bind(view, component);
      case  R.layout.activity_message_common:
        return ActivityMessageCommonBinding.bind(view, component);
      case  R.layout.activity_mine_card_level:
        return ActivityMineCardLevelBinding.bind(view, component);
      case  R.layout.activity_mine_coupons:
        return ActivityMineCouponsBinding.bind(view, component);
      case  R.layout.activity_mine_info:
        return ActivityMineInfoBinding.bind(view, component);
      case  R.layout.activity_mine_messages:
        return ActivityMineMessagesBinding.bind(view, component);
      case  R.layout.activity_mine_points:
        return ActivityMinePointsBinding.bind(view, component);
      case  R.layout.activity_modify_email:
        return ActivityModifyEmailBinding.bind(view, component);
      case  R.layout.activity_modify_password:
        return ActivityModifyPasswordBinding.bind(view, component);
      case  R.layout.activity_modify_phone:
        return ActivityModifyPhoneBinding.bind(view, component);
      case  R.layout.activity_modify_url:
        return ActivityModifyUrlBinding.bind(view, component);
      case  R.layout.activity_modify_username:
        return ActivityModifyUsernameBinding.bind(view, component);
      case  R.layout.activity_my_order_detail:
        return ActivityMyOrderDetailBinding.bind(view, component);
      case  R.layout.activity_my_orders:
        return ActivityMyOrdersBinding.bind(view, component);
      case  R.layout.activity_nearby:
        return ActivityNearbyBinding.bind(view, component);
      case  R.layout.activity_nearby_detail:
        return ActivityNearbyDetailBinding.bind(view, component);
      case  R.layout.activity_new_article_detail:
        return ActivityNewArticleDetailBinding.bind(view, component);
      case  R.layout.activity_new_article_list:
        return ActivityNewArticleListBinding.bind(view, component);
      case  R.layout.activity_night_gird:
        return ActivityNightGirdBinding.bind(view, component);
      case  R.layout.activity_pager_image:
        return ActivityPagerImageBinding.bind(view, component);
      case  R.layout.activity_pay_success:
        return ActivityPaySuccessBinding.bind(view, component);
      case  R.layout.activity_personal_info:
        return ActivityPersonalInfoBinding.bind(view, component);
      case  R.layout.activity_point_good_detail:
        return ActivityPointGoodDetailBinding.bind(view, component);
      case  R.layout.activity_point_history:
        return ActivityPointHistoryBinding.bind(view, component);
      case  R.layout.activity_point_home:
        return ActivityPointHomeBinding.bind(view, component);
      case  R.layout.activity_point_order_detail:
        return ActivityPointOrderDetailBinding.bind(view, component);
      case  R.layout.activity_point_order_status:
        return ActivityPointOrderStatusBinding.bind(view, component);
      case  R.layout.activity_problem_commit_success:
        return ActivityProblemCommitSuccessBinding.bind(view, component);
      case  R.layout.activity_problem_feedback:
        return ActivityProblemFeedbackBinding.bind(view, component);
      case  R.layout.activity_refund_ticket:
        return ActivityRefundTicketBinding.bind(view, component);
      case  R.layout.activity_reset_password:
        return ActivityResetPasswordBinding.bind(view, component);
      case  R.layout.activity_search_cinema:
        return ActivitySearchCinemaBinding.bind(view, component);
      // Nothing here checks that the view really was inflated from the layout whose id came with
      // it. With a mismatched pair, the wrong binding class receives the view, and the outcome
      // then depends on that class's bind.
      case  R.layout.activity_seat:
        return ActivitySeatBinding.bind(view, component);
      case  R.layout.activity_select_cinema_mvvm:
        return ActivitySelectCinemaMvvmBinding.bind(view, component);
      case  R.layout.activity_select_cinema_show_activtiy:
        return ActivitySelectCinemaShowActivtiyBinding.bind(view, component);
      case  R.layout.activity_select_city:
        return ActivitySelectCityBinding.bind(view, component);
      case  R.layout.activity_select_common_mvvm:
        return ActivitySelectCommonMvvmBinding.bind(view, component);
      case  R.layout.activity_select_film_show:
        return ActivitySelectFilmShowBinding.bind(view, component);
      case  R.layout.activity_select_item:
        return ActivitySelectItemBinding.bind(view, component);
      case  R.layout.activity_select_option:
        return ActivitySelectOptionBinding.bind(view, component);
      case  R.layout.activity_select_option_mvvm:
        return ActivitySelectOptionMvvmBinding.bind(view, component);
      case  R.layout.activity_select_privilege:
        return ActivitySelectPrivilegeBinding.bind(view, component);
      case  R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, component);
      case  R.layout.activity_to_comment_films:
        return ActivityToCommentFilmsBinding.bind(view, component);
      case  R.layout.activity_user_register:
        return ActivityUserRegisterBinding.bind(view, component);
      case  R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, component);
      case  R.layout.activity_webview_new:
        return ActivityWebviewNewBinding.bind(view, component);
      case  R.layout.activity_weex:
        return ActivityWeexBinding.bind(view, component);
      // Item layouts used in lists and adapters go through the same switch as whole screens. The
      // mapper keys only on the layout id and knows nothing about where the view is placed.
      case  R.layout.adapter_coupon:
        return AdapterCouponBinding.bind(view, component);
      case  R.layout.adapter_online_coupon_layout:
        return AdapterOnlineCouponLayoutBinding.bind(view, component);
      case  R.layout.article_comment_item:
        return ArticleCommentItemBinding.bind(view, component);
      case  R.layout.article_detail_header:
        return ArticleDetailHeaderBinding.bind(view, component);
      case  R.layout.article_tab_header:
        return ArticleTabHeaderBinding.bind(view, component);
      case  R.layout.article_tab_list_item:
        return ArticleTabListItemBinding.bind(view, component);
      case  R.layout.article_tab_list_item_two_column:
        return ArticleTabListItemTwoColumnBinding.bind(view, component);
      case  R.layout.discovery_article_detail:
        return DiscoveryArticleDetailBinding.bind(view, component);
      case  R.layout.discovery_card_intro_2line_item:
        return DiscoveryCardIntro2lineItemBinding.bind(view, component);
      case  R.layout.discovery_card_introduction:
        return DiscoveryCardIntroductionBinding.bind(view, component);
      case  R.layout.film_item:
        return FilmItemBinding.bind(view, component);
      // Fragment layouts are dispatched exactly like activity layouts. Besides the view, the
      // component passed through unchanged is the only context each bind receives from this
      // method.
      case  R.layout.fragment_activity:
        return FragmentActivityBinding.bind(view, component);
      case  R.layout.fragment_article_tab:
        return FragmentArticleTabBinding.bind(view, component);
      case  R.layout.fragment_cinema:
        return FragmentCinemaBinding.bind(view, component);
      case  R.layout.fragment_discovery:
        return FragmentDiscoveryBinding.bind(view, component);
      case  R.layout.fragment_discovery_new:
        return FragmentDiscoveryNewBinding.bind(view, component);
      case  R.layout.fragment_film:
        return FragmentFilmBinding.bind(view, component);
      case  R.layout.fragment_film_appbar_test:
        return FragmentFilmAppbarTestBinding.bind(view, component);
      case  R.layout.fragment_mall:
        return FragmentMallBinding.bind(view, component);
      case  R.layout.fragment_user:
        return FragmentUserBinding.bind(view, component);
      case  R.layout.gallery_item_film_show:
        return GalleryItemFilmShowBinding.bind(view, component);
      case  R.layout.general_simple_2line_item:
        return GeneralSimple2lineItemBinding.bind(view, component);
      case  R.layout.general_simple_item_mvvm:
        return GeneralSimpleItemMvvmBinding.bind(view, component);
      case  R.layout.goods_group_item:
        return GoodsGroupItemBinding.bind(view, component);
      case  R.layout.goods_item:
        return GoodsItemBinding.bind(view, component);
      case  R.layout.grid_item_select_interest_industry:
        return GridItemSelectInterestIndustryBinding.bind(view, component);
      case  R.layout.grid_item_select_level:
        return GridItemSelectLevelBinding.bind(view, component);
      case  R.layout.grid_select_interests:
        return GridSelectInterestsBinding.bind(view, component);
      case  R.layout.header_nearby_poi:
        return HeaderNearbyPoiBinding.bind(view, component);
      // Layouts named include_ get cases of their own. A binding is therefore produced for them
      // whenever this method is called with their id directly.
      case  R.layout.include_apply_or_bind_layout:
        return IncludeApplyOrBindLayoutBinding.bind(view, component);
      case  R.layout.include_empty_discovery_item:
        return IncludeEmptyDiscoveryItemBinding.bind(view, component);
      case  R.layout.include_header_activity:
        return IncludeHeaderActivityBinding.bind(view, component);
      case  R.layout.include_header_back:
        return IncludeHeaderBackBinding.bind(view, component);
      case  R.layout.include_header_cinema:
        return IncludeHeaderCinemaBinding.bind(view, component);
      case  R.layout.include_header_common:
        return IncludeHeaderCommonBinding.bind(view, component);
      case  R.layout.include_header_common_mvvm:
        return IncludeHeaderCommonMvvmBinding.bind(view, component);
      // include_header_common_mvvm2 and include_header_common_mvvm just above are distinct ids
      // with distinct binding classes. One binding never stands in for the other.
      case  R.layout.include_header_common_mvvm2:
        return IncludeHeaderCommonMvvm2Binding.bind(view, component);
      case  R.layout.include_header_discovery:
        return IncludeHeaderDiscoveryBinding.bind(view, component);
      case  R.layout.include_header_film:
        return IncludeHeaderFilmBinding.bind(view, component);
      case  R.layout.include_header_film_cinema:
        return IncludeHeaderFilmCinemaBinding.bind(view, component);
      case  R.layout.include_header_film_detail:
        return IncludeHeaderFilmDetailBinding.bind(view, component);
      case  R.layout.include_header_select_cinema:
        return IncludeHeaderSelectCinemaBinding.bind(view, component);
      case  R.layout.include_header_two_text_button:
        return IncludeHeaderTwoTextButtonBinding.bind(view, component);
      case  R.layout.include_mvvm_cinema_info:
        return IncludeMvvmCinemaInfoBinding.bind(view, component);
      case  R.layout.include_mvvm_faill_refresh:
        return IncludeMvvmFaillRefreshBinding.bind(view, component);
      case  R.layout.include_mvvm_header_back:
        return IncludeMvvmHeaderBackBinding.bind(view, component);
      case  R.layout.include_mvvm_header_ensure_back:
        return IncludeMvvmHeaderEnsureBackBinding.bind(view, component);
      case  R.layout.include_mvvm_header_two_text:
        return IncludeMvvmHeaderTwoTextBinding.bind(view, component);
      case  R.layout.include_mvvm_header_width_right_text:
        return IncludeMvvmHeaderWidthRightTextBinding.bind(view, component);
      case  R.layout.include_mvvm_schedule_bottom_bind_card_layout:
        return IncludeMvvmScheduleBottomBindCardLayoutBinding.bind(view, component);
      case  R.layout.include_mvvm_schedule_bottom_login_layout:
        return IncludeMvvmScheduleBottomLoginLayoutBinding.bind(view, component);
      case  R.layout.include_time_count_layout_mvvm:
        return IncludeTimeCountLayoutMvvmBinding.bind(view, component);
      case  R.layout.item_point_gift:
        return ItemPointGiftBinding.bind(view, component);
      case  R.layout.item_point_history:
        return ItemPointHistoryBinding.bind(view, component);
      case  R.layout.item_show_date:
        return ItemShowDateBinding.bind(view, component);
      case  R.layout.item_to_comment_film:
        return ItemToCommentFilmBinding.bind(view, component);
      // Both list_item_ and listitem_ prefixes occur among these layouts. Each case must use the
      // field name exactly as the resource defines it, because the other spelling would not refer
      // to this layout.
      case  R.layout.list_item_poi:
        return ListItemPoiBinding.bind(view, component);
      case  R.layout.list_item_select_level_valid_time:
        return ListItemSelectLevelValidTimeBinding.bind(view, component);
      case  R.layout.listitem_articles:
        return ListitemArticlesBinding.bind(view, component);
      case  R.layout.listitem_card_level_privilege:
        return ListitemCardLevelPrivilegeBinding.bind(view, component);
      case  R.layout.listitem_comment:
        return ListitemCommentBinding.bind(view, component);
      case  R.layout.listitem_comment_mvvm:
        return ListitemCommentMvvmBinding.bind(view, component);
      case  R.layout.listitem_confirm_order_detail:
        return ListitemConfirmOrderDetailBinding.bind(view, component);
      case  R.layout.listitem_film_mvvm:
        return ListitemFilmMvvmBinding.bind(view, component);
      case  R.layout.listitem_film_schedule_mvvm:
        return ListitemFilmScheduleMvvmBinding.bind(view, component);
      case  R.layout.listitem_film_stamp_view_mvvm:
        return ListitemFilmStampViewMvvmBinding.bind(view, component);
      case  R.layout.listitem_good:
        return ListitemGoodBinding.bind(view, component);
      case  R.layout.listitem_good_detail:
        return ListitemGoodDetailBinding.bind(view, component);
      case  R.layout.listitem_member_card:
        return ListitemMemberCardBinding.bind(view, component);
      case  R.layout.listitem_member_card_create:
        return ListitemMemberCardCreateBinding.bind(view, component);
      case  R.layout.listitem_member_card_record:
        return ListitemMemberCardRecordBinding.bind(view, component);
      case  R.layout.listitem_message:
        return ListitemMessageBinding.bind(view, component);
      case  R.layout.listitem_mine_card_level:
        return ListitemMineCardLevelBinding.bind(view, component);
      case  R.layout.listitem_mvvm_paytool:
        return ListitemMvvmPaytoolBinding.bind(view, component);
      case  R.layout.listitem_my_coupons:
        return ListitemMyCouponsBinding.bind(view, component);
      case  R.layout.listitem_my_coupons_ex:
        return ListitemMyCouponsExBinding.bind(view, component);
      case  R.layout.listitem_my_coupons_new:
        return ListitemMyCouponsNewBinding.bind(view, component);
      case  R.layout.listitem_my_message:
        return ListitemMyMessageBinding.bind(view, component);
      case  R.layout.listitem_my_points:
        return ListitemMyPointsBinding.bind(view, component);
      case  R.layout.listitem_normal:
        return ListitemNormalBinding.bind(view, component);
      // listitem_screen_cinema1 and listitem_screen_cinema2 below differ only in their last digit.
      // Each keeps its own case and binding class, and their tag hashes in getLayoutId differ by a
      // known amount.
      case  R.layout.listitem_screen_cinema1:
        return ListitemScreenCinema1Binding.bind(view, component);
      case  R.layout.listitem_screen_cinema2:
        return ListitemScreenCinema2Binding.bind(view, component);
      case  R.layout.listitem_sub_good:
        return ListitemSubGoodBinding.bind(view, component);
      case  R.layout.listitem_ticket_pos:
        return ListitemTicketPosBinding.bind(view, component);
      case  R.layout.member_card_intro_title_item:
        return MemberCardIntroTitleItemBinding.bind(view, component);
      case  R.layout.new_cinema_list_item:
        return NewCinemaListItemBinding.bind(view, component);
      case  R.layout.optional_goods_group_item:
        return OptionalGoodsGroupItemBinding.bind(view, component);
      case  R.layout.optional_goods_item:
        return OptionalGoodsItemBinding.bind(view, component);
      case  R.layout.optional_goods_selection_item:
        return OptionalGoodsSelectionItemBinding.bind(view, component);
      case  R.layout.package_goods_item:
        return PackageGoodsItemBinding.bind(view, component);
      // Dialog and popup layouts are bound through this same path. Nothing here depends on which
      // window the view is shown in.
      case  R.layout.pop_pay_detail_dialog:
        return PopPayDetailDialogBinding.bind(view, component);
      case  R.layout.popup_choose_optional_food:
        return PopupChooseOptionalFoodBinding.bind(view, component);
      case  R.layout.popup_screen_cinema_list:
        return PopupScreenCinemaListBinding.bind(view, component);
      case  R.layout.privilege_goods_item:
        return PrivilegeGoodsItemBinding.bind(view, component);
      case  R.layout.recycle_article_item:
        return RecycleArticleItemBinding.bind(view, component);
      case  R.layout.recycle_discovery_card_item:
        return RecycleDiscoveryCardItemBinding.bind(view, component);
      case  R.layout.recycle_discovery_goods_item:
        return RecycleDiscoveryGoodsItemBinding.bind(view, component);
      case  R.layout.recycle_discovery_news_item:
        return RecycleDiscoveryNewsItemBinding.bind(view, component);
      case  R.layout.recycle_favourable_activity_item:
        return RecycleFavourableActivityItemBinding.bind(view, component);
      case  R.layout.recycle_item_activity:
        return RecycleItemActivityBinding.bind(view, component);
      case  R.layout.recycle_item_activity_verticle:
        return RecycleItemActivityVerticleBinding.bind(view, component);
      case  R.layout.recycle_item_actors_poster:
        return RecycleItemActorsPosterBinding.bind(view, component);
      case  R.layout.recycle_item_coupon:
        return RecycleItemCouponBinding.bind(view, component);
      case  R.layout.recycle_item_discovery_header:
        return RecycleItemDiscoveryHeaderBinding.bind(view, component);
      case  R.layout.recycle_item_favourable:
        return RecycleItemFavourableBinding.bind(view, component);
      case  R.layout.recycle_item_mall_header:
        return RecycleItemMallHeaderBinding.bind(view, component);
      case  R.layout.recycle_item_membercard_point:
        return RecycleItemMembercardPointBinding.bind(view, component);
      case  R.layout.recycle_item_online_coupon:
        return RecycleItemOnlineCouponBinding.bind(view, component);
      case  R.layout.recycle_item_show_data:
        return RecycleItemShowDataBinding.bind(view, component);
      case  R.layout.recycle_item_show_more:
        return RecycleItemShowMoreBinding.bind(view, component);
      case  R.layout.selected_good_summary_group:
        return SelectedGoodSummaryGroupBinding.bind(view, component);
      case  R.layout.selected_good_summary_item:
        return SelectedGoodSummaryItemBinding.bind(view, component);
      // This completes the tab_item trace from getLayoutId. The id returned there for the tag
      // layout/tab_item_0 lands on this case and yields TabItemBinding.bind(view, component).
      case  R.layout.tab_item:
        return TabItemBinding.bind(view, component);
      case  R.layout.verify_union_pay_account:
        return VerifyUnionPayAccountBinding.bind(view, component);
      // This is the last case, but case order has no effect on the result, because each label is
      // distinct and returns at once. New cases can go anywhere in the switch.
      case  R.layout.view_login_header_default_mvvm:
        return ViewLoginHeaderDefaultMvvmBinding.bind(view, component);
    }
    // Reached only when layoutId matches no case, for example 0 or an id for a layout without a
    // binding here. Callers get null rather than an exception and must check for it before using
    // the result.
    return null;
  }

  /**
   * Overload that takes an array of root views in place of a single view. It performs no dispatch
   * on either the id or the array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Always returns null. Even an id that the single-view overload handles, such as
    // R.layout.tab_item, yields null here, and a null or empty array makes no difference.
    return null;
  }

  /**
   * Converts a view tag into its layout resource id, or returns 0 when the tag is null or is not
   * one of the tags listed. Each tag has the form layout/, then the layout name, then _0, and it
   * must match exactly because String.equals is case-sensitive. A result passed on to
   * getDataBinder selects the binding class, and 0 produces a null binding there.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw NullPointerException. A
    // null tag is treated like any unknown tag and gets 0.
    if (tag == null) {
      return 0;
    }
    // Java defines String.hashCode as s[0]*31^(n-1) + ... + s[n-1], computed in int arithmetic
    // that wraps on overflow. It therefore gives the same value on every JVM, which is what allows
    // the case labels below to be fixed numbers. The wrapping is why many of the labels are
    // negative.
    final int code = tag.hashCode();
    // Switching on the int hash first narrows the search to at most one case before any string is
    // compared. A tag whose hash matches no label goes straight to return 0 without a single
    // equals call.
    switch(code) {
      // Each label is the hash of the exact tag string tested inside that case. The labels ascend
      // numerically, but the order has no effect on behavior. A new tag can go anywhere. If its
      // hash equals an existing label, both equals tests must sit in that one case, because
      // duplicate labels do not compile.
      case -2122337691: {
        // The equals test is what makes the match exact, since different strings can share a hash
        // and a hash hit alone proves nothing. A tag that hits this label but has different text
        // fails here and ends at 0.
        if (tag.equals("layout/include_header_common_mvvm2_0")) {
          return R.layout.include_header_common_mvvm2;
        }
        // break leaves the switch instead of falling into the next case. A failed equals check
        // therefore ends at the final return 0 and does not try other tags.
        break;
      }
      case -2097899537: {
        if (tag.equals("layout/item_point_history_0")) {
          return R.layout.item_point_history;
        }
        break;
      }
      case -2035924835: {
        if (tag.equals("layout/activity_user_register_0")) {
          return R.layout.activity_user_register;
        }
        break;
      }
      case -1937763393: {
        if (tag.equals("layout/fragment_film_appbar_test_0")) {
          return R.layout.fragment_film_appbar_test;
        }
        break;
      }
      case -1935318666: {
        if (tag.equals("layout/include_header_activity_0")) {
          return R.layout.include_header_activity;
        }
        break;
      }
      case -1925085929: {
        if (tag.equals("layout/activity_problem_commit_success_0")) {
          return R.layout.activity_problem_commit_success;
        }
        break;
      }
      case -1922942690: {
        if (tag.equals("layout/recycle_article_item_0")) {
          return R.layout.recycle_article_item;
        }
        break;
      }
      // layout/activity_point_history_0 here and layout/item_point_history_0 earlier share a long
      // tail but carry different labels. String.hashCode weights every character by its position,
      // so different prefixes change the whole sum.
      case -1921176213: {
        if (tag.equals("layout/activity_point_history_0")) {
          return R.layout.activity_point_history;
        }
        break;
      }
      case -1892747136: {
        if (tag.equals("layout/include_mvvm_header_two_text_0")) {
          return R.layout.include_mvvm_header_two_text;
        }
        break;
      }
      case -1875978297: {
        if (tag.equals("layout/activity_activity_detail_0")) {
          return R.layout.activity_activity_detail;
        }
        break;
      }
      case -1872358357: {
        if (tag.equals("layout/package_goods_item_0")) {
          return R.layout.package_goods_item;
        }
        break;
      }
      case -1845305193: {
        if (tag.equals("layout/listitem_articles_0")) {
          return R.layout.listitem_articles;
        }
        break;
      }
      case -1825995801: {
        if (tag.equals("layout/include_mvvm_header_back_0")) {
          return R.layout.include_mvvm_header_back;
        }
        break;
      }
      case -1805517970: {
        if (tag.equals("layout/general_simple_2line_item_0")) {
          return R.layout.general_simple_2line_item;
        }
        break;
      }
      case -1798872048: {
        if (tag.equals("layout/recycle_discovery_news_item_0")) {
          return R.layout.recycle_discovery_news_item;
        }
        break;
      }
      // For the tag layout/activity_about_0 to be found, its hash must equal this label,
      // -1774265581. It then passes equals and returns R.layout.activity_about, which
      // getDataBinder turns into ActivityAboutBinding.bind. A tag without the _0 suffix, or with
      // different letter case such as layout/Activity_about_0, either hits no label or fails
      // equals, so it returns 0.
      case -1774265581: {
        if (tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1724059359: {
        if (tag.equals("layout/include_empty_discovery_item_0")) {
          return R.layout.include_empty_discovery_item;
        }
        break;
      }
      case -1681021483: {
        if (tag.equals("layout/listitem_member_card_record_0")) {
          return R.layout.listitem_member_card_record;
        }
        break;
      }
      case -1660125475: {
        if (tag.equals("layout/activity_login_quick_0")) {
          return R.layout.activity_login_quick;
        }
        break;
      }
      case -1599356461: {
        if (tag.equals("layout/activity_personal_info_0")) {
          return R.layout.activity_personal_info;
        }
        break;
      }
      case -1559863481: {
        if (tag.equals("layout/listitem_comment_0")) {
          return R.layout.listitem_comment;
        }
        break;
      }
      case -1553055234: {
        if (tag.equals("layout/activity_goods_list_mvvm_0")) {
          return R.layout.activity_goods_list_mvvm;
        }
        break;
      }
      // Matching is on the whole string, not on containment. layout/listitem_message_0 and
      // layout/listitem_my_message_0 each resolve only to their own layout, under unrelated
      // labels.
      case -1504860433: {
        if (tag.equals("layout/listitem_message_0")) {
          return R.layout.listitem_message;
        }
        break;
      }
      case -1502504685: {
        if (tag.equals("layout/activity_modify_email_0")) {
          return R.layout.activity_modify_email;
        }
        break;
      }
      case -1499530669: {
        if (tag.equals("layout/fragment_article_tab_0")) {
          return R.layout.fragment_article_tab;
        }
        break;
      }
      case -1494745625: {
        if (tag.equals("layout/include_header_film_detail_0")) {
          return R.layout.include_header_film_detail;
        }
        break;
      }
      case -1480046734: {
        if (tag.equals("layout/activity_pay_success_0")) {
          return R.layout.activity_pay_success;
        }
        break;
      }
      // A tag that is a prefix of another causes no confusion. layout/include_header_common_mvvm_0
      // and layout/include_header_common_mvvm2_0 have unrelated labels, -1453934481 and
      // -2122337691, and equals also compares lengths.
      case -1453934481: {
        if (tag.equals("layout/include_header_common_mvvm_0")) {
          return R.layout.include_header_common_mvvm;
        }
        break;
      }
      case -1433425184: {
        if (tag.equals("layout/activity_mine_info_0")) {
          return R.layout.activity_mine_info;
        }
        break;
      }
      case -1417414393: {
        if (tag.equals("layout/activity_reset_password_0")) {
          return R.layout.activity_reset_password;
        }
        break;
      }
      case -1398886442: {
        if (tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1394181047: {
        if (tag.equals("layout/activity_card_support_cinema_list_0")) {
          return R.layout.activity_card_support_cinema_list;
        }
        break;
      }
      case -1374700026: {
        if (tag.equals("layout/activity_barcode_0")) {
          return R.layout.activity_barcode;
        }
        break;
      }
      case -1354737689: {
        if (tag.equals("layout/optional_goods_group_item_0")) {
          return R.layout.optional_goods_group_item;
        }
        break;
      }
      case -1339449144: {
        if (tag.equals("layout/recycle_item_discovery_header_0")) {
          return R.layout.recycle_item_discovery_header;
        }
        break;
      }
      case -1337662180: {
        if (tag.equals("layout/activity_app_guide_lottie_0")) {
          return R.layout.activity_app_guide_lottie;
        }
        break;
      }
      // activity_webview_new and activity_webview have separate cases, labelled -1324104480 and
      // 1223038783. Adding the _new suffix moves the hash far from the shorter tag's value, so the
      // two cases sit far apart in the switch.
      case -1324104480: {
        if (tag.equals("layout/activity_webview_new_0")) {
          return R.layout.activity_webview_new;
        }
        break;
      }
      case -1288872458: {
        if (tag.equals("layout/activity_member_card_recharege_0")) {
          return R.layout.activity_member_card_recharege;
        }
        break;
      }
      case -1241127643: {
        if (tag.equals("layout/activity_pager_image_0")) {
          return R.layout.activity_pager_image;
        }
        break;
      }
      case -1199911321: {
        if (tag.equals("layout/listitem_film_schedule_mvvm_0")) {
          return R.layout.listitem_film_schedule_mvvm;
        }
        break;
      }
      case -1188201353: {
        if (tag.equals("layout/recycle_item_favourable_0")) {
          return R.layout.recycle_item_favourable;
        }
        break;
      }
      case -1178815457: {
        if (tag.equals("layout/fragment_film_0")) {
          return R.layout.fragment_film;
        }
        break;
      }
      case -1163009452: {
        if (tag.equals("layout/selected_good_summary_group_0")) {
          return R.layout.selected_good_summary_group;
        }
        break;
      }
      // Trace: for getLayoutId("layout/tab_item_0") to return R.layout.tab_item, the tag's hash
      // must equal -1161584141. That selects this case and passes equals. Passing the result with
      // a root view to getDataBinder then calls TabItemBinding.bind on that view.
      case -1161584141: {
        if (tag.equals("layout/tab_item_0")) {
          return R.layout.tab_item;
        }
        break;
      }
      case -1141738152: {
        if (tag.equals("layout/fragment_discovery_new_0")) {
          return R.layout.fragment_discovery_new;
        }
        break;
      }
      case -1126324743: {
        if (tag.equals("layout/grid_item_select_interest_industry_0")) {
          return R.layout.grid_item_select_interest_industry;
        }
        break;
      }
      case -1124633110: {
        if (tag.equals("layout/fragment_activity_0")) {
          return R.layout.fragment_activity;
        }
        break;
      }
      case -1062922198: {
        if (tag.equals("layout/activity_point_good_detail_0")) {
          return R.layout.activity_point_good_detail;
        }
        break;
      }
      case -1061443991: {
        if (tag.equals("layout/listitem_mine_card_level_0")) {
          return R.layout.listitem_mine_card_level;
        }
        break;
      }
      case -1061308805: {
        if (tag.equals("layout/listitem_good_detail_0")) {
          return R.layout.listitem_good_detail;
        }
        break;
      }
      case -1036852655: {
        if (tag.equals("layout/recycle_favourable_activity_item_0")) {
          return R.layout.recycle_favourable_activity_item;
        }
        break;
      }
      case -985800529: {
        if (tag.equals("layout/fragment_mall_0")) {
          return R.layout.fragment_mall;
        }
        break;
      }
      case -972398211: {
        if (tag.equals("layout/listitem_member_card_0")) {
          return R.layout.listitem_member_card;
        }
        break;
      }
      case -929446043: {
        if (tag.equals("layout/activity_cinema_detail_0")) {
          return R.layout.activity_cinema_detail;
        }
        break;
      }
      case -852006614: {
        if (tag.equals("layout/activity_select_privilege_0")) {
          return R.layout.activity_select_privilege;
        }
        break;
      }
      case -818965061: {
        if (tag.equals("layout/listitem_ticket_pos_0")) {
          return R.layout.listitem_ticket_pos;
        }
        break;
      }
      case -786176084: {
        if (tag.equals("layout/activity_main_mvvm_0")) {
          return R.layout.activity_main_mvvm;
        }
        break;
      }
      case -745007381: {
        if (tag.equals("layout/grid_select_interests_0")) {
          return R.layout.grid_select_interests;
        }
        break;
      }
      case -740346714: {
        if (tag.equals("layout/fragment_user_0")) {
          return R.layout.fragment_user;
        }
        break;
      }
      case -721694124: {
        if (tag.equals("layout/listitem_my_coupons_0")) {
          return R.layout.listitem_my_coupons;
        }
        break;
      }
      case -649608723: {
        if (tag.equals("layout/article_tab_list_item_0")) {
          return R.layout.article_tab_list_item;
        }
        break;
      }
      case -597688531: {
        if (tag.equals("layout/member_card_intro_title_item_0")) {
          return R.layout.member_card_intro_title_item;
        }
        break;
      }
      case -594524080: {
        if (tag.equals("layout/activity_comment_reply_0")) {
          return R.layout.activity_comment_reply;
        }
        break;
      }
      case -559127449: {
        if (tag.equals("layout/optional_goods_item_0")) {
          return R.layout.optional_goods_item;
        }
        break;
      }
      case -553474505: {
        if (tag.equals("layout/activity_member_card_record_0")) {
          return R.layout.activity_member_card_record;
        }
        break;
      }
      case -539799225: {
        if (tag.equals("layout/activity_mine_card_level_0")) {
          return R.layout.activity_mine_card_level;
        }
        break;
      }
      case -532906592: {
        if (tag.equals("layout/selected_good_summary_item_0")) {
          return R.layout.selected_good_summary_item;
        }
        break;
      }
      case -459973019: {
        if (tag.equals("layout/activity_modify_phone_0")) {
          return R.layout.activity_modify_phone;
        }
        break;
      }
      case -455915919: {
        if (tag.equals("layout/activity_login_default_0")) {
          return R.layout.activity_login_default;
        }
        break;
      }
      case -451751470: {
        if (tag.equals("layout/goods_item_0")) {
          return R.layout.goods_item;
        }
        break;
      }
      case -436392041: {
        if (tag.equals("layout/activity_nearby_detail_0")) {
          return R.layout.activity_nearby_detail;
        }
        break;
      }
      case -398864672: {
        if (tag.equals("layout/include_time_count_layout_mvvm_0")) {
          return R.layout.include_time_count_layout_mvvm;
        }
        break;
      }
      case -357922463: {
        if (tag.equals("layout/activity_problem_feedback_0")) {
          return R.layout.activity_problem_feedback;
        }
        break;
      }
      case -356307869: {
        if (tag.equals("layout/activity_member_card_bind_0")) {
          return R.layout.activity_member_card_bind;
        }
        break;
      }
      case -319896188: {
        if (tag.equals("layout/recycle_item_actors_poster_0")) {
          return R.layout.recycle_item_actors_poster;
        }
        break;
      }
      case -305654184: {
        if (tag.equals("layout/include_header_cinema_0")) {
          return R.layout.include_header_cinema;
        }
        break;
      }
      case -295325826: {
        if (tag.equals("layout/activity_mine_messages_0")) {
          return R.layout.activity_mine_messages;
        }
        break;
      }
      case -270085539: {
        if (tag.equals("layout/activity_coupon_list_0")) {
          return R.layout.activity_coupon_list;
        }
        break;
      }
      case -254180734: {
        if (tag.equals("layout/activity_new_article_list_0")) {
          return R.layout.activity_new_article_list;
        }
        break;
      }
      case -243214738: {
        if (tag.equals("layout/include_apply_or_bind_layout_0")) {
          return R.layout.include_apply_or_bind_layout;
        }
        break;
      }
      case -240664244: {
        if (tag.equals("layout/include_header_two_text_button_0")) {
          return R.layout.include_header_two_text_button;
        }
        break;
      }
      case -219837093: {
        if (tag.equals("layout/listitem_confirm_order_detail_0")) {
          return R.layout.listitem_confirm_order_detail;
        }
        break;
      }
      case -196379031: {
        if (tag.equals("layout/activity_coupon_layout_0")) {
          return R.layout.activity_coupon_layout;
        }
        break;
      }
      case -191117038: {
        if (tag.equals("layout/goods_group_item_0")) {
          return R.layout.goods_group_item;
        }
        break;
      }
      case -188614318: {
        if (tag.equals("layout/activity_card_level_order_detail_0")) {
          return R.layout.activity_card_level_order_detail;
        }
        break;
      }
      case -161236856: {
        if (tag.equals("layout/recycle_item_online_coupon_0")) {
          return R.layout.recycle_item_online_coupon;
        }
        break;
      }
      // The labels for recycle_item_online_coupon and list_item_poi, -161236856 and -161009493,
      // are close but not equal. Only an identical label would force both tags into one case.
      case -161009493: {
        if (tag.equals("layout/list_item_poi_0")) {
          return R.layout.list_item_poi;
        }
        break;
      }
      case -138583130: {
        if (tag.equals("layout/activity_modify_url_0")) {
          return R.layout.activity_modify_url;
        }
        break;
      }
      case -109482851: {
        if (tag.equals("layout/listitem_film_stamp_view_mvvm_0")) {
          return R.layout.listitem_film_stamp_view_mvvm;
        }
        break;
      }
      case -102775881: {
        if (tag.equals("layout/fragment_discovery_0")) {
          return R.layout.fragment_discovery;
        }
        break;
      }
      case -69852028: {
        if (tag.equals("layout/activity_member_card_list_0")) {
          return R.layout.activity_member_card_list;
        }
        break;
      }
      case -62167938: {
        if (tag.equals("layout/activity_buy_level_pay_success_0")) {
          return R.layout.activity_buy_level_pay_success;
        }
        break;
      }
      case -61830772: {
        if (tag.equals("layout/adapter_coupon_0")) {
          return R.layout.adapter_coupon;
        }
        break;
      }
      case -53492522: {
        if (tag.equals("layout/view_login_header_default_mvvm_0")) {
          return R.layout.view_login_header_default_mvvm;
        }
        break;
      }
      case -42800211: {
        if (tag.equals("layout/activity_select_common_mvvm_0")) {
          return R.layout.activity_select_common_mvvm;
        }
        break;
      }
      case -24753257: {
        if (tag.equals("layout/listitem_good_0")) {
          return R.layout.listitem_good;
        }
        break;
      }
      case -22504965: {
        if (tag.equals("layout/activity_nearby_0")) {
          return R.layout.activity_nearby;
        }
        break;
      }
      case -2105717: {
        if (tag.equals("layout/discovery_card_intro_2line_item_0")) {
          return R.layout.discovery_card_intro_2line_item;
        }
        break;
      }
      case -2065824: {
        if (tag.equals("layout/privilege_goods_item_0")) {
          return R.layout.privilege_goods_item;
        }
        break;
      }
      case 77271919: {
        if (tag.equals("layout/activity_login_user_name_0")) {
          return R.layout.activity_login_user_name;
        }
        break;
      }
      // activity_login_user_name and activity_login_user_phone have nearby labels, 77271919 and
      // 77996044, yet sit in separate cases. Each returns its own id only when the whole tag
      // matches.
      case 77996044: {
        if (tag.equals("layout/activity_login_user_phone_0")) {
          return R.layout.activity_login_user_phone;
        }
        break;
      }
      case 110465746: {
        if (tag.equals("layout/article_comment_item_0")) {
          return R.layout.article_comment_item;
        }
        break;
      }
      case 144486535: {
        if (tag.equals("layout/include_header_film_cinema_0")) {
          return R.layout.include_header_film_cinema;
        }
        break;
      }
      case 146585548: {
        if (tag.equals("layout/fragment_cinema_0")) {
          return R.layout.fragment_cinema;
        }
        break;
      }
      case 209166858: {
        if (tag.equals("layout/include_mvvm_header_ensure_back_0")) {
          return R.layout.include_mvvm_header_ensure_back;
        }
        break;
      }
      case 244263093: {
        if (tag.equals("layout/activity_new_article_detail_0")) {
          return R.layout.activity_new_article_detail;
        }
        break;
      }
      case 257726686: {
        if (tag.equals("layout/activity_select_option_0")) {
          return R.layout.activity_select_option;
        }
        break;
      }
      case 272881714: {
        if (tag.equals("layout/recycle_item_coupon_0")) {
          return R.layout.recycle_item_coupon;
        }
        break;
      }
      case 379104251: {
        if (tag.equals("layout/listitem_mvvm_paytool_0")) {
          return R.layout.listitem_mvvm_paytool;
        }
        break;
      }
      case 386403879: {
        if (tag.equals("layout/listitem_screen_cinema1_0")) {
          return R.layout.listitem_screen_cinema1;
        }
        break;
      }
      // Worked check: this tag differs from layout/listitem_screen_cinema1_0 only in the digit
      // followed by _0, so that digit is weighted by 31^2 in the hash. '2' minus '1' is 1, giving
      // a difference of 961, and 386404840 minus 386403879 is indeed 961.
      case 386404840: {
        if (tag.equals("layout/listitem_screen_cinema2_0")) {
          return R.layout.listitem_screen_cinema2;
        }
        break;
      }
      case 394974314: {
        if (tag.equals("layout/activity_point_home_0")) {
          return R.layout.activity_point_home;
        }
        break;
      }
      case 395568349: {
        if (tag.equals("layout/adapter_online_coupon_layout_0")) {
          return R.layout.adapter_online_coupon_layout;
        }
        break;
      }
      case 526690598: {
        if (tag.equals("layout/discovery_card_introduction_0")) {
          return R.layout.discovery_card_introduction;
        }
        break;
      }
      case 529857210: {
        if (tag.equals("layout/optional_goods_selection_item_0")) {
          return R.layout.optional_goods_selection_item;
        }
        break;
      }
      case 535775659: {
        if (tag.equals("layout/include_header_discovery_0")) {
          return R.layout.include_header_discovery;
        }
        break;
      }
      case 579850951: {
        if (tag.equals("layout/recycle_item_membercard_point_0")) {
          return R.layout.recycle_item_membercard_point;
        }
        break;
      }
      case 585186069: {
        if (tag.equals("layout/activity_confirm_order_0")) {
          return R.layout.activity_confirm_order;
        }
        break;
      }
      case 586928003: {
        if (tag.equals("layout/activity_article_list_0")) {
          return R.layout.activity_article_list;
        }
        break;
      }
      case 598989505: {
        if (tag.equals("layout/activity_seat_0")) {
          return R.layout.activity_seat;
        }
        break;
      }
      case 606643702: {
        if (tag.equals("layout/listitem_sub_good_0")) {
          return R.layout.listitem_sub_good;
        }
        break;
      }
      case 618332928: {
        if (tag.equals("layout/listitem_my_coupons_ex_0")) {
          return R.layout.listitem_my_coupons_ex;
        }
        break;
      }
      case 647412055: {
        if (tag.equals("layout/activity_night_gird_0")) {
          return R.layout.activity_night_gird;
        }
        break;
      }
      case 701709071: {
        if (tag.equals("layout/list_item_select_level_valid_time_0")) {
          return R.layout.list_item_select_level_valid_time;
        }
        break;
      }
      case 703231698: {
        if (tag.equals("layout/include_header_common_0")) {
          return R.layout.include_header_common;
        }
        break;
      }
      case 713629117: {
        if (tag.equals("layout/activity_weex_0")) {
          return R.layout.activity_weex;
        }
        break;
      }
      case 728092366: {
        if (tag.equals("layout/listitem_my_message_0")) {
          return R.layout.listitem_my_message;
        }
        break;
      }
      case 749339683: {
        if (tag.equals("layout/listitem_film_mvvm_0")) {
          return R.layout.listitem_film_mvvm;
        }
        break;
      }
      case 755674272: {
        if (tag.equals("layout/activity_film_comment_0")) {
          return R.layout.activity_film_comment;
        }
        break;
      }
      case 797892591: {
        if (tag.equals("layout/gallery_item_film_show_0")) {
          return R.layout.gallery_item_film_show;
        }
        break;
      }
      case 815462146: {
        if (tag.equals("layout/popup_screen_cinema_list_0")) {
          return R.layout.popup_screen_cinema_list;
        }
        break;
      }
      case 815926712: {
        // The tag keeps the spelling faill exactly as the layout is named. Any other spelling
        // either hashes differently or fails equals, and then gets 0.
        if (tag.equals("layout/include_mvvm_faill_refresh_0")) {
          return R.layout.include_mvvm_faill_refresh;
        }
        break;
      }
      case 839178014: {
        if (tag.equals("layout/activity_my_orders_0")) {
          return R.layout.activity_my_orders;
        }
        break;
      }
      case 854954681: {
        if (tag.equals("layout/activity_refund_ticket_0")) {
          return R.layout.activity_refund_ticket;
        }
        break;
      }
      case 871483870: {
        if (tag.equals("layout/popup_choose_optional_food_0")) {
          return R.layout.popup_choose_optional_food;
        }
        break;
      }
      case 878237590: {
        if (tag.equals("layout/verify_union_pay_account_0")) {
          return R.layout.verify_union_pay_account;
        }
        break;
      }
      case 891748018: {
        if (tag.equals("layout/item_to_comment_film_0")) {
          return R.layout.item_to_comment_film;
        }
        break;
      }
      case 938630080: {
        if (tag.equals("layout/listitem_member_card_create_0")) {
          return R.layout.listitem_member_card_create;
        }
        break;
      }
      case 938730858: {
        if (tag.equals("layout/grid_item_select_level_0")) {
          return R.layout.grid_item_select_level;
        }
        break;
      }
      case 1000212558: {
        if (tag.equals("layout/include_header_back_0")) {
          return R.layout.include_header_back;
        }
        break;
      }
      case 1007736070: {
        if (tag.equals("layout/activity_modify_password_0")) {
          return R.layout.activity_modify_password;
        }
        break;
      }
      case 1009045895: {
        if (tag.equals("layout/activity_to_comment_films_0")) {
          return R.layout.activity_to_comment_films;
        }
        break;
      }
      case 1017864788: {
        if (tag.equals("layout/activity_select_city_0")) {
          return R.layout.activity_select_city;
        }
        break;
      }
      case 1068733463: {
        if (tag.equals("layout/include_mvvm_schedule_bottom_bind_card_layout_0")) {
          return R.layout.include_mvvm_schedule_bottom_bind_card_layout;
        }
        break;
      }
      case 1073352079: {
        if (tag.equals("layout/include_header_select_cinema_0")) {
          return R.layout.include_header_select_cinema;
        }
        break;
      }
      case 1087158216: {
        if (tag.equals("layout/header_nearby_poi_0")) {
          return R.layout.header_nearby_poi;
        }
        break;
      }
      case 1101470422: {
        if (tag.equals("layout/article_tab_header_0")) {
          return R.layout.article_tab_header;
        }
        break;
      }
      case 1122387371: {
        if (tag.equals("layout/include_header_film_0")) {
          return R.layout.include_header_film;
        }
        break;
      }
      case 1154370186: {
        if (tag.equals("layout/activity_member_card_apply_0")) {
          return R.layout.activity_member_card_apply;
        }
        break;
      }
      case 1159744927: {
        if (tag.equals("layout/discovery_article_detail_0")) {
          return R.layout.discovery_article_detail;
        }
        break;
      }
      case 1166468770: {
        if (tag.equals("layout/activity_select_cinema_show_activtiy_0")) {
          return R.layout.activity_select_cinema_show_activtiy;
        }
        break;
      }
      // activity_select_item, activity_select_option, activity_select_city and the other select
      // tags share a prefix. They are still told apart in full, first by hash and then by equals.
      case 1199340028: {
        if (tag.equals("layout/activity_select_item_0")) {
          return R.layout.activity_select_item;
        }
        break;
      }
      case 1200514029: {
        if (tag.equals("layout/recycle_discovery_goods_item_0")) {
          return R.layout.recycle_discovery_goods_item;
        }
        break;
      }
      case 1210326010: {
        if (tag.equals("layout/activity_binding_phone_0")) {
          return R.layout.activity_binding_phone;
        }
        break;
      }
      case 1213706570: {
        if (tag.equals("layout/activity_cinema_map_0")) {
          return R.layout.activity_cinema_map;
        }
        break;
      }
      case 1223038783: {
        if (tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1223605367: {
        if (tag.equals("layout/item_point_gift_0")) {
          return R.layout.item_point_gift;
        }
        break;
      }
      case 1225935822: {
        if (tag.equals("layout/recycle_item_mall_header_0")) {
          return R.layout.recycle_item_mall_header;
        }
        break;
      }
      case 1232120621: {
        if (tag.equals("layout/activity_point_order_detail_0")) {
          return R.layout.activity_point_order_detail;
        }
        break;
      }
      case 1240792032: {
        if (tag.equals("layout/include_mvvm_schedule_bottom_login_layout_0")) {
          return R.layout.include_mvvm_schedule_bottom_login_layout;
        }
        break;
      }
      case 1290490423: {
        if (tag.equals("layout/activity_member_card_detail_0")) {
          return R.layout.activity_member_card_detail;
        }
        break;
      }
      case 1343610249: {
        if (tag.equals("layout/include_mvvm_header_width_right_text_0")) {
          return R.layout.include_mvvm_header_width_right_text;
        }
        break;
      }
      case 1346115706: {
        if (tag.equals("layout/item_show_date_0")) {
          return R.layout.item_show_date;
        }
        break;
      }
      case 1361370641: {
        if (tag.equals("layout/activity_buy_level_0")) {
          return R.layout.activity_buy_level;
        }
        break;
      }
      case 1361550375: {
        if (tag.equals("layout/activity_confirm_good_order_0")) {
          return R.layout.activity_confirm_good_order;
        }
        break;
      }
      case 1391013633: {
        if (tag.equals("layout/listitem_normal_0")) {
          return R.layout.listitem_normal;
        }
        break;
      }
      case 1391071207: {
        if (tag.equals("layout/activity_select_cinema_mvvm_0")) {
          return R.layout.activity_select_cinema_mvvm;
        }
        break;
      }
      case 1418337169: {
        if (tag.equals("layout/activity_member_card_recharge_success_0")) {
          return R.layout.activity_member_card_recharge_success;
        }
        break;
      }
      case 1427296538: {
        if (tag.equals("layout/listitem_comment_mvvm_0")) {
          return R.layout.listitem_comment_mvvm;
        }
        break;
      }
      case 1445037322: {
        if (tag.equals("layout/include_mvvm_cinema_info_0")) {
          return R.layout.include_mvvm_cinema_info;
        }
        break;
      }
      case 1450831253: {
        if (tag.equals("layout/activity_mine_points_0")) {
          return R.layout.activity_mine_points;
        }
        break;
      }
      case 1497431199: {
        if (tag.equals("layout/activity_message_common_0")) {
          return R.layout.activity_message_common;
        }
        break;
      }
      case 1506082446: {
        if (tag.equals("layout/activity_point_order_status_0")) {
          return R.layout.activity_point_order_status;
        }
        break;
      }
      case 1593077083: {
        if (tag.equals("layout/activity_my_order_detail_0")) {
          return R.layout.activity_my_order_detail;
        }
        break;
      }
      case 1613952506: {
        if (tag.equals("layout/activity_comment_list_0")) {
          return R.layout.activity_comment_list;
        }
        break;
      }
      case 1616486057: {
        if (tag.equals("layout/activity_member_card_security_info_0")) {
          return R.layout.activity_member_card_security_info;
        }
        break;
      }
      case 1648764211: {
        if (tag.equals("layout/recycle_discovery_card_item_0")) {
          return R.layout.recycle_discovery_card_item;
        }
        break;
      }
      case 1685049883: {
        if (tag.equals("layout/recycle_item_activity_0")) {
          return R.layout.recycle_item_activity;
        }
        break;
      }
      case 1694442798: {
        if (tag.equals("layout/activity_search_cinema_0")) {
          return R.layout.activity_search_cinema;
        }
        break;
      }
      case 1707277474: {
        if (tag.equals("layout/recycle_item_show_data_0")) {
          return R.layout.recycle_item_show_data;
        }
        break;
      }
      case 1769699818: {
        if (tag.equals("layout/recycle_item_activity_verticle_0")) {
          return R.layout.recycle_item_activity_verticle;
        }
        break;
      }
      case 1805932588: {
        if (tag.equals("layout/general_simple_item_mvvm_0")) {
          return R.layout.general_simple_item_mvvm;
        }
        break;
      }
      case 1810070386: {
        if (tag.equals("layout/activity_film_detail_0")) {
          return R.layout.activity_film_detail;
        }
        break;
      }
      case 1853798113: {
        if (tag.equals("layout/listitem_card_level_privilege_0")) {
          return R.layout.listitem_card_level_privilege;
        }
        break;
      }
      case 1865822173: {
        if (tag.equals("layout/activity_mine_coupons_0")) {
          return R.layout.activity_mine_coupons;
        }
        break;
      }
      case 1892069886: {
        if (tag.equals("layout/article_detail_header_0")) {
          return R.layout.article_detail_header;
        }
        break;
      }
      case 1904443834: {
        if (tag.equals("layout/film_item_0")) {
          return R.layout.film_item;
        }
        break;
      }
      case 1942652668: {
        if (tag.equals("layout/activity_level_orders_0")) {
          return R.layout.activity_level_orders;
        }
        break;
      }
      case 1952710115: {
        if (tag.equals("layout/activity_select_option_mvvm_0")) {
          return R.layout.activity_select_option_mvvm;
        }
        break;
      }
      case 1977813389: {
        if (tag.equals("layout/recycle_item_show_more_0")) {
          return R.layout.recycle_item_show_more;
        }
        break;
      }
      case 1991767441: {
        if (tag.equals("layout/activity_select_film_show_0")) {
          return R.layout.activity_select_film_show;
        }
        break;
      }
      case 1996221813: {
        if (tag.equals("layout/listitem_my_coupons_new_0")) {
          return R.layout.listitem_my_coupons_new;
        }
        break;
      }
      case 2023241405: {
        if (tag.equals("layout/pop_pay_detail_dialog_0")) {
          return R.layout.pop_pay_detail_dialog;
        }
        break;
      }
      case 2055253499: {
        if (tag.equals("layout/new_cinema_list_item_0")) {
          return R.layout.new_cinema_list_item;
        }
        break;
      }
      case 2060099646: {
        if (tag.equals("layout/listitem_my_points_0")) {
          return R.layout.listitem_my_points;
        }
        break;
      }
      case 2062942337: {
        if (tag.equals("layout/activity_modify_username_0")) {
          return R.layout.activity_modify_username;
        }
        break;
      }
      case 2075217880: {
        if (tag.equals("layout/activity_invoice_edit_0")) {
          return R.layout.activity_invoice_edit;
        }
        break;
      }
      case 2122615019: {
        if (tag.equals("layout/activity_member_card_confirm_order_0")) {
          return R.layout.activity_member_card_confirm_order;
        }
        break;
      }
      // Highest label in the switch. There is no default case, so a hash matching none of the
      // labels skips every case and reaches return 0.
      case 2131713085: {
        if (tag.equals("layout/article_tab_list_item_two_column_0")) {
          return R.layout.article_tab_list_item_two_column;
        }
        break;
      }
    }
    // 0 means no match. Android resource ids carry a nonzero package part, so no real layout id is
    // 0 and a result of 0 cannot be confused with a found layout.
    return 0;
  }

  /**
   * Returns the property name whose numeric id is its index in the key table, or null for an id
   * outside the table. Example: 0 gives _all, 1 gives activity and 2 gives activityClick. The
   * largest valid id, one less than the table length, gives xiaoJianTou, and an id equal to the
   * length returns null.
   */
  String convertBrIdToString(int id) {
    // The negative test runs first and short-circuits, so a negative id returns null without
    // touching InnerBrLookup. Any other id reads sKeys.length, which starts the nested class's
    // one-time initialization on the first such call. The upper bound uses >= because valid
    // indexes stop at length minus one. Without these checks, indexing would throw
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Returns the table's own element. Strings are immutable, so a caller cannot alter the table
    // through the returned name.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Private static nested class, so its static table is built only when sKeys is first read, not
   * when DataBinderMapper is loaded. JVM class initialization runs once and is synchronized.
   * Concurrent first calls therefore all see the fully built array.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is its property id: index 0 holds _all and every later
     * name sits at its own id. The names follow character-code order with uppercase before
     * lowercase, which is why headImgUrl precedes headerEnName and headimgUrl follows headerVm.
     * headImgUrl and headimgUrl are distinct entries, as are errMsg, errMsg2 and errMsg2Show.
     * Inserting or removing a name shifts every later index, so an id held elsewhere would then
     * resolve to a different string.
     */
    static String[] sKeys = new String[] {
      "_all",
      "activity",
      "activityClick",
      "activityLayoutId",
      "activityLowerMarginShow",
      "activityPosition",
      "activitySimpleVo",
      "activityUpperMarginShow",
      "actorPosition",
      "actorPoster",
      "adapterModule",
      "ads",
      "allOptionalSelected",
      "article",
      "articleLayoutId",
      "articlePosition",
      "articles",
      "background",
      "bannerListener",
      "banners",
      "bindListener",
      "bottomDividerVisibility",
      "buyBtnText",
      "buyBtnVisibility",
      "buyButtonText",
      "callback",
      "captchaEnalbed",
      "cardBtn",
      "cardCostStr",
      "cardLayoutId",
      "cardRecordLayoutId",
      "cardTips",
      "catalogs",
      "category",
      "check",
      "cinemaVo",
      "cinemas",
      "comment",
      "commentItem",
      "commentVo",
      "commonLayoutId",
      "content",
      "contentVisible",
      "count",
      "countDownShow",
      "coupon",
      "couponAddLayoutId",
      "couponAddedPosition",
      "couponClick",
      "couponLayoutId",
      "couponPosition",
      "couponVo",
      "couponsItemLayoutId",
      "createDateLabel",
      "createListener",
      "createOrderLabel",
      "detailLeftText",
      "detailRightText",
      "detailTitle",
      "discoveryHeader",
      "drawable",
      "end",
      "ensure",
      "ensureOnclick",
      "ensureText",
      "errMsg",
      "errMsg2",
      "errMsg2Show",
      "expandedGoods",
      "film",
      "filmCommentId",
      "filmPosterLayoutId",
      "filmScheduleDateLayoutId",
      "filmScheduleLayoutId",
      "gift",
      "good",
      "goodCountLabel",
      "goodPosition",
      "goodPriceLabel",
      "goodsLayoutId",
      "group",
      "handler",
      "handlers",
      "hasArticles",
      "hasBanners",
      "headImgUrl",
      "headerEnName",
      "headerName",
      "headerVm",
      "headimgUrl",
      "iconTextRes",
      "imageNormalPath",
      "imageSelectedPath",
      "imgUrl",
      "item",
      "itemPosition",
      "keeper",
      "layoutId",
      "layoutIds",
      "leftLabel",
      "leftListener",
      "leftText",
      "leftVisibility",
      "likeCount",
      "likeStatus",
      "listItem",
      "listVisibility",
      "listener",
      "logic",
      "loginEnalbed",
      "mallHeader",
      "mapVisibility",
      "memberCard",
      "memberCardItemClick",
      "memberCardListLayoutId",
      "memberCardPointPosition",
      "memberCardPosition",
      "membershipFeeStr",
      "messageVo",
      "minInAmtStr",
      "more",
      "moreLabel",
      "moreVisibility",
      "myPoint",
      "name",
      "nickname",
      "noTicket",
      "oCItemClick",
      "onActivityItemClick",
      "onActorItemClick",
      "onArticleItemClick",
      "onCinemaClick",
      "onClick",
      "onClickBack",
      "onClickCloseDetail",
      "onClickModifyPhone",
      "onClickRight",
      "onClickScheduleDate",
      "onCouponItemClick",
      "onDeleteCommonClick",
      "onFilmPosterSelectListener",
      "onGoodItemClick",
      "onItemClick",
      "onItemClickDelete",
      "onItemClickLike",
      "onMItemClick",
      "onPhoneClick",
      "onRechargeClick",
      "onSelectItemClick",
      "onShowDateClick",
      "onlineCoupon",
      "onlineCouponClick",
      "onlineCouponLayoutId",
      "onlineCouponPosition",
      "option",
      "optionValue",
      "optionVm",
      "order",
      "orderIdLabel",
      "payToolVo",
      "pointLayoutId",
      "pointStatusDrawable",
      "pointSufficient",
      "pointVo",
      "position",
      "privilege",
      "privilegeClick",
      "privilegeLayoutId",
      "privilegePosition",
      "privilegeVo",
      "promoCodeAddedPosition",
      "pullEnabled",
      "ratingOrLikeNumber",
      "rawGoods",
      "recordPosition",
      "recordVo",
      "refreshButtonShow",
      "refreshImageShow",
      "refreshImgRes",
      "refreshViewShow",
      "rightBottomClick",
      "rightDesc",
      "rightLabel",
      "rightListener",
      "rightText",
      "rightType",
      "rightVisibility",
      "rights",
      "schedule",
      "scheduleDate",
      "selectCount",
      "selectItem",
      "selectItemId",
      "selectItemVo",
      "selected",
      "selection",
      "selectionCountLabel",
      "selectionDescription",
      "show",
      "showAllClick",
      "showBind",
      "showCreate",
      "showMore",
      "showOnClick",
      "showSummary",
      "simpleItem",
      "simplePosition",
      "skin",
      "skinKey",
      "supportInvoice",
      "textDate",
      "timeLeft",
      "timeVo",
      "tips",
      "title",
      "titleTextRes",
      "view",
      "vm",
      "vo",
      "wantToSee",
      "xiaoJianTou"
    };
  }
}
