/*
 * Lists StudyArticle rows. onBindViewHolder fills the stick label, source, date, title and
 * thumbnail from each entity. Tapping a row opens the article detail screen by id. Each text field
 * is written only when the entity value is non-null, and the image load is skipped entirely when
 * there is no thumbnail URL.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GlideUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.StudyArticle;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    private Activity activity;
    private List<StudyArticle> articleList = new ArrayList<>();

    public ArticleAdapter(Activity activity, List<StudyArticle> list) {
        this.activity = activity;
        // The list is stored by reference, not copied.
        this.articleList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so layout_ attributes on the item layout's root are not
        // applied by a parent at inflate time.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_playground_top_article, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AutoSize.autoConvertDensity(activity, 360, true);
        StudyArticle studyArticle = articleList.get(i);
        // The article is captured at bind time; the id is turned into a string by appending ""
        // before it is passed on.
        viewHolder.llArticle.setOnClickListener(v -> StartActivityUtil.startArticleDetailActivity(activity, studyArticle.getArtId() + ""));

        // The stick label is hidden for non-stick articles and shown for stick ones.
        if (studyArticle.getIsStick() != 1) {
            viewHolder.tvArticleStick.setVisibility(View.GONE);
        } else {
            viewHolder.tvArticleStick.setVisibility(View.VISIBLE);
        }

        // When a value is null the view is left as it was, so a recycled holder keeps the text
        // from its last bind.
        if (studyArticle.getArticleFrom() != null) {
            viewHolder.tvArticleSource.setText(studyArticle.getArticleFrom());
        }

        if (studyArticle.getCreatedDate() != null) {
            // Uses the default locale's default date style, so the shown format depends on device
            // settings.
            DateFormat dateInstance = DateFormat.getDateInstance();
            String format = dateInstance.format(studyArticle.getCreatedDate());
            viewHolder.tvArticleTime.setText(format);
        }

        if (studyArticle.getTitle() != null) {
            viewHolder.tvArticleTitle.setText(studyArticle.getTitle());
        }

        // Returning here leaves the image view with whatever drawable it already had.
        if (studyArticle.getSmallPicUrl() == null) {
            return;
        }


        // Loads the thumbnail at 93 by 70 with img_class_demo_pic as the fallback drawable.
        GlideUtils.loadRectangleImageWithSize(activity, studyArticle.getSmallPicUrl(), viewHolder.ivArticle, R.mipmap.img_class_demo_pic, 93, 70);
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stick)
        TextView tvArticleStick;
        @BindView(R.id.tv_article_source)
        TextView tvArticleSource;
        @BindView(R.id.tv_article_time)
        TextView tvArticleTime;
        @BindView(R.id.tv_title)
        TextView tvArticleTitle;
        @BindView(R.id.iv_article)
        ImageView ivArticle;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
