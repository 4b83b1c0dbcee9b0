/*
 * Fetches the grouped size configs from the config service with only the common params; the
 * caller's ApiCallback gets the list or the failure.
 */
package app.api;

import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;

import base.BaseApi;
import callback.ApiCallback;
import service.ConfigService;

/**
 * 照片规格列表。
 */
public class SpecificationRepository extends BaseApi {

    public void getSpecificationConfigs(final ApiCallback<List<SpecificationConfigGroup>> callback) {
        createService(ConfigService.class).getSpecifications(getCommonParams()).subscribe(callback);
    }
}
