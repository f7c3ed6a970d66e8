package ci.gouv.dgbf.system.logging.server.api;

import lombok.Getter;
import lombok.Setter;

/**
 * A blank criterion is no criterion; the user name is the author's.
 */
@Getter @Setter
public class RecordOperationFilter {

    String processIdentifier,sourceIdentifier,recordIdentifier,userName;
}
