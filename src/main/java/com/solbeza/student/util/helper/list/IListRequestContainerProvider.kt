package com.solbeza.student.util.helper.list

/**
 * 用于创建列表请求的容器
 */
interface IListRequestContainerProvider
