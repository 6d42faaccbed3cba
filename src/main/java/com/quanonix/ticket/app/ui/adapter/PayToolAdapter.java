/*
 * Lists payment tools in a ListView, one row per PayToolVo, reusing rows through a ButterKnife
 * ViewHolder. A "CARD" tool shows its name, card number and balance; other tools show only a name.
 * getView picks an icon from the tool's platform type. A tool that fails the usability checks is
 * greyed out and marked as unusable. Usable rows show a round check glyph, filled only for the row
 * at selectPaymethodPoint. The setters only store new values, so the list shows them after
 * notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
	 * 支付工具listview
	 */
	public class PayToolAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		/**支付工具集合，允许动态刷新*/
		private List<PayToolVo> payToolVoList ;
		/**
		 * Weak reference to the activity. getView fills row content only while the activity is
		 * still alive.
		 */
		private WeakReference<Activity> wContext ;
		/**点击下标*/
		private int selectPaymethodPoint;
		/**
		 * Colours and glyph strings are read once here. The select glyph and colour mark the
		 * chosen row, unSelect marks other usable rows, and enableColor goes on unusable rows.
		 */
		private int selectColor;
		private String select;
		private String unSelect;
		private int unSelectColor;
		private int enableColor;
		/**
		 * Amount checked with needAndCanRecharge on every row. When null, that check is skipped.
		 */
		private String totalPrice;
		
		public PayToolAdapter(Activity cxt, List<PayToolVo> payToolVoList,String totalPrice , int selectPaymethodPoint){
			
			this.payToolVoList = payToolVoList;
			this.inflater = LayoutInflater.from(cxt);
			this.wContext = new WeakReference<Activity>(cxt);
			this.selectPaymethodPoint = selectPaymethodPoint;
			this.totalPrice = totalPrice;
			selectColor = cxt.getResources().getColor(R.color.auxiliary);
			unSelectColor = cxt.getResources().getColor(R.color.bt_next_enable);
			enableColor = cxt.getResources().getColor(R.color.enable_text);
			select = cxt.getString(R.string.iconf_roundcheckfill);
			unSelect = cxt.getString(R.string.iconf_round);
		}
		
		public void setPayToolVoList(List<PayToolVo> payToolVoList) {
			this.payToolVoList = payToolVoList;
		}

		public void setSelectPaymethodPoint(int selectPaymethodPoint) {
			this.selectPaymethodPoint = selectPaymethodPoint;
		}

		public void setTotalPrice(String totalPrice) {
			this.totalPrice = totalPrice;
		}

		@Override
		public int getCount() {
			// AndroidUtil.isEmpty decides. When it reports the list empty, the count is 0 and
			// getItem returns null.
			return !AndroidUtil.getInstance().isEmpty(payToolVoList) ? payToolVoList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return !AndroidUtil.getInstance().isEmpty(payToolVoList) ? payToolVoList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			
			// New rows get MATCH_PARENT width and WRAP_CONTENT height while the activity is alive.
			// The holder is stored in the tag for reuse.
			if(convertView == null){
				convertView = inflater.inflate(R.layout.listitem_paytool, null);
				if(wContext.get() != null){
					AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
					convertView.setLayoutParams(lp);
				}
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Only the last row hides its divider. For example, with 3 tools, position 2 hides it.
			if(position == getCount()-1){
				viewHolder.line.setVisibility(View.GONE);
			}else{
				viewHolder.line.setVisibility(View.VISIBLE);
			}
			
			// If the activity has been collected, only the divider is updated and the row keeps
			// whatever it showed before.
			if(wContext.get() != null){
				
				PayToolVo tempPayTool = payToolVoList.get(position);
				// Card rows read getMemberCardVo().getCardNumber(), so they need a non-null member
				// card.
				if("CARD".equals(tempPayTool.getPayToolPlatformType())){ //会员卡支付
					viewHolder.toolLayout.setVisibility(View.VISIBLE) ;
					viewHolder.payToolNormalLayout.setVisibility(View.VISIBLE);
					viewHolder.payToolNormalTv.setVisibility(View.GONE)  ;

					viewHolder.payToolTv.setText(tempPayTool.getPayToolName());
					viewHolder.memberCardNumTv.setText(tempPayTool.getMemberCardVo().getCardNumber());
					viewHolder.balanceTv.setText(tempPayTool.balance);
				}else{
					viewHolder.toolLayout.setVisibility(View.GONE);
					viewHolder.payToolNormalLayout.setVisibility(View.GONE);
					viewHolder.payToolNormalTv.setVisibility(View.VISIBLE);

					viewHolder.payToolNormalTv.setText(tempPayTool.getPayToolName());
				}
				//设置支付工具icon
				if(!AndroidUtil.getInstance().isEmpty(tempPayTool.getPayToolPlatformType())){
					// The resource name is the lower-cased platform type plus "_icon", so "CARD"
					// looks up mipmap "card_icon". Locale.ROOT makes the lower-casing the same in
					// every device locale. getIdentifier returns 0 when no such resource exists,
					// which falls back to app_icon.
					int iconResoutceId = wContext.get().getResources().getIdentifier(tempPayTool.getPayToolPlatformType().toLowerCase(Locale.ROOT)+"_icon", "mipmap", wContext.get().getPackageName());
					if(iconResoutceId != 0){
						viewHolder.payIcon.setBackgroundResource(iconResoutceId);
					} else {
						viewHolder.payIcon.setBackgroundResource(R.mipmap.app_icon);
					}
				} else {
					viewHolder.payIcon.setBackgroundResource(R.mipmap.app_icon);
				}

				//可充值，
				if((tempPayTool.getTotal() == null   || MemberCardUtil.getInstance().needAndCanRecharge(tempPayTool.getTotal(),tempPayTool.getMemberCardVo())) 
				&& (totalPrice == null   || MemberCardUtil.getInstance().needAndCanRecharge(totalPrice,tempPayTool.getMemberCardVo()))  
						&& tempPayTool.isCanUse()){
					
					// A row is usable when each amount (the tool's total and the adapter's
					// totalPrice) is null or passes needAndCanRecharge against the card, and
					// isCanUse is true. For example, a null total and null totalPrice with
					// isCanUse true give a usable row. Views are re-enabled because a recycled row
					// may have been disabled.
					viewHolder.payToolTv.setEnabled(true);
					viewHolder.memberCardNumTv.setEnabled(true);
					viewHolder.balanceTv.setEnabled(true);
					viewHolder.payToolNormalTv.setEnabled(true);
					viewHolder.balanceLabTv.setEnabled(true);
					viewHolder.payIcon.setEnabled(true);
					viewHolder.cantUse.setVisibility(View.GONE);
					// Usable rows always show the glyph. Only the row at selectPaymethodPoint gets
					// the filled glyph in selectColor.
					if( selectPaymethodPoint == position){
						viewHolder.btSelectImage.setVisibility(View.VISIBLE);
						viewHolder.btSelectImage.setText(select);
						viewHolder.btSelectImage.setTextColor(selectColor);
					}else{
						viewHolder.btSelectImage.setVisibility(View.VISIBLE);
						viewHolder.btSelectImage.setText(unSelect);
						viewHolder.btSelectImage.setTextColor(unSelectColor);
					}
				}else{ //不可充值，不可选择
					// Unusable rows hide the glyph and show cantUse instead. Both branches set
					// every state, because the holder's views carry over from earlier rows.
					viewHolder.payToolTv.setEnabled(false);
					viewHolder.memberCardNumTv.setEnabled(false);
					viewHolder.balanceTv.setEnabled(false);
					viewHolder.payToolNormalTv.setEnabled(false);
					viewHolder.balanceLabTv.setEnabled(false);
					viewHolder.payIcon.setEnabled(false);
					
					viewHolder.btSelectImage.setText(unSelect);
					viewHolder.btSelectImage.setVisibility(View.GONE);
					viewHolder.cantUse.setVisibility(View.VISIBLE);
					viewHolder.btSelectImage.setTextColor(enableColor);
				}
			}
			return convertView;
		}
		/**
		 * Static holder whose annotated fields ButterKnife fills from the row view in the
		 * constructor. The ids are the ones PayToolAdapter$ViewHolder$$ViewBinder looks up.
		 */
		static public class  ViewHolder{
			/* 支付图标 */
			@Bind(R.id.lp_pay_icon)
			public ImageView payIcon;
			/* 支付工具名称 */
			@Bind(R.id.lp_pay_tool_name_tv)
			public TextView payToolTv;
			/* 会员卡卡号 */
			@Bind(R.id.lp_member_card_num)
			public TextView memberCardNumTv;
			/* 余额 */
			@Bind(R.id.lp_balance_tv)
			public TextView balanceTv;
			/* 选中或者未选中 */
			@Bind(R.id.lp_select_image)
			public IconfontTextView btSelectImage;
			/* 布局 */
			@Bind(R.id.lp_pay_tool_layout)
			public LinearLayout toolLayout;
			/* 布局 */
			@Bind(R.id.lp_pay_tool_name_layout)
			public LinearLayout payToolNormalLayout;
			/**
			 * The only name view shown for non-card tools. It is hidden for card rows.
			 */
			@Bind(R.id.lp_pay_tool_name_normal_tv)
			public TextView payToolNormalTv;
			/*余额*/
			@Bind(R.id.lp_balance_lab)
			public TextView balanceLabTv;
			/*不可用*/
			@Bind(R.id.lp_cant_use)
			public TextView cantUse;
			/* 分割线 */
			@Bind(R.id.lp_line)
			public View line;
			
			public ViewHolder(View view){
				ButterKnife.bind(this, view );
			}
		}
	}
