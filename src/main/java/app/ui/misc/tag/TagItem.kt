package app.ui.misc.tag

/**
 * One tag of a ShortcutTagView, or the piece of it that fits a row: width is its laid-out width, and
 * joinedLeft/joinedRight mark the sides where it goes on from another row.
 */
data class TagItem(val text: String, val backgroundColor: Int, val textColor: Int, val textStyle: Int) {
    var width = 0f
    var joinedLeft = false
    var joinedRight = false
}
