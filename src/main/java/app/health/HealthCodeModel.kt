/*
 * Builds an encrypted health-code request and returns a cold Flow that posts it through
 * HealthCodeApi and emits the decrypted, parsed reply. The request JSON is encrypted as soon as
 * getHealthCode is called. The network call, decryption and parsing run only when the flow is
 * collected, on Dispatchers.IO. The device ID from App.header is the key for both encryption and
 * decryption.
 */
package app.health

import app.service.HealthCodeService
import com.google.gson.Gson
import com.telveno.rc.app.App
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody
import tools.ApiClient
import tools.crypto.CryptoUtil

class HealthCodeModel : BaseModel(), HealthCodeService {
    private val api: HealthCodeApi = ApiClient.getInstance().create(HealthCodeApi::class.java)

    override suspend fun getHealthCode(code: String?): Flow<Bean<HealthCodeBean>> {
        // 参数向 JSON 的转化
        val map = mapOf("code" to code)
        var data = Gson().toJson(map).toString()
        // 以设备 ID 作为密钥加密请求数据
        data = CryptoUtil.encrypt(App.header.deviceId.toString(), data).toString()
        return flow {
            // 请求体的转化
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data)
            // 异步网络获取
            val bean = api.postHealthCode(body)
            // 数据解密
            val json = bean.data?.let { CryptoUtil.decrypt(App.header.deviceId.toString(), it) }.toString()
            val code = bean.code
            var data: HealthCodeBean? = null
            // 解析内容的转化
            try {
                data = Gson().fromJson(json, HealthCodeBean::class.java)
            } catch (s: Exception) {
                s.printStackTrace()
            }
            val message = bean.message
            emit(Bean(code, data, message))
        }.flowOn(Dispatchers.IO)
    }
}
