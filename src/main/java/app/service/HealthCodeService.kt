package app.service

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import kotlinx.coroutines.flow.Flow

/** Fetches the health codes of a city (its code) from the backend. */
interface HealthCodeService {
    suspend fun getHealthCode(code: String?): Flow<Bean<HealthCodeBean>>
}
