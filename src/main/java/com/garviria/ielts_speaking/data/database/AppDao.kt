/*
 * Room access for AppTable, with one suspending bulk write and one observable read of a single id.
 */
package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garviria.ielts_speaking.data.model.AppModel

@Dao
interface AppDao {
    /**
     * Rows whose id already exists are replaced, so inserting the same list twice still leaves one
     * row per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(datas:  List<AppTable>)

    @Query("SELECT * FROM AppTable where id = :id")
    fun getAllApp(id:String):LiveData<List<AppModel>>
}
