/*
 * Gives Gson the full generic type PushBean<Any> for push payloads.
 */
package com.telveno.rc.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.telveno.rc.mvvm.model.bean.PushBean

class PushBeanTypeToken : TypeToken<PushBean<Any>>()
