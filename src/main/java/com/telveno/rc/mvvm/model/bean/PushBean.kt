package com.telveno.rc.mvvm.model.bean

/**
 * An in-app push from the backend; data is a friend request (MessageBean), a user or a shortcut set.
 */
class PushBean<T>(var data: T?)
