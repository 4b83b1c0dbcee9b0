/*
 * Fetches the purchase record list with only the common params; the caller's ApiCallback gets the
 * list or the failure.
 */
package app.api;

import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

import base.BaseApi;
import callback.ApiCallback;
import service.OrderService;

/**
 * 单次购买记录。
 */
public class PurchaseRecordRepository extends BaseApi {

    public void getPurchaseRecords(final ApiCallback<List<PurchaseRecord>> callback) {
        createService(OrderService.class).getPurchaseRecords(getCommonParams()).subscribe(callback);
    }
}
