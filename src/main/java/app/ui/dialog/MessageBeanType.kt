package app.ui.dialog

import com.google.gson.reflect.TypeToken
import com.telveno.rc.mvvm.model.bean.MessageBean

/** Lets Gson read a friend request push's data as a MessageBean. */
class MessageBeanType : TypeToken<MessageBean>()
