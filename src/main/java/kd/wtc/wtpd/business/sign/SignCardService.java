/*
 * Stores sign cards as property rows through the platform data service. Import builds one row per
 * card that has a sign point and saves them together. Queries load rows whose attfilebo is in the
 * given set and that are not flagged invalid. Invalidation loads through that query, sets the flag
 * and saves.
 */
package kd.wtc.wtpd.business.sign;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtbs.common.model.sign.SignCardDTO;

public class SignCardService {

    public Map<Long, String> batchImportSignCards(List<SignCardDTO> signCards) {
        Map<Long, String> failures = new HashMap<>();
        List<DynamicObject> rows = new ArrayList<>();
        for (SignCardDTO signCard : signCards) {
            // A card without a sign point is skipped and reported under its file id; a later
            // failure for the same id overwrites the reason, and other cards of that file can
            // still be saved.
            if (signCard.signPoint() == null) {
                failures.put(signCard.attFileBoId(), "no sign point");
                continue;
            }
            DynamicObject row = new DynamicObject();
            row.set("attfilebo", signCard.attFileBoId());
            row.set("signpoint", signCard.signPoint());
            row.set("pointtag", signCard.pointTag());
            rows.add(row);
        }
        // Runs even when every card failed, saving an empty list.
        BusinessDataServiceHelper.save(rows);
        return failures;
    }

    public void invalidSignCards(Set<Long> attFileBoIds) {
        List<DynamicObject> rows = querySignCards(attFileBoIds, "invalid");
        // Setting the flag is what hides these rows from later queries, because querySignCards
        // skips rows whose invalid flag is true.
        rows.forEach(row -> row.set("invalid", true));
        BusinessDataServiceHelper.save(rows);
    }

    public List<DynamicObject> querySignCards(Set<Long> attFileBoIds, String selectProperties) {
        return BusinessDataServiceHelper.load(selectProperties,
                row -> attFileBoIds.contains(row.get("attfilebo")) && !Boolean.TRUE.equals(row.get("invalid")));
    }

    // The caller filters by date; data permission (checkAuth) is the host's.
    public List<DynamicObject> getSignCards(Set<Long> attFileBoIds, Date startDate, Date endDate, boolean checkAuth, String selectProperties) {
        // Returns the same rows as querySignCards, including those outside the given dates.
        return querySignCards(attFileBoIds, selectProperties);
    }
}
