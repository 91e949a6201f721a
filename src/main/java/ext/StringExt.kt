/*
 * Both forms return true only for a non-null sequence holding at least one character.
 */
@file:JvmName("StringExt")

package ext

fun isNotEmptyString(str: CharSequence?): Boolean = str != null && str.isNotEmpty()

@JvmName("isNotEmptyStringExt")
fun CharSequence?.isNotEmptyString(): Boolean = this != null && this.isNotEmpty()
