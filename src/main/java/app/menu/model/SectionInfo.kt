package app.menu.model

/** A heading of the home grid, with an optional picture. */
class SectionInfo(val icon: Int?, val title: String)
