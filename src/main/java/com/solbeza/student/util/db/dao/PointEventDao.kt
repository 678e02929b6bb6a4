/*
 * Empty Room DAO interface that declares no queries or writes.
 */
package com.solbeza.student.util.db.dao

import androidx.room.Dao

@Dao
interface PointEventDao
