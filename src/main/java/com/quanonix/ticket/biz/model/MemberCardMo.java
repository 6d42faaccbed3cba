/*
 * Serializable member-card model carrying card identity, holder contact details, grade, balance,
 * points, recharge and payment flags, plus an optional Credit. Most string fields start as "" so
 * they read as empty rather than null, while the uncommented strings, the arrays, lists and
 * Boolean wrappers start null. The two helper methods only read the credit object: one reports
 * whether a goods credit price is present, the other turns the ticket credit quantity into an int
 * with 0 as the fallback.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type stored here must also be serializable for the whole card to
 * pass through Java serialization.
 */
public class MemberCardMo extends BaseMo implements Serializable {
    //影院联动ID
    public String cinemaLinkId = "";
    //影院名称
    public String cinemaName = "";
    //影院logo,影院图标
    public String cinemaLogo = "";
    //卡类型对应的折扣
    public String cardDiscount = "";
    //卡用户名称（持卡人）
    public String cardUserName = "";
    //会员卡号
    public String cardNumber = "";
    public String cardNo;
    //A卡等级
    public String gradeId = "";
    //卡等级描述
    public String gradeDesc = "";
    //卡介绍，卡的描述
    public String description = "";
    public String introductions;
    //卡状态 G_LS_ENABLED：正常 G_LS_DISABLED：冻结 G_LS_LOSS挂失 G_LS_INVALID 失效
    public String cardStatus = "";
    //判断是否允许充值
    public String chargeFlg = "";
    //卡类型最优折扣
    public String optimalDiscount = "";
    //增量类型
    public String incrementalType;
    //A卡等级类型
    public String gradeType = "";
    //使用策略ID
    public String usePolicyId = "";
    //有效期
    public String validDate = "";
    //应用影院，可用影院列表
    public List<CinemaMo> cinemaList;
    //支付工具设置列表
    public List<PayToolMo> payTools;
    //最消费金额
    public String minInAmt = "";
    //会员卡联系人地址
    public String address = "";
    //会员卡联系人生日
    public String birthday = "";
    //会员卡联系人邮箱		
    public String email = "";
    //会员卡联系人手机号
    public String cardMobile = "";
    //会员卡联系人身份证号
    public String idCard = "";
    //V卡、R卡充值对应的充值类型M-固定金额充值，V变化金额充值，ALL-所有充值
    public String amtStep;
    //V卡可充值金额的档位
    public String createAmt;
    //密码
    public String password;
    //预制影院
    public String preFabricatedCinema = "";
    //V卡、R卡的消费金额
    public int cardAmount;
    //消费次数
    public Integer consumeTimes;
    //消费符号限制
    public int consumeTm = 0;
    //充值金额
    public int amount;
    //卡余额
    public String balance = "";
    //余额
    public String showBalance;
    //卡存储金额
    public int cardPrice;
    //可用积分
    public String accumulationPoints = "";
    //已用积分
    public String consumePoints = "";
    //充值后余额
    public String rechargeTm = "";
    //充值需知
    public String instruction;

    /** 增值费,会员卡手续费 */
    public String cardCost;
    /** 会员卡用户ID */
    public String cardUserId = "";
    //积分抵现
    public String pointDiscount = "";
    //实体卡
    public String[] cardLatinos;
    /** 注意事项**/
    public String useAgreement;
    /** 实体会员卡还是虚拟会员卡 */
    public String cardType;
    /** 会员卡升级提醒 */
    public String upgradePolicyCd;
    /** 是否可充值*/
    public String canChargeFlg = "";
    /** 卡颜色 */
    public String cardColor;
    /** 是否需要验证卡联系人手机号*/
    public boolean needVaildCardMobile = false;
    /** 面值费用不让退 */
    public Boolean feeUncharged;
    /** (面值费用不让退时为false)卡费服务费用返回*/
    public Boolean payFlag;
    /** 卡费服务费的不可退原因*/
    public String feeUnchargedProduct;
    /** 有效期字段*/
    public String availableTime = "";
    /** 卡生效中短期卡标签展示的充值日期*/
    public String chargeDescripe;
    /** 商品的折扣，总折扣价格*/
    public String goodsDiscount;
    public String optimalDiscountMessage;
    public String displayCardType;
    /** 用户选择购票支付方式 */
    public Boolean currentPayMethodFlag;
    /** 会员卡是否允许会员卡支付标志 */
    public Boolean canMemberCardPay;
    /** 不允许会员卡支付的原因 */
    public String invalidPayCause;
    /** 是否展示充值入口 */
    public boolean displayRecharge;
    /** 可购票数*/
    public Credit credit;

    /**
     * True when credit exists and creditGoodsPrice is non-empty by AndroidUtil.isEmpty; the price
     * text is neither parsed nor checked for zero.
     */
    public boolean hasGoodCredit() {
        if (credit != null && !AndroidUtil.getInstance().isEmpty(credit.creditGoodsPrice)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives creditTicketQuantity as an int: a null credit, an empty quantity, or text that
     * Integer.parseInt rejects such as "2.5" all give 0, while "3" gives 3.
     */
    public int creditTicketCount() {
        if (credit != null && !AndroidUtil.getInstance().isEmpty(credit.creditTicketQuantity)) {
            try {
                // A signed value such as "-1" parses and is returned unchanged, so the result is
                // not forced to be non-negative.
                return Integer.parseInt(credit.creditTicketQuantity);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
