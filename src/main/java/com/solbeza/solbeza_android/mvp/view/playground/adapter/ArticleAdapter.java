/*
 * Lists article rows in a RecyclerView and can append one footer row that shows a tip.
 * getItemCount adds one slot when isShowFootItem is set, and getItemViewType marks that last slot
 * as the footer type. onCreateViewHolder and onBindViewHolder then pick the holder and the bind
 * method from that type. Article rows read beanList by adapter position, so positions 0 to size-1
 * are articles and the footer sits at index size. For example, three articles with the footer
 * shown give a count of four, and position 3 is the footer.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, so changes the caller makes to it appear once the
     * adapter is notified.
     */
    private List<ArticleEntity.RowsBean> beanList = new ArrayList<>();

    private Activity activity;


    private final int ARTICLE_TYPE = 0;
    private final int FOOT_NO_MORE_DATA_TYPE = 1;
    /**
     * Footer text; when StringUtils reports it empty, the footer keeps the layout's own text.
     */
    private String noMoreDataTips = "";

    /**
     * Read by getItemCount and getItemViewType. Neither this field nor its setter notifies the
     * adapter, so callers must notify after changing it.
     */
    public boolean isShowFootItem = false;

    public boolean isShowFootItem() {
        return isShowFootItem;
    }

    public void setShowFootItem(boolean showFootItem) {
        isShowFootItem = showFootItem;
    }

    public ArticleAdapter(Activity activity, List<ArticleEntity.RowsBean> beanList) {
        this.activity = activity;
        this.beanList = beanList;

    }

    public ArticleAdapter(Activity activity, List<ArticleEntity.RowsBean> beanList, String noMoreDataTips) {
        this.activity = activity;
        this.beanList = beanList;
        this.noMoreDataTips = noMoreDataTips;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ARTICLE_TYPE gets the footer holder.
        if (viewType == ARTICLE_TYPE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_playground_top_article, null);
            return new ArticleViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_no_more_data_tips, parent, false);
            return new NoMoreDataViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies the last position while it is shown
        if (isShowFootItem && position == getItemCount() - 1) {
            return FOOT_NO_MORE_DATA_TYPE;
        }
        return ARTICLE_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed and swallowed, so the row keeps whatever
        // it showed before.
        try {
            // Rescales the screen density so that a 360 dp design width spans the device width
            // before views are bound.
            AutoSize.autoConvertDensity(activity, 360, true);
            if (holder instanceof ArticleViewHolder) {
                bindArticleViewHolder(holder);
            } else {
                bindNoMoreDataViewHolder(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bindNoMoreDataViewHolder(RecyclerView.ViewHolder holder) {
        NoMoreDataViewHolder noMoreDataViewHolder = (NoMoreDataViewHolder) holder;
        // The tip is set only when non-empty; otherwise the footer layout's default text stays.
        if (StringUtils.isNotEmpty(noMoreDataTips, true)) {
            noMoreDataViewHolder.tvNoMoreDataTips.setText(noMoreDataTips);
        }
    }

    public void bindArticleViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        AutoSize.autoConvertDensity(activity, 360, true);
        // Uses the holder's current adapter position. For an article row this is below
        // beanList.size(), since the footer, when shown, takes the last slot.
        ArticleEntity.RowsBean bean = beanList.get(holder.getAdapterPosition());
        // The listener captures this bean, so a click starts the article detail activity for the
        // article last bound to this row, passing its id as a string.
        articleViewHolder.llArticle.setOnClickListener(view -> {
            StartActivityUtil.startArticleDetailActivity(activity, bean.getArtId() + "");
        });
        articleViewHolder.tvArticleSource.setText(bean.getArticleFrom());
        articleViewHolder.tvArticleTime.setText(bean.getCreatedDate());
        articleViewHolder.tvTitle.setText(bean.getTitle());

        // A value of 1 shows both the head icon and the stick label; any other value hides both
        // with GONE, so they take no space.
        if (bean.getIsStick() == 1) {
            articleViewHolder.ivActivityHeadIv.setVisibility(View.VISIBLE);
            articleViewHolder.tvStick.setVisibility(View.VISIBLE);
        } else {
            articleViewHolder.ivActivityHeadIv.setVisibility(View.GONE);
            articleViewHolder.tvStick.setVisibility(View.GONE);
        }

        // With a null URL the placeholder is loaded instead; loading it through Glide also drops a
        // load still pending for the row's previous article.
        if (bean.getSmallPicUrl() != null) {
            GlideUtils.loadRectangleImageWithSize(activity, bean.getSmallPicUrl(), articleViewHolder.ivArticle, R.mipmap.img_class_demo_pic, 93, 70);

        } else {
            GlideUtils.loadLocalRectangleImage(activity, R.mipmap.img_class_demo_pic, articleViewHolder.ivArticle);
        }
    }

    @Override
    public int getItemCount() {
        int len = beanList.size();
        // The pre-increment returns the size plus one, which is the footer slot.
        return isShowFootItem ? ++len : len;
    }

    /**
     * Holder for the footer row; ButterKnife.bind in the constructor fills its one text view.
     */
    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_more_data_tips)
        TextView tvNoMoreDataTips;

        public NoMoreDataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an article row; ButterKnife.bind fills the annotated fields from the row view, so
     * each annotated id must be present in the row layout.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_stick)
        TextView tvStick;
        @BindView(R.id.tv_article_source)
        TextView tvArticleSource;
        @BindView(R.id.tv_article_time)
        TextView tvArticleTime;
        @BindView(R.id.iv_article)
        RoundImageView ivArticle;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.iv_activity_head_iv)
        ImageView ivActivityHeadIv;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
