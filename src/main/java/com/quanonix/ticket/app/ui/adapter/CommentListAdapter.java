/*
 * Adapts a list of film comments into list rows built through data binding, reusing each row's
 * binding object through the view tag. getView fills the nickname, star rating, text, avatar,
 * timestamp, reply count and like count from one comment. It also wires a like button that updates
 * the row at once and then hands the comment to the hosting activity. The list can be swapped
 * through refreshAdapter, and every count and item lookup reads whichever list is current.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.ListitemCommentBinding;

import java.util.List;

/**
 * Row adapter whose like handling depends on the activity passed in also implementing
 * ICommentClickLikeCallBack.
 */
public class CommentListAdapter extends BaseAdapter {

    private List<FilmCommentVo> listComment;

    private LayoutInflater mInflater;

    private Activity mActivity;

    private Skin skin;


    /**
     * The activity serves three purposes: it provides the inflater, it resolves the like-icon
     * strings, and it is the target for like callbacks.
     */
    public CommentListAdapter(Activity argActivity, List<FilmCommentVo> argListComment, Skin skin) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;
        listComment = argListComment;
        this.skin = skin;
    }

    /**
     * Only replaces the list reference; rows already on screen keep their old content until the
     * list view asks for them again.
     */
    public void refreshAdapter(List<FilmCommentVo> arglistData) {
        this.listComment = arglistData;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the adapter can be built before data arrives.
        return listComment != null ? listComment.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listComment != null ? listComment.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListitemCommentBinding binding;
        if (convertView == null) {
            // A new row is inflated with no parent and then given explicit list layout params, so
            // it fills the width and wraps its height.
            binding = DataBindingUtil.inflate(mInflater, R.layout.listitem_comment, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(lp);
            // The skin is applied only when a row is first created; a recycled row keeps the skin
            // it already had.
            if(skin != null){
                binding.setSkin(skin);
            }
        } else {
            binding = (ListitemCommentBinding) convertView.getTag();
        }
        // Every field below is reset on each call, because a recycled row still shows the previous
        // comment's values.
        final FilmCommentVo filmCommentVo = listComment.get(position);
        if(!AndroidUtil.getInstance().isEmpty(filmCommentVo.getShowName())){
            binding.tvNickname.setText(filmCommentVo.getShowName());
            binding.tvNickname.setVisibility(View.VISIBLE);
        }else{
            // The nickname is collapsed with GONE, while the other empty fields below use
            // INVISIBLE and keep their space in the row.
            binding.tvNickname.setVisibility(View.GONE);
        }
        if(!AndroidUtil.getInstance().isEmpty(filmCommentVo.getRate())){
            binding.rbFilmRating.setVisibility(View.VISIBLE);
            try{
                // The rate string is parsed as a float and converted to a star count; text that
                // does not parse falls back to the star count for 0.
                binding.rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat(filmCommentVo.getRate())));
            }catch (NumberFormatException e){
                binding.rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat("0")));
            }
        }else{
            binding.rbFilmRating.setVisibility(View.INVISIBLE);
        }
        if(!AndroidUtil.getInstance().isEmpty(filmCommentVo.getContent())){
            binding.tvContent.setText(filmCommentVo.getContent());
            binding.tvContent.setVisibility(View.VISIBLE);
        }else{
            binding.tvContent.setVisibility(View.INVISIBLE);
        }

        if(!AndroidUtil.getInstance().isEmpty(filmCommentVo.getHeaderImageUrl())){
            MyPicassoManager.getInstance().getPicasso().load(filmCommentVo.getHeaderImageUrl()).placeholder(R.mipmap.comment_touxiang).error(R.mipmap.comment_touxiang).into
                    (binding.icMemberAvatar);
        }else{
            // Without an avatar URL the default image is still loaded through Picasso, so any
            // pending request for a recycled row's old URL does not fill this row later.
            MyPicassoManager.getInstance().getPicasso().load(R.mipmap.comment_touxiang).into(binding.icMemberAvatar);
        }

        if(!AndroidUtil.getInstance().isEmpty(filmCommentVo.getCreateTime())){
            binding.tvCreateTime.setVisibility(View.VISIBLE);
            binding.tvCreateTime.setText(DateUtil.timestampStr2string(listComment.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }else{
            binding.tvCreateTime.setVisibility(View.INVISIBLE);
        }

        // The reply count is converted with String.valueOf, so setText receives text and not a
        // number.
        binding.lcTvCommentNum.setText(String.valueOf(filmCommentVo.getsubCommentCount()));

        final TextView tvLikeNum=binding.lcTvLikeNum;
        tvLikeNum.setText(filmCommentVo.getLikeCount());
        final IconfontTextView tvIconfLike=binding.tvIconfLike;
        changeLikeTvStatus(tvIconfLike,tvLikeNum,filmCommentVo.getLikeStatus());
        // A new listener is attached on every bind, so the click always acts on the comment
        // currently shown in this row.
        binding.llIconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof ICommentClickLikeCallBack) {
                    // A comment that is already liked only shows a toast and is not counted again.
                    if (filmCommentVo.getLikeStatus()){
                        AndroidUtil.getInstance().showToast(mActivity,"您已赞过啦");
                    }else{
                        // The row is updated before the activity is told: the value returned by
                        // setLikeCount becomes the displayed count, and the status is set to 1 and
                        // read back so the icon reflects the stored state.
                        tvLikeNum.setText(filmCommentVo.setLikeCount());
                        filmCommentVo.setLikeStatus(1);
                        changeLikeTvStatus(tvIconfLike, tvLikeNum, filmCommentVo.getLikeStatus());
                        ((ICommentClickLikeCallBack) mActivity).clickLike(filmCommentVo);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Shows the liked or not-liked icon string and sets the selected state on both the icon and
     * the count, so their styling follows the like status; a liked icon also stops being
     * clickable.
     */
    private void changeLikeTvStatus(IconfontTextView tvIconfLike, TextView tvLikeNum, boolean like) {
        tvIconfLike.setClickable(!like);
        tvIconfLike.setText(like?mActivity.getString(R.string.iconf_yizanhd):mActivity.getString(R.string.iconf_zanhd));
        tvIconfLike.setSelected(like);
        tvLikeNum.setSelected(like);
    }

}
