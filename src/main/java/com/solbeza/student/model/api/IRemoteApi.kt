package com.solbeza.student.model.api

/*
 * @Description   请求数据总接口
 */
interface IRemoteApi
