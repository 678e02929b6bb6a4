package com.solbeza.solbeza_android.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * 推送
 */

public class JpushService extends JCommonService {
}
