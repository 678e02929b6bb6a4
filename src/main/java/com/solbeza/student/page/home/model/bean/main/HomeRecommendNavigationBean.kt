/*
 * Wraps one nullable entrance bean one level down.
 */
package com.solbeza.student.page.home.model.bean.main

class HomeRecommendNavigationBean {

    // indexDiskHomeResponse
    var indexDiskHomeResponse: HomeRecommendEntranceBean? = null

}
