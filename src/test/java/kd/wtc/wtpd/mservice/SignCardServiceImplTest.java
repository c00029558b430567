/*
 * Runs one service instance through a sequence: an import with one rejected entry, ranged and
 * unranged reads, then invalidation and a final read.
 */
package kd.wtc.wtpd.mservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;

import kd.wtc.wtbs.common.model.sign.SignCardDTO;

public class SignCardServiceImplTest {

    @Test
    public void importsQueriesFiltersAndInvalidatesSignCards() {
        SignCardServiceImpl impl = new SignCardServiceImpl();
        Date today = new Date();
        Date tomorrow = new Date(today.getTime() + 86_400_000L);
        // Only the entry without a sign point fails, so file 2 is the only failure key.
        assertEquals(Set.of(2L), impl.batchImportSignCards(Arrays.asList(
                new SignCardDTO(1L, tomorrow, "MANUAL_PREVIOUS"),
                new SignCardDTO(1L, tomorrow, null),
                new SignCardDTO(2L, null, null))).keySet());

        // A range of today alone is expected to return one card, the tagged one.
        var ofToday = impl.getSignCards(Set.of(1L), today, today, true, "id");
        assertEquals(1, ofToday.size());
        assertEquals("MANUAL_PREVIOUS", ofToday.get(0).getString("pointtag"));
        // Null bounds are expected to return both cards of file 1.
        assertEquals(2, impl.getSignCards(Set.of(1L), null, null, true, "").size());
        assertEquals(2, impl.querySignCards(Set.of(1L), "id").size());
        // An empty id set matches no rows.
        assertEquals(0, impl.querySignCards(Collections.emptySet(), "id").size());

        // After invalidation, none of file 1's cards appear in queries.
        impl.invalidSignCards(Set.of(1L));
        assertEquals(0, impl.querySignCards(Set.of(1L), "id").size());
    }
}
