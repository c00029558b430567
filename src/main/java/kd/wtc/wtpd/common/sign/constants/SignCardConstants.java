/*
 * Declares an interface with no constants or methods.
 */
package kd.wtc.wtpd.common.sign.constants;

public interface SignCardConstants {
}
