/* Stand-in for UMeng U-Share's UMusic content (com.umeng.socialize.media.UMusic). */
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        super(url);
    }
}
