/*
 * Holds a promo action button whose text, text_alternate, color and bgcolor fields are mapped by
 * their Gson names. validate() sets each string that BaseModel.isNullOrEmpty flags to null. equals
 * and hashCode use the same four strings, so two buttons built from identical JSON compare equal
 * and hash alike.
 */
package unnamed

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import unnamed.UiHelper.parseColorOr
import ru.touchin.templates.ApiModel

/**
 * Кнопка действия промо
 */
class ActionButton : BaseModel() {

    @SerializedName("text")
    var text: String? = null

    @SerializedName("text_alternate")
    var textAlternate: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("bgcolor")
    var bgColor: String? = null

    /**
     * Both ints are lazy. The first read parses the string, passing Color.WHITE as the default,
     * and caches the result. A read before validate(), or before a later change to color or
     * bgColor, fixes the old value.
     */
    val colorInt: Int by lazy { parseColorOr(color, Color.WHITE) }
    val bgColorInt: Int by lazy { parseColorOr(bgColor, Color.WHITE) }

    @Throws(ApiModel.ValidationException::class)
    override fun validate() {
        super.validate()

        if (BaseModel.isNullOrEmpty(text)) {
            text = null
        }

        if (BaseModel.isNullOrEmpty(textAlternate)) {
            textAlternate = null
        }

        if (BaseModel.isNullOrEmpty(color)) {
            color = null
        }

        if (BaseModel.isNullOrEmpty(bgColor)) {
            bgColor = null
        }
    }

    override fun hashCode(): Int {
        return ObjectUtils.hashCode(text, textAlternate, color, bgColor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionButton

        if (text != other.text) return false
        if (textAlternate != other.textAlternate) return false
        if (color != other.color) return false
        if (bgColor != other.bgColor) return false

        return true
    }
}
