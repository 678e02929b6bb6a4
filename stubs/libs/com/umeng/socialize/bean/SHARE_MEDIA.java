/* Stand-in for UMeng U-Share's platforms (com.umeng.socialize.bean.SHARE_MEDIA), host SDK not in this build. */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Only four platforms; U-Share's enum has many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信", "umeng_socialize_wechat"),
    WEIXIN_CIRCLE("微信朋友圈", "umeng_socialize_wxcircle"),
    QQ("QQ", "umeng_socialize_qq"),
    QZONE("QQ空间", "umeng_socialize_qzone");

    private final String showWord;
    private final String icon;

    SHARE_MEDIA(String showWord, String icon) {
        this.showWord = showWord;
        this.icon = icon;
    }

    /* The share-board entry of this platform: its name, icon drawable name and the platform itself. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform p = new SnsPlatform();
        p.mKeyword = name();
        p.mShowWord = showWord;
        p.mIcon = icon;
        p.mPlatform = this;
        return p;
    }
}
