/*
 * One log as the server sends it in JSON; JsonbProperty gives each field's JSON name, and message
 * keeps its Java name.
 */
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The level is a LogLevel code.
 */
@Getter @Setter
public class LogDto {

    @JsonbProperty("identifiant") String identifier;
    @JsonbProperty("processusChaine") String processAsString;
    @JsonbProperty("niveau") String level;
    String message;
    @JsonbProperty("auditChaine") String audit;
}
