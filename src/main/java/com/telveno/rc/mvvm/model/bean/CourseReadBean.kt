package com.telveno.rc.mvvm.model.bean

/**
 * The read page that ends a course: its text, and the id of the next course, null after the last.
 */
class CourseReadBean(var id: String? = null, var content: String? = null)
