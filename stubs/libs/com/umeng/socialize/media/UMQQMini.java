/* Stand-in for UMeng U-Share's UMQQMini content (com.umeng.socialize.media.UMQQMini). */
package com.umeng.socialize.media;

public class UMQQMini extends BaseMediaObject {
    public UMQQMini(String url) {
        super(url);
    }
}
