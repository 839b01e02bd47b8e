package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A preset row of table EqualizerPreset. The drawable id is both the key and the preset's icon.
 */
@Entity(tableName = "EqualizerPreset")
data class EqPreset(
    @PrimaryKey @ColumnInfo(name = "drawableId") @JvmField val id: Int,
    @ColumnInfo(name = "name") @JvmField val name: String,
    @ColumnInfo(name = "ten_bands") @JvmField val tenBandLevels: String,
    @ColumnInfo(name = "five_bands") @JvmField val fiveBandLevels: String,
    @ColumnInfo(name = "is_selected") @JvmField var selected: Boolean = false
) {
    @Ignore @JvmField val iconRes: Int = id
}
