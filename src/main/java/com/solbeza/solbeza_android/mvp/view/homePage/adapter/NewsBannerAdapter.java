/*
 * Feeds article titles into a vertical banner. getView inflates one item_index_news view. setItem
 * fills it with a RowsBean's title and adds a click that opens that article's detail screen in the
 * stored Activity.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.view.support.verticalBanner.BaseBannerAdapter;
import com.lorlerex.view.support.verticalBanner.VerticalBannerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleEntity;

import java.util.List;

public class NewsBannerAdapter extends BaseBannerAdapter<ArticleEntity.RowsBean> {

    private Activity activity;
    public NewsBannerAdapter(List<ArticleEntity.RowsBean> mDatas, Activity act) {
        super(mDatas);
        activity =act;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Because the parent is null, the layout_ attributes on the item's root are not applied
        // here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_news, null);
    }

    @Override
    public void setItem(View view, ArticleEntity.RowsBean data) {
        TextView newsTv = view.findViewById(R.id.tv_index_news);
        newsTv.setText(data.getTitle());
         view.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // String concatenation turns the article id into the text that the detail starter
                 // takes.
                 StartActivityUtil.startArticleDetailActivity(activity,data.getArtId()+"");
             }
         });
    }
}
