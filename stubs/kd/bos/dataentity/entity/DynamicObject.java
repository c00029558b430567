// Stand-in for the host platform's data row: a property bag.
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {

    public void set(String name, Object value) {
        put(name, value);
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public String getString(String name) {
        return (String) get(name);
    }
}
