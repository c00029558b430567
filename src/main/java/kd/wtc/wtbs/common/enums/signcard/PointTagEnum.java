/*
 * Names two manual sign point tags; each code is the constant's name.
 */
package kd.wtc.wtbs.common.enums.signcard;

public enum PointTagEnum {
    MANUAL_PREVIOUS, MANUAL_NEXT;

    public String getCode() {
        return name();
    }
}
