/* Stand-in for UMeng U-Share's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity), host SDK not
   in this build: there is no WeChat result to hand on, so it closes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
