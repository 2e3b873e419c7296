/*
 * Room entity for a named edge-lighting color group whose colors are stored as one pipe-separated
 * string. Setting colorGroupString parses it into colorGroup. Setting colorGroup rebuilds
 * colorGroupTransition and re-serialises the string. Each setter writes back only on a real
 * change, so the two stay in sync without looping. Equality uses id plus the color contents.
 */
package com.base.edgelightinglibrary.db.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.EdgeLightingDefaults

import kotlin.math.roundToInt

private const val TAG = "EdgeLightingColorGroup"


@Entity
class EdgeLightingColorGroup {

    interface ColorType {
        companion object {

            /**
             *小间作手动的自定义颜色组--数据库中
             */
            const val Customer = 0

            /**
             * 小间的默认参数组
             */
            const val DefaultParams = 1
        }
    }

    var colorGroupString: String? = null
        private set(value) {
            field = value
            value?.apply {
                val array = getColorsIntArray(this)
                if (!array.contentEquals(colorGroup)) {
                    colorGroup = array
                }
            }
            // A null string clears colorGroup, and that setter then writes back getColorsStr of an
            // empty array. So colorGroupString ends up as "" rather than null.
            if (value == null) {
                colorGroup = intArrayOf()
            }
        }

    /**
     * The color group which  change with the colorGroupString
     * In order to prevent serialization.
     */
    @Ignore
    var colorGroup = intArrayOf()
        set(value) {
            field = value
            value.run {
                val length = this.size
                // Copies the colors and appends the first one again so the sequence wraps around,
                // e.g. [R, G, B] becomes [R, G, B, R]; an empty group stays empty.
                colorGroupTransition = if (length < 1) intArrayOf()
                else {
                    val array = IntArray(length + 1)
                    System.arraycopy(this, 0, array, 0, length)
                    array[length] = this[0]
                    array
                }
                getColorsStr(value).run {
                    if (colorGroupString != this) {
                        colorGroupString = this
                    }
                }
            }
        }

    @Ignore
    var colorGroupTransition: IntArray = intArrayOf()
        private set

    var name: String = ""

    var headShot: String = "Julie"

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var colorType = 0

    var shapeIndex = 0


    /**
     * Room skips this constructor; it builds a group in code from just its type.
     */
    @Ignore
    constructor(colorType: Int) {
        this.colorType = colorType
    }

    constructor(
        id: Long,
        name: String,
        colorType: Int,
        colorGroupString: String?,
        shapeIndex: Int = 0,
        headShot: String = ""
    ) {
        this.id = id
        this.name = name
        this.colorType = colorType
        this.shapeIndex = shapeIndex
        if (headShot.isEmpty()) {
            // With no headShot given, picks a preset name at a random index from 0 to 7, since
            // roundToInt can round 6.5 or more up to 7.
            this.headShot = EdgeLightingDefaults.presetNames[(Math.random() * 7).roundToInt()]
        } else {
            this.headShot = headShot
        }
        // Goes through the setter so that colorGroup and colorGroupTransition are derived; a null
        // argument leaves both empty.
        colorGroupString?.run {
            this@EdgeLightingColorGroup.colorGroupString = this
        }
    }

    /**
     * Groups are equal only when they share an id and identical colors; hashCode uses only the id,
     * which equal objects always share.
     */
    override fun equals(other: Any?): Boolean {
        //自反性
        if (this === other) return true
        //对称性,传递性
        if (other !is EdgeLightingColorGroup) return false
        if (id != other.id) return false
        if (!colorGroup.contentEquals(other.colorGroup)) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isDefaultThemeColorGroup() = ColorType.DefaultParams == colorType

    fun isEditCustomerColorGroup() = ColorType.Customer == colorType

    override fun toString(): String {
        return "EdgeLightingColorGroup{" + "id=" + id + ", name='" + name + '\''.toString() + ", colorType=" + colorType + ", colorGroupString='" + colorGroupString + '\''.toString() + '}'.toString()
    }

    companion object {
        /**
         * 将颜色组字符串，序列化成颜色组list
         */
        fun getColorsIntArray(colorGroupString: String): IntArray {
            return if (colorGroupString.isEmpty()) {
                intArrayOf()
            } else {
                // Each part must be a decimal int, or Integer.parseInt throws
                // NumberFormatException, e.g. "-65536|255" parses to [-65536, 255].
                colorGroupString.split("|").map {
                    Integer.parseInt(it)
                }.toIntArray()
            }
        }

        /**
         * 将颜色组list，序列化成颜色组字符串
         */
        fun getColorsStr(colorGroup: IntArray): String {
            // Joins colors with "|" and no trailing separator; an empty array gives "", which
            // getColorsIntArray maps back to an empty array.
            val sb = StringBuffer()
            colorGroup.forEach {
                if (sb.isNotEmpty()) {
                    sb.append("|")
                }
                sb.append(it)
            }
            return sb.toString()
        }


    }
}
