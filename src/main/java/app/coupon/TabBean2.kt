package app.coupon

/**
 * A user-centre menu entry (UserCenterActivity, PersonMenuAdapter, PersonalTabAdapter): the page
 * type, its title and its icons when normal, selected and focused.
 */
data class TabBean2(
    val type: Int,
    val title: String,
    val normalIcon: Int? = null,
    val selectedIcon: Int? = null,
    val focusedIcon: Int? = null
)
