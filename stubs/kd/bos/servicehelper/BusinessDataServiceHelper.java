// Stand-in for the host platform's data service: keeps the rows in memory while the process runs.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;

public class BusinessDataServiceHelper {

    private static final List<DynamicObject> ROWS = new ArrayList<>();

    public static List<DynamicObject> load(String selectProperties, Predicate<DynamicObject> filter) {
        return ROWS.stream().filter(filter).collect(Collectors.toList());
    }

    public static void save(List<DynamicObject> rows) {
        for (DynamicObject row : rows) {
            if (!row.containsKey("id")) {
                row.set("id", (long) ROWS.size() + 1);
                ROWS.add(row);
            }
        }
    }
}
