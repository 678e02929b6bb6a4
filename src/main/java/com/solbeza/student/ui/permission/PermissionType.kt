package com.solbeza.student.ui.permission

/**
 * 危险权限的组别
 */
enum class PermissionType {
    /** 文件读写权限 */
    STORAGE,

    /** 照相权限 */
    CAMERA,
}
