package com.solbeza.student.page.home.config

/**
 *@Description : 首页一些本地化的小信息
 */
interface IHomePageInfo {

    // 关闭位置状态Tip第一次时间
    var locationStatusTipTime: Long

    // 切换城市状态Tip第一次时间
    var cityStatusTipTime: Long

    // 请求权限关闭时间
    var requestPermissionTipTime: Long

}
