/* Stand-in for UMeng U-Share's WeChat mini-program content (com.umeng.socialize.media.UMMin). */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String userName;
    private String path;

    public UMMin(String url) {
        super(url);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
