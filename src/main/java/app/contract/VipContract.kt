package app.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.PayInfoBean
import com.telveno.rc.mvvm.model.bean.PayListBean
import com.telveno.rc.mvvm.model.bean.PaymentBean

/**
 * The VIP page as its view model sees it: the backend's answers for the plans, the payment
 * methods and the order of a purchase.
 */
interface VipView {
    fun onGetPayList(bean: Bean<List<PayListBean>>)
    fun onGetPaymentList(bean: Bean<List<PaymentBean>>)
    fun onGetPayInfo(bean: Bean<PayInfoBean>)
    fun onError(e: Throwable)
}

/**
 * What the VIP page asks of its view model.
 */
interface VipViewModelApi {
    fun getPayList()
    fun getPaymentList()
    fun getPayInfo(id: String, payType: Int)
}
