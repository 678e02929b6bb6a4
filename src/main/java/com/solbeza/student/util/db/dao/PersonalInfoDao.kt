/*
 * Room data access over stu_personal_info, keyed by user_id. A partial PersonalInfo row is
 * inserted, and then groups of fields such as profile, phone and login state are rewritten through
 * partial updates matched on that key.
 */
package com.solbeza.student.util.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.util.db.bean.ChangeLoginState
import com.solbeza.student.util.db.bean.ChangePersonalInfo
import com.solbeza.student.util.db.bean.ChangePersonalPhone
import com.solbeza.student.util.db.bean.PersonalInfo
import com.solbeza.student.util.db.entities.PersonalInfoEntity

@Dao
interface PersonalInfoDao {

    /**
     * ABORT makes inserting an existing user_id throw; otherwise it returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT, entity = PersonalInfoEntity::class)
    suspend fun insert(data: PersonalInfo): Long

    @Update(onConflict = OnConflictStrategy.ABORT, entity = PersonalInfoEntity::class)
    suspend fun update(data: ChangePersonalInfo): Int

    @Update(onConflict = OnConflictStrategy.ABORT, entity = PersonalInfoEntity::class)
    suspend fun update(data: ChangePersonalPhone): Int

    @Update(onConflict = OnConflictStrategy.ABORT, entity = PersonalInfoEntity::class)
    suspend fun update(data: ChangeLoginState): Int

    /**
     * Rows are matched only on userId, so the other fields of the passed entity are ignored.
     */
    @Delete(entity = PersonalInfoEntity::class)
    suspend fun delete(data: PersonalInfoEntity)

    /**
     * The state is compared as the int the type converter stores, so several users may match, and
     * no match gives an empty list.
     */
    @Query("select * from stu_personal_info where login_state = :loginState")
    suspend fun query(loginState: LoginState): List<PersonalInfoEntity>

    /**
     * Returns null when no row has this userId.
     */
    @Query("select * from stu_personal_info where user_id = :userId")
    suspend fun query(userId: String): PersonalInfoEntity?
}
