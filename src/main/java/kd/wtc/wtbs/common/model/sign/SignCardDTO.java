/*
 * Carries one sign card to import: file id, punch time and tag.
 */
package kd.wtc.wtbs.common.model.sign;

import java.util.Date;

public record SignCardDTO(Long attFileBoId, Date signPoint, String pointTag) {
}
