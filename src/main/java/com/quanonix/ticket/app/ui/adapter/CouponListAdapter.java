/*
 * Adapts a list of coupons into list rows, keeping a holder whose fields are bound by ButterKnife
 * in each row's tag for reuse. getView shows a spacer above the first row and one below the last.
 * It greys out expired or redeemed coupons by disabling their text views, and it builds the name,
 * description and expiry lines. The "can use to" prefix is read once from resources when the
 * adapter is built.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<CouponVo> listCouponVo;

    /**
     * Prefix text placed before the formatted expiry date on each row.
     */
    private String canUse;

    /**
     * Only replaces the list reference; nothing here tells the list view to redraw.
     */
    public void setListCouponVo(List<CouponVo> listCouponVo) {
        this.listCouponVo = listCouponVo;
    }

    public CouponListAdapter(Activity activity, List<CouponVo> listCouponVo) {
        inflater = LayoutInflater.from(activity);
        this.listCouponVo = listCouponVo;
        canUse=activity.getString(R.string.can_use_to);
    }

    @Override
    public int getCount() {
        // Both a null list and an empty list give zero rows, as judged by the shared isEmpty
        // helper.
        return AndroidUtil.getInstance().isEmpty(listCouponVo)?0:listCouponVo.size();
    }

    @Override
    public Object getItem(int position) {
        return AndroidUtil.getInstance().isEmpty(listCouponVo)?null:listCouponVo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyViewHolder myViewHolder;

        if(convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_coupon, null);
            myViewHolder=new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        }else{
            myViewHolder=(MyViewHolder)convertView.getTag();
        }

        // The spacers depend on position. With three coupons, row 0 shows the top spacer and row 2
        // shows the bottom one. With a single coupon, row 0 shows both.
        if(position==0){
            myViewHolder.lcCouponFirstView.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.lcCouponFirstView.setVisibility(View.GONE);
        }
        if(position==listCouponVo.size()-1){
            myViewHolder.lcCouponLastView.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.lcCouponLastView.setVisibility(View.GONE);
        }
        // Starts out enabled, and either the expired flag or the redeemed flag turns it off. Both
        // badges can be shown at the same time.
        boolean enable = true;
        if(listCouponVo.get(position).isBlankOut()){
            myViewHolder.lcCouponExpired.setVisibility(View.VISIBLE);
            enable = false;
        }else{
            myViewHolder.lcCouponExpired.setVisibility(View.GONE);
        }
        if(listCouponVo.get(position).isRedeemed()){
            myViewHolder.lcCouponHasUse.setVisibility(View.VISIBLE);
            enable = false;
        }else{
            myViewHolder.lcCouponHasUse.setVisibility(View.GONE);
        }
        myViewHolder.lcCouponNameNum.setEnabled(enable);
        myViewHolder.lcCouponDescribe.setEnabled(enable);
        myViewHolder.lcCouponCanUseDate.setEnabled(enable);
        // The name and coupon code are joined with two spaces.
        myViewHolder.lcCouponNameNum.setText(listCouponVo.get(position).getName() + "  " + listCouponVo.get(position).getCouponCode());

        myViewHolder.lcCouponDescribe.setText(listCouponVo.get(position).getUsePolicyDesc());

        // A missing or unparsable expiry time leaves -1, and that value is still passed to the
        // date formatter.
        long time=-1;
        try {
            time = Long.parseLong(listCouponVo.get(position).getExpireTime());
        }catch (Exception e){}

        myViewHolder.lcCouponCanUseDate.setText(canUse + DateUtil.getWebFormatStr(time));

        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only so it can hold the row view. ButterKnife.bind fills the
     * annotated fields from that view, which is why the fields are not private.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lc_coupon_first_view)
        View lcCouponFirstView;
        @Bind(R.id.lc_coupon_name_num)
        TextView lcCouponNameNum;
        @Bind(R.id.lc_coupon_expired)
        TextView lcCouponExpired;
        @Bind(R.id.lc_coupon_has_use)
        IconfontTextView lcCouponHasUse;
        @Bind(R.id.lc_coupon_last_view)
        View lcCouponLastView;
        @Bind(R.id.lc_coupon_describe)
        TextView lcCouponDescribe;
        @Bind(R.id.lc_coupon_canuse_date)
        TextView lcCouponCanUseDate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
