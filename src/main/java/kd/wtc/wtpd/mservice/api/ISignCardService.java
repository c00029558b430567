/*
 * Declares the sign card operations: batch import returning failure reasons by file id,
 * invalidation by file id, and queries by file id, one of which also takes dates and a permission
 * flag.
 */
package kd.wtc.wtpd.mservice.api;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.wtc.wtbs.common.model.sign.SignCardDTO;

public interface ISignCardService {

    Map<Long, String> batchImportSignCards(List<SignCardDTO> signCards);

    void invalidSignCards(Set<Long> attFileBoIds);

    List<DynamicObject> querySignCards(Set<Long> attFileBoIds, String selectProperties);

    List<DynamicObject> getSignCards(Set<Long> attFileBoIds, Date startDate, Date endDate, boolean checkAuth, String selectProperties);
}
