/*
 * Maps each network app model to a database row.
 */
@file:JvmName("AppRepositoryKt")

package com.garviria.ielts_speaking.data.repository

import com.garviria.ielts_speaking.data.database.AppTable
import com.garviria.ielts_speaking.data.model.AppModel

fun List<AppModel>.asDatabase(): List<AppTable> {
    return map {
        AppTable(
            id = it.id!!, image = it.image,
            name = it.name, sub = it.sub
        )
    }
}
