/*
 * Shows a list of collected articles in a RecyclerView. Each row has a title, source, date, pinned
 * label and thumbnail, and tapping it opens the article detail screen. The list is held by
 * reference, so a caller that changes it must also tell the adapter. isShowNoMoreDataLayout
 * decides whether the last row shows a "no more data" tip below its article. getItemViewType
 * always gives ARTICLE_TYPE, so every row is bound through bindArticleViewHolder.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GlideUtils;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ArticleCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The empty list is replaced by the caller's list in the constructor; after that the adapter
     * reads the caller's own list object.
     */
    private List<ArticleEntity.RowsBean> beanList = new ArrayList<>();
    private final int ARTICLE_TYPE = 0;
    /**
     * Changing this, through the field or its setter, does not notify the adapter; the tip shows
     * or hides only when the last row is bound again.
     */
    public boolean isShowNoMoreDataLayout = false;

    public ArticleCollectionAdapter(Activity activity, List<ArticleEntity.RowsBean> beanList) {
        this.activity = activity;
        this.beanList = beanList;
    }

    /**
     * 是否显示底部提示内容
     */
    public void setShowNoMoreDataLayout(boolean showNoMoreDataLayout) {
        isShowNoMoreDataLayout = showNoMoreDataLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the row layout by view type.
        if (viewType == ARTICLE_TYPE) {
            // Inflated against the parent so the root layout params from XML are applied to the
            // row.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_article_list_no_more_data, parent, false);
            return new ArticleViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_no_more_data_tips, parent, false);
            return new NoMoreDataViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Any exception thrown while binding is caught and printed, so a failed row keeps
            // whatever it showed before and the list goes on binding.
            AutoSize.autoConvertDensity(activity, 360.0F, true);
            if (holder instanceof ArticleViewHolder) {
                bindArticleViewHolder(holder);
            } else {
                bindNoMoreDataViewHolder(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_article)
        RoundImageView ivArticle;
        @BindView(R.id.tv_article_source)
        TextView tvArticleSource;
        @BindView(R.id.tv_article_time)
        TextView tvArticleTime;
        @BindView(R.id.tv_stick)
        TextView tvStick;
        @BindView(R.id.ll_no_more_data_tips)
        LinearLayout llNoMoreDataTips;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {
        public NoMoreDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds nothing to fill: the cast only checks the holder type, and the tip layout is shown as
     * inflated.
     */
    private void bindNoMoreDataViewHolder(RecyclerView.ViewHolder holder) {
        NoMoreDataViewHolder noMoreDataViewHolder = (NoMoreDataViewHolder) holder;
    }

    /**
     * 绑定文章列表
     */
    public void bindArticleViewHolder(RecyclerView.ViewHolder holder) {
        // Density is converted again here, so a direct call to this public method gets the same
        // sizing as a call through onBindViewHolder.
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        AutoSize.autoConvertDensity(activity, 360.0F, true);
        // The bean comes from getAdapterPosition, not from a position argument; if the holder has
        // no adapter position, the result is -1, get throws, and the catch in onBindViewHolder
        // leaves the row as it was.
        ArticleEntity.RowsBean rowsBean = beanList.get(holder.getAdapterPosition());

        // The listener is replaced on every bind and captures this bean, so a recycled row opens
        // its current article. The empty-string prefix turns the id into a String.
        articleViewHolder.llArticle.setOnClickListener(page -> {
            StartActivityUtil.startArticleDetailActivity(activity,"" + rowsBean.getArtId());
        });

        articleViewHolder.tvArticleSource.setText(rowsBean.getArticleFrom());
        articleViewHolder.tvArticleTime.setText(rowsBean.getCreatedDate());
        articleViewHolder.tvTitle.setText(rowsBean.getTitle());
        // Only the value 1 shows the pinned label, and any other value hides it; both branches are
        // needed because rows are reused.
        if (rowsBean.getIsStick() == 1){
            articleViewHolder.tvStick.setVisibility(View.VISIBLE);
        } else {
            articleViewHolder.tvStick.setVisibility(View.GONE);
        }
        // With a null URL the placeholder picture is loaded instead; loading it through Glide
        // also drops a load still pending for the row's previous article.
        if (rowsBean.getSmallPicUrl() != null) {
            GlideUtils.loadRectangleImageWithSize(activity, rowsBean.getSmallPicUrl(), articleViewHolder.ivArticle, R.mipmap.img_class_demo_pic,93,70);
        } else {
            GlideUtils.loadLocalRectangleImage(activity, R.mipmap.img_class_demo_pic, articleViewHolder.ivArticle);
        }
        // The tip is shown only on the last row and only while the flag is set; with 10 articles
        // it can appear only at position 9, and every other row hides it.
        if (beanList.size() - 1 == holder.getAdapterPosition() && isShowNoMoreDataLayout)
            articleViewHolder.llNoMoreDataTips.setVisibility(View.VISIBLE);
        else
            articleViewHolder.llNoMoreDataTips.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One row per article and no extra footer row; the tip is drawn inside the last article
        // row.
        return beanList.size();
    }

    /**
     * 默认0 文章类型
     */
    @Override
    public int getItemViewType(int position) {
        return ARTICLE_TYPE;
    }
}
