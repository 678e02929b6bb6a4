/*
 * Lets script in a web page open the native image viewer. openImage copies the URL array given to
 * the constructor into a list and starts ArticleImageActivity with that list and the tapped index,
 * but only when ActivityUtil.isExistActivity reports false for that activity.
 */
package com.solbeza.solbeza_android.mvp.view.playground.others;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleImageEntity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Javascript接口，JS调用android中的方法
 */
public class ImageJavascriptInterface {
    private Context context;
    private String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Page script calls this method. position indexes into imageUrls, and the list is rebuilt on
     * every call.
     */
    @JavascriptInterface
    public void openImage(String img, int position) {
        List<String> images = new ArrayList<>();
        for (String image : imageUrls) {
            images.add(image);
        }
        LogUtils.d("====image===",images+" pos"+position);
        if (!ActivityUtil.isExistActivity(ArticleImageActivity.class, context)) {
            Intent intent = new Intent(context, ArticleImageActivity.class);
            intent.putExtra("data", new ArticleImageEntity(images, position));
            context.startActivity(intent);
        }
    }
}
