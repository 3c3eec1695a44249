package com.telveno.rc.mvvm.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import backend.TestBackend
import backend.awaitMain
import com.google.gson.Gson
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivitySettingProfileAvatarBinding
import com.telveno.rc.mvvm.model.bean.ConfigBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SettingProfileAvatarTest {
    @Test
    fun aPresetAvatarFromTheConfigIsSaved() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        AppState.config = Gson().fromJson(backend.state.data.get("config"), ConfigBean::class.java)
        val avatar = Robolectric.buildActivity(SettingProfileAvatarActivity::class.java).setup().get()
        val list = (avatar.binding as ActivitySettingProfileAvatarBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(0, avatar.adapter.selectedPosition)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitMain { avatar.isFinishing }
        assertEquals("avatar/3.png", AppState.loginUser!!.avatar)
        assertEquals("avatar/3.png", backend.state.userByPhone("13800000001")!!.get("avatar").asString)
    }

    @Test
    fun anAlbumPictureIsCroppedUploadedToTheStorageAndSetAsTheAvatar() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val avatar = Robolectric.buildActivity(SettingProfileAvatarActivity::class.java).setup().get()
        shadowOf(avatar.application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        (avatar.binding as ActivitySettingProfileAvatarBinding).textView.performClick()
        val pick = shadowOf(avatar).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        val picture = File(avatar.filesDir, "IMG_01.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val crop = shadowOf(avatar).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        assertEquals(1, crop.intent.getIntExtra("aspectX", 0))
        assertEquals(1, crop.intent.getIntExtra("aspectY", 0))
        assertTrue(File(avatar.cacheDir, "avatar.jpg").exists())
        val cropped = byteArrayOf(9, 8, 7)
        File(avatar.imagePicker.currentPath!!).writeBytes(cropped)
        shadowOf(avatar).receiveResult(crop.intent, Activity.RESULT_OK, null)

        val user = backend.state.userByPhone("13800000001")!!
        awaitMain(10000) { synchronized(backend.state) { user.get("avatar").asString.startsWith("https://") } }
        assertTrue(avatar.isFinishing)
        val url = user.get("avatar").asString
        awaitMain { AppState.loginUser!!.avatar == url }
        assertTrue(avatar.getSharedPreferences("userBean", 0).getString("userBean", null)!!.contains(url))
        val key = url.removePrefix("https://img.photohost.example/")
        assertTrue(key.startsWith("users/headpic/test/avatar/u1/"))
        assertArrayEquals(cropped, Base64.getDecoder().decode(backend.state.data.getAsJsonObject("ossObjects").get("rc-avatar/$key").asString))
    }
}
