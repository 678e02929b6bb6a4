/* Stand-in for UMeng U-Share's UMWeb content (com.umeng.socialize.media.UMWeb). */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
