/*
 * Pulls image addresses out of an HTML string, and in a loaded WebView makes every page image
 * report taps to a JavaScript interface together with the image's position.
 */
package com.solbeza.solbeza_android.mvp.view.playground.others;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页内容中的图片处理：取出图片链接，并让页面中的图片点击时回调 ImageJavascriptInterface
 */
public class HtmlUtil {

    /**
     * Matches an img tag whose src attribute follows whitespace, with optional quotes, and
     * captures up to the next quote, whitespace or '>'; for <img class="a" src='p.png'> group 1 is
     * p.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\b[^>]*?\\ssrc\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE);

    private HtmlUtil() {
    }

    /**
     * 获取网页所有图片的链接，按出现顺序，与 setWebImageClick 传出的序号一致
     * @return 没有图片时为空数组
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }

    /**
     * 页面加载完成后调用：点击第 i 张图片时调用 window.[method].openImage(src, i)
     * @param method addJavascriptInterface 注册的名字
     */
    public static void setWebImageClick(WebView view, String method) {
        if (view == null) return;
        // The inner function that takes pos gives each image's handler its own index; without it
        // every handler would see the loop's final i.
        String js = "javascript:(function(){var objs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){(function(pos){objs[pos].onclick=function(){"
                + "window." + method + ".openImage(this.src,pos);};})(i);}})()";
        view.loadUrl(js);
    }
}
