/*
 * One record operation as read from the server in JSON, and the source from which
 * RecordOperationRequestMapper builds a create request.
 */
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.core.enumeration.StringFormat;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class RecordOperationDto {

    @JsonbProperty("identifiant") String identifier;
    /**
     * Without JsonbProperty these keep their Java names in JSON; the four identifier fields are
     * the ones the mapper copies, not the AsString ones.
     */
    String processIdentifier,sourceIdentifier,recordIdentifier,operationIdentifier,arguments,message;
    @JsonbProperty("processusChaine") String processAsString;
    @JsonbProperty("sourceChaine") String sourceAsString;
    @JsonbProperty("enregistrementChaine") String recordAsString;
    @JsonbProperty("operationChaine") String operationAsString;
    @JsonbProperty("formatArguments") StringFormat argumentsFormat;
    @JsonbProperty("resultat") String result;
    @JsonbProperty("formatResultat") StringFormat resultFormat;
    @JsonbProperty("auditChaine") String audit;
}
