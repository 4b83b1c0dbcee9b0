/*
 * Retrofit interface for creating orders, checking their status and listing purchases.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.model.request.OrderStatusRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单接口。
 */
public interface OrderService {
    @FormUrlEncoded
    @POST("order/prepay")
    Observable<BaseResponse<OrderInfo>> prePayMoney(@FieldMap Map<String, String> params);

    /**
     * Unlike the other calls, the request object is sent as the body and serialised by the
     * configured converter, not as form fields.
     */
    @POST("order/status")
    Observable<BaseResponse<OrderStatus>> getOrderStatus(@Body OrderStatusRequest request);

    @FormUrlEncoded
    @POST("order/records")
    Observable<BaseResponse<List<PurchaseRecord>>> getPurchaseRecords(@FieldMap Map<String, String> params);
}
