/*
 * Converts amount, point and discount strings into numbers or display text, formatting decimals
 * with the shared pattern 0.##, which allows at most two fraction digits and drops trailing zeros.
 * computeBalance divides by 100 before display, computePoint formats as given, and computeDicount
 * divides by 10. Methods swallow parse and arithmetic errors and return a fallback instead: -1, 0,
 * a given default or an empty string, depending on the method. A single instance is reached
 * through getInstance.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 文件描述：处理价格字段的工具类
 */
public class PriceUtil {

    public static final String TAG = PriceUtil.class.getSimpleName();
    public static final int ERROR_PIRCE = -1;
    /**
     * With this pattern, 12.50 shows as "12.5" and 12.00 shows as "12".
     */
    DecimalFormat priceFmt = new DecimalFormat("0.##");

    private PriceUtil() {
    }

    public static PriceUtil getInstance() {
        return PriceCommonHolder.Instance;
    }

    /**
     * 格式化价格 最多保留2位小数
     *
     * @param price String
     * @return String
     */
    public String formatPrice(String price) {
        // Starts at 0, so null or unparsable input formats as "0" rather than throwing.
        float tmp = 0;
        try {
            tmp = Float.parseFloat(price);
        } catch (Exception e) {
        }
        return priceFmt.format(tmp);
    }

    /**
     * 将价格或者积分等转为int
     *
     * @param balance String
     * @return int
     */
    public int toInt(String balance) {
        // A parse failure returns -1, which cannot be told apart from a real "-1". Use toInt(src,
        // default) when -1 is a valid value.
        int value = ERROR_PIRCE;
        try {
            value = Integer.parseInt(balance);
        } catch (Exception e) {
        }
        return value;
    }

    public int toInt(String src, int _default) {
        try {
            _default = Integer.parseInt(src);
        } catch (Exception e) {
        }
        return _default;
    }

    /**
     * 功能: 基础的字符串转双精度
     *
     * @param balance
     * @return double
     */
    public double computeBalanceToDouble(String balance) {
        double balanced = -1;
        if (!AndroidUtil.getInstance().isEmpty(balance)) {
            try {
                balanced = Double.parseDouble(balance);
            } catch (Exception e) {

            }
        }
        return balanced;
    }

    /**
     * 功能: 基础的字符串转long
     *
     * @param balance
     * @return long
     */
    public long computeBalanceToLong(String balance) {
        long balanced = -1;
        if (!AndroidUtil.getInstance().isEmpty(balance)) {
            try {
                // Parsing as a double first accepts decimal text, and the cast then truncates
                // toward zero, so "12.9" gives 12.
                balanced = (long) Double.parseDouble(balance);
            } catch (Exception e) {

            }
        }
        return balanced;
    }

    /**
     * 功能: 对balance一律除以100
     *
     * @param balance
     * @return String
     */
    public String computeBalance(String balance) {
        // Input judged empty is returned unchanged rather than as ""; only unparsable text becomes
        // "".
        if (!AndroidUtil.getInstance().isEmpty(balance)) {
            try {
                balance = computeBalance(Double.parseDouble(balance));

            } catch (Exception e) {
                balance = "";
            }
        }

        return balance;
    }

    /**
     * 功能: 计算折扣价格
     *
     * @param originalTicket
     * @param orginalGood
     * @param balance
     * @return
     */
    public String computeDiscountPrice(String originalTicket, String orginalGood, String balance) {
        String s = "";
        if (!AndroidUtil.getInstance().isEmpty(balance) && (!AndroidUtil.getInstance().isEmpty(originalTicket) || !AndroidUtil.getInstance().isEmpty(orginalGood))) {
            try {
                // 其中一项可以为空，为空时按0计算
                int originalTicketInt = toInt(originalTicket, 0);
                int orginalGoodInt = toInt(orginalGood, 0);
                // Unlike the two prices, balance goes through Integer.parseInt, so "12.5" throws
                // and leaves the result "". With ticket 5000, goods 1000 and balance 2000, the
                // result is 4000, shown as "40"; it can also go negative.
                int balanceInt = Integer.parseInt(balance);
                s = computeBalance((originalTicketInt + orginalGoodInt) - balanceInt);
            } catch (Exception e) {

            }
        }
        return s;
    }

