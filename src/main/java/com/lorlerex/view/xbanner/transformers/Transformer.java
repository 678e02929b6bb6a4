package com.lorlerex.view.xbanner.transformers;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effects of XBanner; Default is the plain slide of ViewPager.
 */
public enum Transformer {
    /**
     * A null transformer: setPageTransformer then uses the plain slide of ViewPager.
     */
    Default(null);

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
