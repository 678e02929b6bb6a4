package com.solbeza.student.util.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solbeza.student.data.constant.LoginState

/**
 * 当前用户的登录信息
 */
@Entity(tableName = "stu_personal_info")
data class PersonalInfoEntity(
    // 用户的userId
    @PrimaryKey @ColumnInfo(name = "user_id") val userId: String,
    // 用户昵称
    @ColumnInfo(name = "user_name") val userName: String,
    // 用户头像
    @ColumnInfo(name = "head_avatar_url") val headerAvatarUrl: String,
    // 用户手机号
    @ColumnInfo(name = "phone") val phone: String,
    // 性别
    @ColumnInfo(name = "sex") val sex: Int,
    // 是否登陆 由[LoginState]定义出来的
    @ColumnInfo(name = "login_state") val loginState: LoginState,
    // 创建的时间戳
    @ColumnInfo(name = "created_time", defaultValue = "(strftime('%s', 'now') * 1000)") val createdTime: Long,
    // 最后一次修改的时间戳
    @ColumnInfo(name = "last_modified_time", defaultValue = "(strftime('%s', 'now') * 1000)") val lastModifiedTime: Long
)