    /**
     * 计算价格，出错时返回空串
     *
     * @param balance double
     * @return String
     */
    public String computeBalance(double balance) {
        String result = "";
        try {
            BigDecimal bb = new BigDecimal(balance);
            // Divides at scale 4, then rounds to 2 places, both half-up: 1235.5 becomes 12.355,
            // then 12.36. For NaN or infinite input the BigDecimal constructor throws, giving "".
            double f1 = bb.divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = priceFmt.format(f1);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 功能: 积分不用除100
     *
     * @param point
     * @return
     */
    public String computePoint(String point) {
        String result = "";
        try {
            BigDecimal bb = new BigDecimal(point);
            result = priceFmt.format(bb);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 计算折扣，出错时返回空串
     * 折扣都是除以10的
     * @param discount
     * @return
     */
    public String computeDicount(String discount) {

        String result = "";
        try {
            BigDecimal bb = new BigDecimal(discount);
            double f1 = bb.divide(new BigDecimal("10"), 4, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = priceFmt.format(f1);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 功能: 基础的balance与discount的除法
     *
     * @param balance
     * @param discount
     * @return String
     */
    public String computeDiscountBalance(String balance, String discount) {
        String result = "";
        try {
            BigDecimal bb = new BigDecimal(balance);
            BigDecimal bd = new BigDecimal(discount);
            // Rounds half-up to 2 places, so "100" over "3" gives 33.33. A zero discount throws
            // and yields "".
            BigDecimal b_result = bb.divide(bd, 2, BigDecimal.ROUND_HALF_UP);
            double f1 = b_result.doubleValue();
            result = priceFmt.format(f1);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 功能: 基础的百分比折扣之后的balance数值
     *
     * @param orginalPrice
     * @param discount
     * @return Long
     */
    public Long computePercentageDiscountBalance(String orginalPrice, String discount) {
        Long l;

        try {
            BigDecimal bb = new BigDecimal(orginalPrice);
            BigDecimal oneHundred = new BigDecimal(100);
            BigDecimal bd = oneHundred.subtract(new BigDecimal(discount));
            // Computes the price after a percentage off. For 1234 with discount 15, this is 1234 ×
            // 85 / 100 = 1048.90, which longValue later truncates to 1048.
            BigDecimal b_discount = bb.multiply(bd).divide(oneHundred, 2, BigDecimal.ROUND_HALF_UP);

            if (TicketConstant.config.isNeedRoundUp()) {//根据配置将折后价四舍五入到整数元
                // When rounding is on, the amount taken off is instead rounded to a whole multiple
                // of 100. For the case above, 185.10 / 100 = 1.851 rounds to 2, so the result
                // becomes 1234 − 200 = 1034.
                BigDecimal b_discount_price = bb.subtract(b_discount).divide(oneHundred, 0, BigDecimal.ROUND_HALF_UP).setScale(0, BigDecimal.ROUND_HALF_UP);
                b_discount = bb.subtract(b_discount_price.multiply(oneHundred));
            }

            l = b_discount.longValue();
        } catch (Exception e) {
            // Unparsable input gives 0 here, not -1.
            l = 0L;
        }
        return l;
    }

    public String computeDiscountPercentage(String percentage) {
        String s = "";
        try {
            BigDecimal bb = new BigDecimal(percentage);
            // Dividing by 10 always terminates, so this exact divide needs no scale: "85" gives
            // "8.5".
            BigDecimal b_result = bb.divide(new BigDecimal(10));
            s = b_result.toString();
        } catch (Exception e) {
        }

        return s;
    }

    /**
     * 功能: 将string转换为double
     *
     * @param balance = String
     * @return double
     */

    public double stringToDouble(String balance) {
        double balanced = -1;
        if (!AndroidUtil.getInstance().isEmpty(balance)) {
            try {
                balanced = Double.parseDouble(balance);
            } catch (Exception e) {

            }
        }
        return balanced;
    }

    /**
     * The instance is created when this holder class is first loaded, on the first getInstance
     * call, and class initialisation makes that happen once.
     */
    private static class PriceCommonHolder {
        private static PriceUtil Instance = new PriceUtil();
    }
}
