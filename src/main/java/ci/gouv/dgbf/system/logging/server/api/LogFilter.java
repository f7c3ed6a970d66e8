package ci.gouv.dgbf.system.logging.server.api;

import lombok.Getter;
import lombok.Setter;

/**
 * A blank criterion is no criterion.
 */
@Getter @Setter
public class LogFilter {

    /**
     * levelCode holds a LogLevel code, such as E, not a name.
     */
    String processIdentifier,levelCode,userName,message;
}
